/*
 * Binds the agreement layout, whose root ConstraintLayout holds an included action bar plus four
 * views. The action bar is found as a plain View and then wrapped by ActionbarBasicBinding.bind,
 * so its inner views come through that nested binding rather than through fields here. inflate and
 * bind look up each id in order and throw a NullPointerException naming the first one missing.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

public final class ActivityMobilepass1AgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object for the included action bar, not the included view itself.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final ConstraintLayout llConfirm;

  @NonNull
  public final FrameLayout llWebView;

  private ActivityMobilepass1AgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull TextView btnConfirm,
      @NonNull JCropImageView imgBGBottom, @NonNull ConstraintLayout llConfirm,
      @NonNull FrameLayout llWebView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.imgBGBottom = imgBGBottom;
    this.llConfirm = llConfirm;
    this.llWebView = llWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilepass1AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilepass1AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the parent only supplies layout
    // params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_mobilepass1_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilepass1AgreementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups, so any failure inside
      // the nested bind surfaces before btnConfirm and later ids are checked.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgBGBottom;
      // The layout element must be a JCropImageView, or this assignment throws ClassCastException.
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ConstraintLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llWebView;
      FrameLayout llWebView = rootView.findViewById(id);
      if (llWebView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout for this cast; the nested binding is passed in
      // place of the raw action-bar view.
      return new ActivityMobilepass1AgreementBinding((ConstraintLayout) rootView,
          binding_actionBar, btnConfirm, imgBGBottom, llConfirm, llWebView);
    }
    // Reached only through a break, so id names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
