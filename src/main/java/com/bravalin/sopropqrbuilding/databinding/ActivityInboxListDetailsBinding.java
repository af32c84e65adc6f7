/*
 * Binds the inbox-details layout: its root ConstraintLayout and nineteen child views become final
 * fields resolved once, so callers read them directly. inflate inflates the layout, optionally
 * attaches it to a parent, then hands the root to bind, while bind alone can wrap a tree inflated
 * elsewhere. bind checks each id in sequence and stops at the first one it cannot find, throwing a
 * NullPointerException that names it, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

/**
 * The private constructor leaves bind as the only way to build an instance, and the final
 * references cannot be re-pointed at another tree after creation.
 */
public final class ActivityInboxListDetailsBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot hands it back so the caller can place the whole layout,
   * for example as content.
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
  public final ImageView btnHide;

  @NonNull
  public final View divider;

  /**
   * Typed as plain View rather than ImageView, so only View methods are available on it without a
   * cast; divider is typed the same way.
   */
  @NonNull
  public final View imgEmergencyBar;

  @NonNull
  public final ImageView imgInboxHasReadIcon;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final ConstraintLayout llInboxDetails;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView lstAttachment;

  @NonNull
  public final TextView txtActionBarTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNoticeTitle;

  /**
   * Plain assignment of twenty references, the root plus nineteen views; argument order must match
   * the call in bind, since many parameters share a type and a swapped pair would still compile.
   */
  private ActivityInboxListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnActionBarRight,
      @NonNull ImageView btnBack, @NonNull ImageView btnHide, @NonNull View divider,
      @NonNull View imgEmergencyBar, @NonNull ImageView imgInboxHasReadIcon,
      @NonNull TextView lblContent, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight, @NonNull ConstraintLayout llInboxDetails,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView lstAttachment, @NonNull TextView txtActionBarTitle,
      @NonNull TextView txtDesc, @NonNull TextView txtNoticeTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnActionBarRight = btnActionBarRight;
    this.btnBack = btnBack;
    this.btnHide = btnHide;
    this.divider = divider;
    this.imgEmergencyBar = imgEmergencyBar;
    this.imgInboxHasReadIcon = imgInboxHasReadIcon;
    this.lblContent = lblContent;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.llInboxDetails = llInboxDetails;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.lstAttachment = lstAttachment;
    this.txtActionBarTitle = txtActionBarTitle;
    this.txtDesc = txtDesc;
    this.txtNoticeTitle = txtNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityInboxListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params for the inflated root, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_inbox_list_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a view matches wherever it sits
   * under the root; the root must itself be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityInboxListDetailsBinding bind(@NonNull View rootView) {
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

      id = R.id.btnHide;
      ImageView btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgEmergencyBar;
      View imgEmergencyBar = rootView.findViewById(id);
      if (imgEmergencyBar == null) {
        break missingId;
      }

      id = R.id.imgInboxHasReadIcon;
      ImageView imgInboxHasReadIcon = rootView.findViewById(id);
      if (imgInboxHasReadIcon == null) {
        break missingId;
      }

      id = R.id.lblContent;
      TextView lblContent = rootView.findViewById(id);
      if (lblContent == null) {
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

      // llInboxDetails and llMain are read as ConstraintLayout while llTitle is a LinearLayout;
      // each local type must match the layout element, or the assignment from findViewById throws
      // ClassCastException before any null check.
      id = R.id.llInboxDetails;
      ConstraintLayout llInboxDetails = rootView.findViewById(id);
      if (llInboxDetails == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lstAttachment;
      RecyclerView lstAttachment = rootView.findViewById(id);
      if (lstAttachment == null) {
        break missingId;
      }

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      // Last lookup: if only txtNoticeTitle is absent, eighteen lookups have passed and id still
      // holds R.id.txtNoticeTitle when the break fires.
      id = R.id.txtNoticeTitle;
      TextView txtNoticeTitle = rootView.findViewById(id);
      if (txtNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the root is cast here, after the lookups,
      // so a wrong root type fails only once every id has been found.
      return new ActivityInboxListDetailsBinding((ConstraintLayout) rootView, actionBar,
          actionBarButtonMenu, actionBarMarginContainer, btnActionBarRight, btnBack, btnHide,
          divider, imgEmergencyBar, imgInboxHasReadIcon, lblContent, llActionbarLeft,
          llActionbarRight, llInboxDetails, llMain, llTitle, lstAttachment, txtActionBarTitle,
          txtDesc, txtNoticeTitle);
    }
    // Reached only through a break, so id is the first absent view; ids after it were never
    // checked, so several missing views surface one per failed bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
