/*
 * Holds typed references to the views of the basic action-bar layout so callers need no lookups of
 * their own. Either inflate overload builds the view tree and hands its root to bind. bind checks
 * seven required children in a fixed order and throws a NullPointerException at the first one that
 * is absent; when all are found, it passes them with the root to the private constructor. All
 * fields are final once built, and getRoot returns the same root view that bind received.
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

public final class ActionbarBasicBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, so the layout's root element must be
   * a ConstraintLayout or construction fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarButtonMenu;

  @NonNull
  public final ConstraintLayout actionBarMarginContainer;

  @NonNull
  public final ImageView btnActionBarRight;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final TextView txtActionBarTitle;

  private ActionbarBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnActionBarRight,
      @NonNull ImageView btnBack, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight, @NonNull TextView txtActionBarTitle) {
    this.rootView = rootView;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnActionBarRight = btnActionBarRight;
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
  public static ActionbarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root comes back detached, and its layout_
    // attributes are not turned into layout params; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. Attaching is done below with addView, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind then throws for a missing child, the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActionbarBasicBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the ID
    // that was not found. For example, if btnBack is absent, id equals R.id.btnBack at the break,
    // and the message below names that entry.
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

      id = R.id.btnActionBarRight;
      ImageView btnActionBarRight = rootView.findViewById(id);
      if (btnActionBarRight == null) {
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

      // Reached only when all seven lookups succeeded, so no field of the new binding is ever
      // null.
      return new ActionbarBasicBinding((ConstraintLayout) rootView, actionBarButtonMenu,
          actionBarMarginContainer, btnActionBarRight, btnBack, llActionbarLeft, llActionbarRight,
          txtActionBarTitle);
    }
    // getResourceName turns the integer ID into its readable form, such as package:id/btnBack, so
    // the error names the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
