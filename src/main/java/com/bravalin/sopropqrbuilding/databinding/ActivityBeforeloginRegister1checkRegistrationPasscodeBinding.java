/*
 * Binds the registration passcode screen, exposing the action bar and its parts as separate flat
 * fields rather than a nested binding. It also holds the confirm button, the bottom image, the
 * email and passcode inputs and their containers. inflate builds the tree and always calls bind,
 * which checks fourteen IDs in order and throws a NullPointerException naming the first missing
 * one. Otherwise, the root and all fourteen views are stored in final fields, and getRoot returns
 * that root.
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

public final class ActivityBeforeloginRegister1checkRegistrationPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain ConstraintLayout rather than an ActionbarBasicBinding, so the bar's back
   * button, title and containers are reached through the sibling fields of this class, not through
   * this field.
   */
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
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final ConstraintLayout llConfirm;

  @NonNull
  public final LinearLayout llEmailAddress;

  @NonNull
  public final LinearLayout llPassCode;

  @NonNull
  public final TextView txtActionBarTitle;

  /**
   * Both inputs are AppCompatEditText, so reading them gives an Editable through getText; bind
   * needs the XML views under these IDs to be of that type.
   */
  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatEditText txtPassCode;

  private ActivityBeforeloginRegister1checkRegistrationPasscodeBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionBar,
      @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull JCropImageView imgBGBottom,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull ConstraintLayout llConfirm, @NonNull LinearLayout llEmailAddress,
      @NonNull LinearLayout llPassCode, @NonNull TextView txtActionBarTitle,
      @NonNull AppCompatEditText txtEmail, @NonNull AppCompatEditText txtPassCode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.imgBGBottom = imgBGBottom;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.llConfirm = llConfirm;
    this.llEmailAddress = llEmailAddress;
    this.llPassCode = llPassCode;
    this.txtActionBarTitle = txtActionBarTitle;
    this.txtEmail = txtEmail;
    this.txtPassCode = txtPassCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeloginRegister1checkRegistrationPasscodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from its XML attributes until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeloginRegister1checkRegistrationPasscodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params. Passing attachToParent
    // true with a null parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_beforelogin_register_1check_registration_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any addView, so a missing-view exception can occur after the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeloginRegister1checkRegistrationPasscodeBinding bind(
      @NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Every step first records its ID in id, so the break carries out the failing one. For
    // instance, if txtEmail is missing, the twelve views before it were found, txtPassCode is
    // never checked, and the message names txtEmail.
    missingId: {
      id = R.id.actionBar;
      // The bar is taken as a ConstraintLayout directly, while the agreement screen wraps its
      // actionBar view in ActionbarBasicBinding; a view of another type under this ID fails the
      // cast at this assignment.
      ConstraintLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The bar's children are searched from the screen root, not from actionBar, so bind does not
      // check that they sit inside the bar.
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

      id = R.id.llEmailAddress;
      LinearLayout llEmailAddress = rootView.findViewById(id);
      if (llEmailAddress == null) {
        break missingId;
      }

      id = R.id.llPassCode;
      LinearLayout llPassCode = rootView.findViewById(id);
      if (llPassCode == null) {
        break missingId;
      }

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPassCode;
      AppCompatEditText txtPassCode = rootView.findViewById(id);
      if (txtPassCode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the screen's root
      // element to be a ConstraintLayout.
      return new ActivityBeforeloginRegister1checkRegistrationPasscodeBinding((ConstraintLayout) rootView,
          actionBar, actionBarButtonMenu, actionBarMarginContainer, btnBack, btnConfirm,
          imgBGBottom, llActionbarLeft, llActionbarRight, llConfirm, llEmailAddress, llPassCode,
          txtActionBarTitle, txtEmail, txtPassCode);
    }
    // The integer held in id is turned back into its package:id/name form, so the exception states
    // which XML ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
