/*
 * Holds typed references to the register action-bar layout's six required child views; unlike the
 * basic bar, it has no right-hand image button. Every inflate path ends in bind, which looks the
 * children up in a fixed order and throws a NullPointerException naming the first one that is
 * missing. When all are found, they are stored in final fields together with the root, which
 * getRoot returns unchanged.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActionbarRegisterBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout when the binding is built, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarButtonMenu;

  @NonNull
  public final ConstraintLayout actionBarMarginContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final TextView txtActionBarTitle;

  private ActionbarRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnBack,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull TextView txtActionBarTitle) {
    this.rootView = rootView;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnBack = btnBack;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.txtActionBarTitle = txtActionBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from its XML
    // attributes; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent here only shapes the root's layout
    // params. A true attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.actionbar_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported only after the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActionbarRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break carries out exactly the ID that failed. If
    // ll_actionbar_right is missing, for example, the four earlier views were found, and the error
    // names ll_actionbar_right while txtActionBarTitle is never checked.
    missingId: {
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

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed, so the binding never holds a null child.
      return new ActionbarRegisterBinding((ConstraintLayout) rootView, actionBarButtonMenu,
          actionBarMarginContainer, btnBack, llActionbarLeft, llActionbarRight, txtActionBarTitle);
    }
    // The numeric ID is mapped back to its package:id/name form so the exception text identifies
    // the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
