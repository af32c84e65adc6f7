/*
 * Binds the apply-service layout: a root ConstraintLayout, an included action bar wrapped by
 * ActionbarRegisterBinding, and eight child views held in final fields. Both inflate overloads
 * inflate the layout without attaching, optionally add it to a parent, then pass the root to bind.
 * bind resolves each id in a fixed order, wraps the action-bar view in its nested binding as soon
 * as it is found, and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding holds no null view.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

/**
 * Only bind creates instances, through the private constructor; the final fields fix the binding
 * to one view tree.
 */
public final class ActivityMobilepass2ApplyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included action bar, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ActionbarRegisterBinding actionBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final RecyclerView lstData;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtUnitName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Six parameters are TextViews, so argument order must match the call in bind exactly; a swap
   * would compile and silently point fields at the wrong views.
   */
  private ActivityMobilepass2ApplyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarRegisterBinding actionBar, @NonNull TextView btnConfirm,
      @NonNull JCropImageView imgBGBottom, @NonNull RecyclerView lstData,
      @NonNull TextView txtBuildingName, @NonNull TextView txtNoData,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtUnitName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.imgBGBottom = imgBGBottom;
    this.lstData = lstData;
    this.txtBuildingName = txtBuildingName;
    this.txtNoData = txtNoData;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtUnitName = txtUnitName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilepass2ApplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilepass2ApplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_mobilepass2_apply_service, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain every listed id and be a ConstraintLayout itself, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityMobilepass2ApplyServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Wraps the included view immediately, before the other lookups, so a failure inside the
      // nested bind stops this one before btnConfirm is checked.
      ActionbarRegisterBinding binding_actionBar = ActionbarRegisterBinding.bind(actionBar);

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgBGBottom;
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.lstData;
      RecyclerView lstData = rootView.findViewById(id);
      if (lstData == null) {
        break missingId;
      }

      id = R.id.txtBuildingName;
      TextView txtBuildingName = rootView.findViewById(id);
      if (txtBuildingName == null) {
        break missingId;
      }

      // If txtNoData is absent, the five earlier lookups have succeeded and id holds
      // R.id.txtNoData when the break fires.
      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtUnitName;
      TextView txtUnitName = rootView.findViewById(id);
      if (txtUnitName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all fields hold real views.
      return new ActivityMobilepass2ApplyServiceBinding((ConstraintLayout) rootView, binding_actionBar,
          btnConfirm, imgBGBottom, lstData, txtBuildingName, txtNoData, txtPhoneNumber, txtUnitName,
          txtUserName);
    }
    // Gives the full resource name, e.g. "com.bravalin.sopropqrbuilding:id/txtNoData", for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so callers that
    // want to catch a missing-view error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
