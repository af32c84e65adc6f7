/*
 * Binds the fragment_image_viewer layout. inflate builds the tree and bind finds an ImageButton
 * and a ViewPager2 by id under a FrameLayout root. If either is absent, binding stops with a
 * NullPointerException that names its id.
 */
package com.galtetia.bravalin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galtetia.bravalin.core.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The result is detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false. With attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Checked after btnClose, so if both are missing the message names btnClose only.
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached with both views found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentImageViewerBinding((FrameLayout) rootView, btnClose, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
