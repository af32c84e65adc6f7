/*
 * Binds the agreement screen layout. bind finds the action bar view and wraps it in an
 * ActionbarBasicBinding, then finds the confirm button, the bottom image, the confirm container
 * and a FrameLayout, storing them all in final fields. Every inflate path ends in bind, so a
 * missing view surfaces as a NullPointerException when the binding is created rather than later
 * when a field is used.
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

public final class ActivityBeforeloginAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a View; callers reach the bar's children through it, as in
   * actionBar.btnBack, and its getRoot returns the bar's own root view.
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

  private ActivityBeforeloginAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBeforeloginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeloginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attaching is always refused
    // here. The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beforelogin_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeloginAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the bar's seven children itself and casts
      // the found view to ConstraintLayout. If one of those children is missing, that binding's
      // exception propagates from here, naming the bar's child, and the four lookups below are
      // skipped.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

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

      // Reached only when the nested bind and all four lookups succeeded; the root must be a
      // ConstraintLayout for the cast.
      return new ActivityBeforeloginAgreementBinding((ConstraintLayout) rootView,
          binding_actionBar, btnConfirm, imgBGBottom, llConfirm, llWebView);
    }
    // id here can only be one of this layout's own IDs, because failures inside the action bar
    // throw from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
