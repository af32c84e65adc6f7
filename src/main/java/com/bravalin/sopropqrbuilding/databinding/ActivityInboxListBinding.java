/*
 * Inflates or wraps the inbox-list layout and exposes its root ConstraintLayout plus thirteen
 * child views as final fields, so callers reach them without their own findViewById calls. Both
 * inflate overloads end in bind, the one place the views are looked up, and bind can also be
 * called directly on a tree that is already inflated. Lookups run in a fixed order and the first
 * absent id aborts construction with a NullPointerException naming that id, so an instance exists
 * only when every view was found.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

/**
 * The private constructor means instances come only from bind, and all fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityInboxListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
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
  public final ImageView btnActionBarRight;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final View divider001;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView lstData;

  @NonNull
  public final TextView txtActionBarTitle;

  @NonNull
  public final TextView txtInboxUnreadCount;

  /**
   * Only stores references; every argument has already been checked for null in bind before this
   * runs.
   */
  private ActivityInboxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnActionBarRight,
      @NonNull ImageView btnBack, @NonNull Button btnRefresh, @NonNull View divider001,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView lstData,
      @NonNull TextView txtActionBarTitle, @NonNull TextView txtInboxUnreadCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnActionBarRight = btnActionBarRight;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.divider001 = divider001;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.llNoData = llNoData;
    this.lstData = lstData;
    this.txtActionBarTitle = txtActionBarTitle;
    this.txtInboxUnreadCount = txtInboxUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the resulting root is not attached anywhere and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent is still
    // passed so the inflater can build layout params for the root from it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_inbox_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but its tree must contain every listed id and the view itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityInboxListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error message.
    int id;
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

      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.divider001;
      View divider001 = rootView.findViewById(id);
      if (divider001 == null) {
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

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // If lstData is absent, the ten earlier lookups have already succeeded and id holds
      // R.id.lstData when the break leaves the block.
      id = R.id.lstData;
      RecyclerView lstData = rootView.findViewById(id);
      if (lstData == null) {
        break missingId;
      }

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txtInboxUnreadCount;
      TextView txtInboxUnreadCount = rootView.findViewById(id);
      if (txtInboxUnreadCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ActivityInboxListBinding((ConstraintLayout) rootView, actionBar,
          actionBarButtonMenu, actionBarMarginContainer, btnActionBarRight, btnBack, btnRefresh,
          divider001, llActionbarLeft, llActionbarRight, llNoData, lstData, txtActionBarTitle,
          txtInboxUnreadCount);
    }
    // Turns the int id into its full name, e.g. "com.bravalin.sopropqrbuilding:id/lstData", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; ids after the failing one are never checked, so several
    // missing views surface one per failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
