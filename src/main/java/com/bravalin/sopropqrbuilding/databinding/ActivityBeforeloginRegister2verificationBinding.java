/*
 * Holds typed references to the views of the activity_beforelogin_register_2verification layout,
 * so callers avoid repeated id lookups. Either inflate overload builds the layout from its
 * resource and hands the new root to bind; a caller that already has an inflated tree can call
 * bind directly. bind looks up each required view by id in a fixed order and builds the instance
 * only when every lookup succeeds, so every public field is non-null afterwards. If any view is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public final class ActivityBeforeloginRegister2verificationBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ConstraintLayout actionBarButtonMenu;

  @NonNull
  public final ConstraintLayout actionBarMarginContainer;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatButton btnRequestSMS;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final ConstraintLayout llConfirm;

  @NonNull
  public final LinearLayout llResendCodeArea;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView txtActionBarTitle;

  @NonNull
  public final TextView txtDoNotReceiveTheVerificationCode;

  @NonNull
  public final AppCompatEditText txtUserName;

  @NonNull
  public final AppCompatEditText txtVerificationCode;

  /**
   * Private and called only from bind after all lookups have succeeded, which is why no field can
   * be null; the argument order must match the order bind passes them in.
   */
  private ActivityBeforeloginRegister2verificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull AppCompatButton btnRequestSMS,
      @NonNull JCropImageView imgBGBottom, @NonNull TextView lblUserName,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull ConstraintLayout llConfirm, @NonNull LinearLayout llResendCodeArea,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView txtActionBarTitle, @NonNull TextView txtDoNotReceiveTheVerificationCode,
      @NonNull AppCompatEditText txtUserName, @NonNull AppCompatEditText txtVerificationCode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnRequestSMS = btnRequestSMS;
    this.imgBGBottom = imgBGBottom;
    this.lblUserName = lblUserName;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.llConfirm = llConfirm;
    this.llResendCodeArea = llResendCodeArea;
    this.llUserName = llUserName;
    this.llVerificationCode = llVerificationCode;
    this.txtActionBarTitle = txtActionBarTitle;
    this.txtDoNotReceiveTheVerificationCode = txtDoNotReceiveTheVerificationCode;
    this.txtUserName = txtUserName;
    this.txtVerificationCode = txtVerificationCode;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityBeforeloginRegister2verificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it when
   * attaching.
   */
  @NonNull
  public static ActivityBeforeloginRegister2verificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false stops it from attaching, so the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_beforelogin_register_2verification, parent, false);
    if (attachToParent) {
      // Attaching after inflation still leaves root pointing at the layout's own top view, which
      // is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate. A view found
   * under an id but of a different class fails at its assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityBeforeloginRegister2verificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing resource, which
    // skips the return. For example, if btnBack is missing, the three action bar lookups succeed,
    // id becomes R.id.btnBack, and control jumps to the throw below.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_button_menu;
      ConstraintLayout actionBarButtonMenu = rootView.findViewById(id);
      if (actionBarButtonMenu == null) {
        break missingId;
      }

      id = R.id.action_bar_margin_container;
      ConstraintLayout actionBarMarginContainer = rootView.findViewById(id);
      if (actionBarMarginContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRequestSMS;
      AppCompatButton btnRequestSMS = rootView.findViewById(id);
      if (btnRequestSMS == null) {
        break missingId;
      }

      id = R.id.imgBGBottom;
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = rootView.findViewById(id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = rootView.findViewById(id);
      if (llActionbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_right;
      LinearLayout llActionbarRight = rootView.findViewById(id);
      if (llActionbarRight == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ConstraintLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llResendCodeArea;
      LinearLayout llResendCodeArea = rootView.findViewById(id);
      if (llResendCodeArea == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llVerificationCode;
      LinearLayout llVerificationCode = rootView.findViewById(id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txtDoNotReceiveTheVerificationCode;
      TextView txtDoNotReceiveTheVerificationCode = rootView.findViewById(id);
      if (txtDoNotReceiveTheVerificationCode == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatEditText txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVerificationCode;
      AppCompatEditText txtVerificationCode = rootView.findViewById(id);
      if (txtVerificationCode == null) {
        break missingId;
      }

      // The cast requires the top-level element of the layout to be a ConstraintLayout; any other
      // root type throws a ClassCastException here.
      return new ActivityBeforeloginRegister2verificationBinding((ConstraintLayout) rootView,
          actionBar, actionBarButtonMenu, actionBarMarginContainer, btnBack, btnConfirm,
          btnRequestSMS, imgBGBottom, lblUserName, llActionbarLeft, llActionbarRight, llConfirm,
          llResendCodeArea, llUserName, llVerificationCode, txtActionBarTitle,
          txtDoNotReceiveTheVerificationCode, txtUserName, txtVerificationCode);
    }
    // Gives the full resource name, for example "com.bravalin.sopropqrbuilding:id/btnBack" if the
    // back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent, because the block
    // stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
