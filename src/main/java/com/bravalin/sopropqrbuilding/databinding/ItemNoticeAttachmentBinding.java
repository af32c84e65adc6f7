/*
 * Binds the item_notice_attachment layout, whose ConstraintLayout root holds a single ImageView.
 * Either inflate method passes the inflated tree to bind, which finds that image and returns the
 * binding, or throws with the id's resource name if it is absent.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemNoticeAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDesc;

  private ItemNoticeAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDesc) {
    this.rootView = rootView;
    this.imgDesc = imgDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static ItemNoticeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeAttachmentBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; failure throws at once.
    int id = R.id.imgDesc;
    ImageView imgDesc = rootView.findViewById(id);
    if (imgDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
    return new ItemNoticeAttachmentBinding((ConstraintLayout) rootView, imgDesc);
  }
}
