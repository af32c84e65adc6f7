/*
 * Gives typed access to the views of a child row in a property list, under a ConstraintLayout
 * root. The views are an image, a background container with a plain background view, a tick image
 * and a description text. Both inflate overloads pass the inflated root to bind. bind requires all
 * five child views and builds the object only when each is found. Otherwise it raises an exception
 * naming the first missing ID.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class PropertyListItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btnHasQRCode is an AppCompatImageView, so the layout must declare a view of that type or
   * a subclass at this ID.
   */
  @NonNull
  public final AppCompatImageView btnHasQRCode;

  /**
   * Kept as a plain View; callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View imgBackground;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final TextView txtDesc;

  private PropertyListItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnHasQRCode, @NonNull View imgBackground,
      @NonNull ImageView imgTick, @NonNull ConstraintLayout llBackground,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnHasQRCode = btnHasQRCode;
    this.imgBackground = imgBackground;
    this.imgTick = imgTick;
    this.llBackground = llBackground;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater is told not to attach, and the branch
    // below does it instead.
    View root = inflater.inflate(R.layout.property_list_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyListItemChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id set to that view's ID, skipping the return
    // below.
    missingId: {
      id = R.id.btnHasQRCode;
      AppCompatImageView btnHasQRCode = rootView.findViewById(id);
      if (btnHasQRCode == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      View imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.llBackground;
      ConstraintLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or a ClassCastException is
      // raised.
      return new PropertyListItemChildBinding((ConstraintLayout) rootView, btnHasQRCode,
          imgBackground, imgTick, llBackground, txtDesc);
    }
    // For example, if every view but txtDesc is found, id is R.id.txtDesc, and the message ends
    // with its id/txtDesc resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
