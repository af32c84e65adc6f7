/*
 * Binds the widget_qr layout, a FrameLayout root with two ImageViews, imgLogo and imgQR. bind
 * takes the root itself as flQR, then finds both images by id and throws a NullPointerException
 * naming the first one that is missing. The inflate overloads build the tree and defer to bind.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class WidgetQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout flQR;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQR;

  private WidgetQrBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flQR,
      @NonNull ImageView imgLogo, @NonNull ImageView imgQR) {
    this.rootView = rootView;
    this.flQR = flQR;
    this.imgLogo = imgLogo;
    this.imgQR = imgQR;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, so the view handed to bind is the root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the id checks run.
      FrameLayout flQR = (FrameLayout) rootView;

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = rootView.findViewById(id);
      if (imgQR == null) {
        break missingId;
      }

      return new WidgetQrBinding((FrameLayout) rootView, flQR, imgLogo, imgQR);
    }
    // id is the image that failed. For example, if imgLogo is present but imgQR is not, the
    // message names imgQR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
