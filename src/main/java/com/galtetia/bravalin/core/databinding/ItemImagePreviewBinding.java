/*
 * View binding for one image preview page. Inflate builds the layout and passes the root to bind,
 * which finds the SubsamplingScaleImageView and keeps it with the root. The root is cast to
 * FrameLayout, so the layout's top view must be one.
 */
package com.galtetia.bravalin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtetia.bravalin.core.R;

/**
 * Binding for item_image_preview, one page of the image viewer's ViewPager2: a zoomable image
 * filling the page.
 */
public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgPreview;

  private ItemImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imgPreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      // Attaching needs a parent. Passing attachToParent as true with a null parent ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgPreview;
      SubsamplingScaleImageView imgPreview = rootView.findViewById(id);
      // findViewById searches the root and all its children, so the view may sit at any depth.
      if (imgPreview == null) {
        break missingId;
      }

      return new ItemImagePreviewBinding((FrameLayout) rootView, imgPreview);
    }
    // The message names the view by its full resource name, made of package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
