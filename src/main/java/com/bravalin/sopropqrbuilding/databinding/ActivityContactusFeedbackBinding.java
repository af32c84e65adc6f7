/*
 * Binds the contact-us feedback form's layout to typed fields. The two inflate methods build the
 * tree, and bind then looks up twenty-two required children by id, in field order. For each input
 * they include the row container and its text or edit field, plus the photo and submit buttons.
 * The included action bar becomes its own nested binding. The first lookup that finds nothing ends
 * binding with a NullPointerException naming that id. Otherwise one holder is built, and getRoot
 * exposes the ConstraintLayout root for display.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityContactusFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar; its views are reached through its own fields.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final AppCompatButton btnAddPhoto;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView lblPhoto;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final TextView lblUserTitle;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout rows below; the lookup casts to whichever
   * type is declared here.
   */
  @NonNull
  public final ConstraintLayout llConfirm;

  @NonNull
  public final LinearLayout llFeedBackComment;

  @NonNull
  public final LinearLayout llFeedBackEmail;

  @NonNull
  public final LinearLayout llFeedBackType;

  @NonNull
  public final LinearLayout llFeedbackTel;

  @NonNull
  public final LinearLayout llPropertyName;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserTitle;

  /**
   * Declared as a plain TextView, while the other txtFeedback fields are EditText, so it offers no
   * EditText-specific API such as getText returning Editable.
   */
  @NonNull
  public final TextView txtFeedBackType;

  @NonNull
  public final EditText txtFeedbackComment;

  @NonNull
  public final EditText txtFeedbackEmail;

  @NonNull
  public final EditText txtFeedbackName;

  @NonNull
  public final EditText txtFeedbackTel;

  @NonNull
  public final TextView txtPropertyName;

  @NonNull
  public final TextView txtUserTitle;

  /**
   * Private, so every instance comes from bind after all twenty-two lookups have returned non-null
   * views.
   */
  private ActivityContactusFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull AppCompatButton btnAddPhoto,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView imgPhoto, @NonNull TextView lblPhoto,
      @NonNull TextView lblUserName, @NonNull TextView lblUserTitle,
      @NonNull ConstraintLayout llConfirm, @NonNull LinearLayout llFeedBackComment,
      @NonNull LinearLayout llFeedBackEmail, @NonNull LinearLayout llFeedBackType,
      @NonNull LinearLayout llFeedbackTel, @NonNull LinearLayout llPropertyName,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserTitle,
      @NonNull TextView txtFeedBackType, @NonNull EditText txtFeedbackComment,
      @NonNull EditText txtFeedbackEmail, @NonNull EditText txtFeedbackName,
      @NonNull EditText txtFeedbackTel, @NonNull TextView txtPropertyName,
      @NonNull TextView txtUserTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnAddPhoto = btnAddPhoto;
    this.btnSubmit = btnSubmit;
    this.imgPhoto = imgPhoto;
    this.lblPhoto = lblPhoto;
    this.lblUserName = lblUserName;
    this.lblUserTitle = lblUserTitle;
    this.llConfirm = llConfirm;
    this.llFeedBackComment = llFeedBackComment;
    this.llFeedBackEmail = llFeedBackEmail;
    this.llFeedBackType = llFeedBackType;
    this.llFeedbackTel = llFeedbackTel;
    this.llPropertyName = llPropertyName;
    this.llUserName = llUserName;
    this.llUserTitle = llUserTitle;
    this.txtFeedBackType = txtFeedBackType;
    this.txtFeedbackComment = txtFeedbackComment;
    this.txtFeedbackEmail = txtFeedbackEmail;
    this.txtFeedbackName = txtFeedbackName;
    this.txtFeedbackTel = txtFeedbackTel;
    this.txtPropertyName = txtPropertyName;
    this.txtUserTitle = txtUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactusFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactusFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching the root; a given parent only provides layout
    // params, and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.activity_contactus_feedback, parent, false);
    // Passing true for attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactusFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step sets id before searching, so breaking out leaves id at the first view not found.
    // For example, if llConfirm is absent, the seven earlier lookups have succeeded, id is
    // R.id.llConfirm, and the exception below names it.
    missingId: {
      // The resource id here is action_bar, while the field is actionBar, so renaming the id in
      // the layout must be matched in this constant.
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Built right after the view is found by handing that subtree to ActionbarBasicBinding.bind;
      // if that call throws, the lookups below do not run.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnAddPhoto;
      AppCompatButton btnAddPhoto = rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lblPhoto;
      TextView lblPhoto = rootView.findViewById(id);
      if (lblPhoto == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = rootView.findViewById(id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.lblUserTitle;
      TextView lblUserTitle = rootView.findViewById(id);
      if (lblUserTitle == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ConstraintLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llFeedBackComment;
      LinearLayout llFeedBackComment = rootView.findViewById(id);
      if (llFeedBackComment == null) {
        break missingId;
      }

      id = R.id.llFeedBackEmail;
      LinearLayout llFeedBackEmail = rootView.findViewById(id);
      if (llFeedBackEmail == null) {
        break missingId;
      }

      id = R.id.llFeedBackType;
      LinearLayout llFeedBackType = rootView.findViewById(id);
      if (llFeedBackType == null) {
        break missingId;
      }

      id = R.id.llFeedbackTel;
      LinearLayout llFeedbackTel = rootView.findViewById(id);
      if (llFeedbackTel == null) {
        break missingId;
      }

      id = R.id.llPropertyName;
      LinearLayout llPropertyName = rootView.findViewById(id);
      if (llPropertyName == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llUserTitle;
      LinearLayout llUserTitle = rootView.findViewById(id);
      if (llUserTitle == null) {
        break missingId;
      }

      id = R.id.txtFeedBackType;
      TextView txtFeedBackType = rootView.findViewById(id);
      if (txtFeedBackType == null) {
        break missingId;
      }

      id = R.id.txtFeedbackComment;
      // The generic findViewById casts to EditText on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      EditText txtFeedbackComment = rootView.findViewById(id);
      if (txtFeedbackComment == null) {
        break missingId;
      }

      id = R.id.txtFeedbackEmail;
      EditText txtFeedbackEmail = rootView.findViewById(id);
      if (txtFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.txtFeedbackName;
      EditText txtFeedbackName = rootView.findViewById(id);
      if (txtFeedbackName == null) {
        break missingId;
      }

      id = R.id.txtFeedbackTel;
      EditText txtFeedbackTel = rootView.findViewById(id);
      if (txtFeedbackTel == null) {
        break missingId;
      }

      id = R.id.txtPropertyName;
      TextView txtPropertyName = rootView.findViewById(id);
      if (txtPropertyName == null) {
        break missingId;
      }

      id = R.id.txtUserTitle;
      TextView txtUserTitle = rootView.findViewById(id);
      if (txtUserTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order, so adding a view means updating the field, parameter and
      // argument lists together.
      return new ActivityContactusFeedbackBinding((ConstraintLayout) rootView, binding_actionBar,
          btnAddPhoto, btnSubmit, imgPhoto, lblPhoto, lblUserName, lblUserTitle, llConfirm,
          llFeedBackComment, llFeedBackEmail, llFeedBackType, llFeedbackTel, llPropertyName,
          llUserName, llUserTitle, txtFeedBackType, txtFeedbackComment, txtFeedbackEmail,
          txtFeedbackName, txtFeedbackTel, txtPropertyName, txtUserTitle);
    }
    // getResourceName gives the package:type/entry form of the id, turning a raw integer into a
    // name that can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
