/*
 * Binds the action_bar_with_bg layout. inflate creates the tree from that layout and passes the
 * root to bind. bind finds seven required descendants in a fixed order and builds a holder of
 * final fields. Every child field comes from findViewById, and only the root is cast to
 * ConstraintLayout. If any id is absent, binding stops with a NullPointerException that names that
 * id.
 */
package com.galtetia.bravalin.core.databinding;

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

import com.galtetia.bravalin.core.R;

public final class ActionBarWithBgBinding implements ViewBinding {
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

  private ActionBarWithBgBinding(@NonNull ConstraintLayout rootView,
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
  public static ActionBarWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The result is detached and has no parent from which to derive
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false. When attachToParent is true the root is added by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.action_bar_with_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarWithBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block. So if btnBack and
      // txtActionBarTitle are both absent, the error names only btnBack.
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
      // findViewById is generic, so this assignment casts. A view with this id but of another
      // class throws ClassCastException, not the missing-view error.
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

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new ActionBarWithBgBinding((ConstraintLayout) rootView, actionBarButtonMenu,
          actionBarMarginContainer, btnActionBarRight, btnBack, llActionbarLeft, llActionbarRight,
          txtActionBarTitle);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
