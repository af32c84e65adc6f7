/*
 * Binds the building-information layout to typed fields so callers never look views up themselves.
 * Either inflate method builds the view tree from the layout resource and passes the root to bind.
 * bind finds each required child by id, wraps the included action bar in its own binding, and
 * creates one holder whose fields are fixed from then on. getRoot hands the root back for
 * setContentView or a parent. If any lookup finds nothing, bind throws NullPointerException naming
 * that id, so an existing instance never holds a null view.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityBuildingInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the action bar's children are reached through
   * its own fields.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final AppCompatButton btnHotLine;

  @NonNull
  public final ImageButton btnWhatsApp;

  @NonNull
  public final CardView cardBuildingCard;

  @NonNull
  public final View divider009;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgBuildingCard;

  @NonNull
  public final AppCompatTextView lblBuildingDesc;

  @NonNull
  public final TextView lblBuildingName;

  @NonNull
  public final TextView lblUnitName;

  @NonNull
  public final ConstraintLayout llContact;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBuildingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull ImageButton btnEmail,
      @NonNull AppCompatButton btnHotLine, @NonNull ImageButton btnWhatsApp,
      @NonNull CardView cardBuildingCard, @NonNull View divider009, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imgBuildingCard,
      @NonNull AppCompatTextView lblBuildingDesc, @NonNull TextView lblBuildingName,
      @NonNull TextView lblUnitName, @NonNull ConstraintLayout llContact) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnEmail = btnEmail;
    this.btnHotLine = btnHotLine;
    this.btnWhatsApp = btnWhatsApp;
    this.cardBuildingCard = cardBuildingCard;
    this.divider009 = divider009;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgBuildingCard = imgBuildingCard;
    this.lblBuildingDesc = lblBuildingDesc;
    this.lblBuildingName = lblBuildingName;
    this.lblUnitName = lblUnitName;
    this.llContact = llContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the root; a given parent only supplies layout
    // params. Attaching separately below lets one path serve both cases.
    View root = inflater.inflate(R.layout.activity_building_information, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildingInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order, and each one sets id before it searches, so after a break id
    // holds the first view not found. For example, if btnEmail is absent, the actionBar lookup has
    // already succeeded and id is R.id.btnEmail.
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's own binding is created as soon as the view is found, by passing that
      // subtree to ActionbarBasicBinding.bind.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnEmail;
      // findViewById is generic, so assigning to ImageButton casts the result. A view of another
      // class under this id would throw ClassCastException here rather than NullPointerException.
      ImageButton btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnHotLine;
      AppCompatButton btnHotLine = rootView.findViewById(id);
      if (btnHotLine == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      ImageButton btnWhatsApp = rootView.findViewById(id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.cardBuildingCard;
      CardView cardBuildingCard = rootView.findViewById(id);
      if (cardBuildingCard == null) {
        break missingId;
      }

      id = R.id.divider009;
      View divider009 = rootView.findViewById(id);
      if (divider009 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imgBuildingCard;
      ImageView imgBuildingCard = rootView.findViewById(id);
      if (imgBuildingCard == null) {
        break missingId;
      }

      id = R.id.lblBuildingDesc;
      AppCompatTextView lblBuildingDesc = rootView.findViewById(id);
      if (lblBuildingDesc == null) {
        break missingId;
      }

      id = R.id.lblBuildingName;
      TextView lblBuildingName = rootView.findViewById(id);
      if (lblBuildingName == null) {
        break missingId;
      }

      id = R.id.lblUnitName;
      TextView lblUnitName = rootView.findViewById(id);
      if (lblUnitName == null) {
        break missingId;
      }

      id = R.id.llContact;
      ConstraintLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityBuildingInformationBinding((ConstraintLayout) rootView, binding_actionBar,
          btnEmail, btnHotLine, btnWhatsApp, cardBuildingCard, divider009, guidelineEnd,
          guidelineStart, imgBuildingCard, lblBuildingDesc, lblBuildingName, lblUnitName,
          llContact);
    }
    // getResourceName returns the id in package:type/entry form, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
