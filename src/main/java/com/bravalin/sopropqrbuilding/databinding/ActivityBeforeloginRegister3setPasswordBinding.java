/*
 * Binds the activity_beforelogin_register_3set_password layout to typed fields: the action bar
 * containers and back button, the two password inputs with their labels and wrappers, a
 * description text, and the confirm area. inflate creates the view tree from the layout resource
 * and delegates to bind. bind checks the required ids one after another and constructs the binding
 * only if none is missing. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

/**
 * Instances come only from bind, through one of the inflate overloads or a direct call, because
 * the constructor is private.
 */
public final class ActivityBeforeloginRegister3setPasswordBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot.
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

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final TextView lblConfirmPassword;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final ConstraintLayout llConfirm;

  @NonNull
  public final LinearLayout llConfirmPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView txtActionBarTitle;

  /**
   * Both password inputs are AppCompatEditText. A view of another class under either id makes bind
   * fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatEditText txtConfirmPassword;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final AppCompatEditText txtPassword;

  /**
   * Only bind reaches this constructor, and only after all eighteen views have been found, so
   * every argument is non-null.
   */
  private ActivityBeforeloginRegister3setPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull JCropImageView imgBGBottom,
      @NonNull TextView lblConfirmPassword, @NonNull TextView lblPassword,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull ConstraintLayout llConfirm, @NonNull LinearLayout llConfirmPassword,
      @NonNull LinearLayout llPassword, @NonNull TextView txtActionBarTitle,
      @NonNull AppCompatEditText txtConfirmPassword, @NonNull TextView txtDesc,
      @NonNull AppCompatEditText txtPassword) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.imgBGBottom = imgBGBottom;
    this.lblConfirmPassword = lblConfirmPassword;
    this.lblPassword = lblPassword;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.llConfirm = llConfirm;
    this.llConfirmPassword = llConfirmPassword;
    this.llPassword = llPassword;
    this.txtActionBarTitle = txtActionBarTitle;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtDesc = txtDesc;
    this.txtPassword = txtPassword;
  }

  /**
   * Satisfies the ViewBinding interface with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityBeforeloginRegister3setPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityBeforeloginRegister3setPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is left to the step
    // below so the inflated root itself is returned.
    View root = inflater.inflate(R.layout.activity_beforelogin_register_3set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and the unattached cases both end in the same bind call, so lookup rules do not
    // depend on how the tree was created.
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, from the action bar ids through to txtPassword.
   */
  @NonNull
  public static ActivityBeforeloginRegister3setPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means every lookup returned a view; any break leaves id on
    // the view that was not found.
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

      id = R.id.imgBGBottom;
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.lblConfirmPassword;
      TextView lblConfirmPassword = rootView.findViewById(id);
      if (lblConfirmPassword == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = rootView.findViewById(id);
      if (lblPassword == null) {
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

      id = R.id.llConfirmPassword;
      LinearLayout llConfirmPassword = rootView.findViewById(id);
      if (llConfirmPassword == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirmPassword;
      AppCompatEditText txtConfirmPassword = rootView.findViewById(id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      AppCompatEditText txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, as the layout's top
      // element must be.
      return new ActivityBeforeloginRegister3setPasswordBinding((ConstraintLayout) rootView,
          actionBar, actionBarButtonMenu, actionBarMarginContainer, btnBack, btnConfirm,
          imgBGBottom, lblConfirmPassword, lblPassword, llActionbarLeft, llActionbarRight, llConfirm,
          llConfirmPassword, llPassword, txtActionBarTitle, txtConfirmPassword, txtDesc, txtPassword);
    }
    // The message carries the name in package:id/entry form, for example
    // "com.bravalin.sopropqrbuilding:id/txtPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // With several views absent, only the earliest in lookup order is named; for example, if both
    // password fields are missing, the message names txtConfirmPassword.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
