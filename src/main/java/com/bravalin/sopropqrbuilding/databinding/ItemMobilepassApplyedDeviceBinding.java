/*
 * Binds the item_mobilepass_applyed_device layout, a ConstraintLayout root holding a device
 * ImageView and two TextViews. Both inflate methods pass the inflated tree to bind, which looks up
 * the image, then the description, then the name, and throws at the first one that is absent.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemMobilepassApplyedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDeviceName;

  private ItemMobilepassApplyedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDevice, @NonNull TextView txtDesc, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilepassApplyedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; the root is added to parent afterwards only if
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemMobilepassApplyedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mobilepass_applyed_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilepassApplyedDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If txtDesc is missing, id already holds its value when the block is left, so the error names
    // txtDesc even if txtDeviceName is also missing.
    missingId: {
      id = R.id.imgDevice;
      ImageView imgDevice = rootView.findViewById(id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = rootView.findViewById(id);
      if (txtDeviceName == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemMobilepassApplyedDeviceBinding((ConstraintLayout) rootView, imgDevice, txtDesc,
          txtDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
