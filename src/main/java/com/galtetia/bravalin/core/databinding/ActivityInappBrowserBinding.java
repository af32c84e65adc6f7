/*
 * Binds the activity_inapp_browser layout into typed references: ConstraintLayouts, a
 * LottieAnimationView, an ImageView, three ImageButtons, two LinearLayouts, a FrameLayout and a
 * TextView. inflate builds the tree and passes its root to bind. bind collects thirteen required
 * descendants by id, in the order the fields are declared, and casts the root to ConstraintLayout.
 * The constructor is private and only bind calls it, after every lookup has returned non-null. So
 * each instance holds all thirteen views, or none is created.
 */
package com.galtetia.bravalin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtetia.bravalin.core.R;

public final class ActivityInappBrowserBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, not the result of a separate
   * lookup.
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
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnWebBack;

  @NonNull
  public final ImageButton btnWebForward;

  @NonNull
  public final ImageButton btnWebMore;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final ConstraintLayout llLoading;

  @NonNull
  public final FrameLayout llWebView;

  @NonNull
  public final TextView txtActionBarTitle;

  private ActivityInappBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
      @NonNull ConstraintLayout actionBarMarginContainer,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnWebBack, @NonNull ImageButton btnWebForward,
      @NonNull ImageButton btnWebMore, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight, @NonNull ConstraintLayout llLoading,
      @NonNull FrameLayout llWebView, @NonNull TextView txtActionBarTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarButtonMenu = actionBarButtonMenu;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnWebBack = btnWebBack;
    this.btnWebForward = btnWebForward;
    this.btnWebMore = btnWebMore;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.llLoading = llLoading;
    this.llWebView = llWebView;
    this.txtActionBarTitle = txtActionBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInappBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller is responsible for placing the returned root
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the next lines control attachment. With attachToParent true
    // and a null parent, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_inapp_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInappBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup first records its id in id, so a break at any step leaves the failing id for
      // the message below.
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

      id = R.id.animationView;
      // The generic findViewById result is cast on assignment. A view with this id that is not a
      // LottieAnimationView throws ClassCastException rather than the missing-view error.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnWebBack;
      // The three web buttons are ImageButton, unlike btnBack, which is an ImageView. A layout
      // change of class for any of them breaks the implicit cast at its lookup.
      ImageButton btnWebBack = rootView.findViewById(id);
      if (btnWebBack == null) {
        break missingId;
      }

      id = R.id.btnWebForward;
      ImageButton btnWebForward = rootView.findViewById(id);
      if (btnWebForward == null) {
        break missingId;
      }

      id = R.id.btnWebMore;
      ImageButton btnWebMore = rootView.findViewById(id);
      if (btnWebMore == null) {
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

      id = R.id.llLoading;
      ConstraintLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llWebView;
      // Typed as FrameLayout, so its id must name a FrameLayout (or subclass) in the layout, or
      // the cast on assignment fails.
      FrameLayout llWebView = rootView.findViewById(id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.txtActionBarTitle;
      TextView txtActionBarTitle = rootView.findViewById(id);
      if (txtActionBarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null. The root cast here is what gives
      // getRoot its ConstraintLayout type.
      return new ActivityInappBrowserBinding((ConstraintLayout) rootView, actionBar,
          actionBarButtonMenu, actionBarMarginContainer, animationView, btnBack, btnWebBack,
          btnWebForward, btnWebMore, llActionbarLeft, llActionbarRight, llLoading, llWebView,
          txtActionBarTitle);
    }
    // Only the first missing view is reported. For example, if btnWebBack and llLoading are both
    // absent, the message names btnWebBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
