/*
 * Binds the home screen's layout to typed fields. The inflate methods build the tree from the
 * layout resource, and bind finds sixteen required children by id. Three included sections, the
 * top bar, the mobile pass card and the tab layout with its list, are wrapped in their own nested
 * bindings as soon as each is found. The rest are held directly: app bar, collapsing toolbar,
 * scroll view, banner pager with its page indicator, and spacing views. The first lookup that
 * returns null stops binding with a NullPointerException naming that id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravalin.sopropqrbuilding.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityHomeBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included top bar, not a view; its children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutHomeTopbarBinding actionBar;

  @NonNull
  public final FrameLayout actionBarMarginContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout llCollapsingToolBar;

  @NonNull
  public final View llMobilePassCardDecor;

  /**
   * Nested binding for the card section, created by bind from the view found under this id.
   */
  @NonNull
  public final LayoutHomeMobilepassCardviewBinding llMobilePassCardView;

  @NonNull
  public final ConstraintLayout llScrollViewRoot;

  @NonNull
  public final ConstraintLayout llSpecialNews;

  @NonNull
  public final LayoutHomeTabLayoutBinding llTabLayoutAndList;

  @NonNull
  public final ViewPager2 lstDiscountBanner;

  @NonNull
  public final IndicatorView pageIndicatorView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as View while the other spacers are Space, so any view class under this id passes the
   * cast.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final Space spaceCardEnd;

  @NonNull
  public final Space spaceCardStart;

  @NonNull
  public final Space spaceCardTop;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityHomeBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeTopbarBinding actionBar,
      @NonNull FrameLayout actionBarMarginContainer, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout llCollapsingToolBar, @NonNull View llMobilePassCardDecor,
      @NonNull LayoutHomeMobilepassCardviewBinding llMobilePassCardView,
      @NonNull ConstraintLayout llScrollViewRoot, @NonNull ConstraintLayout llSpecialNews,
      @NonNull LayoutHomeTabLayoutBinding llTabLayoutAndList, @NonNull ViewPager2 lstDiscountBanner,
      @NonNull IndicatorView pageIndicatorView, @NonNull NestedScrollView scrollView,
      @NonNull View space1, @NonNull Space spaceCardEnd, @NonNull Space spaceCardStart,
      @NonNull Space spaceCardTop) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.appbar = appbar;
    this.llCollapsingToolBar = llCollapsingToolBar;
    this.llMobilePassCardDecor = llMobilePassCardDecor;
    this.llMobilePassCardView = llMobilePassCardView;
    this.llScrollViewRoot = llScrollViewRoot;
    this.llSpecialNews = llSpecialNews;
    this.llTabLayoutAndList = llTabLayoutAndList;
    this.lstDiscountBanner = lstDiscountBanner;
    this.pageIndicatorView = pageIndicatorView;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.spaceCardEnd = spaceCardEnd;
    this.spaceCardStart = spaceCardStart;
    this.spaceCardTop = spaceCardTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate only uses the parent for layout params; attaching is left to the next
    // step so both modes share one path.
    View root = inflater.inflate(R.layout.activity_home_basic, parent, false);
    // Passing true for attachToParent requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBasicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups follow field order, and each sets id first, so a break leaves id at the first view
    // not found. For example, if lstDiscountBanner is absent, nine lookups have succeeded, three
    // of them with nested bindings built, and the exception names lstDiscountBanner.
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Wraps the top bar subtree right away through LayoutHomeTopbarBinding.bind; if that call
      // throws, no later lookup runs.
      LayoutHomeTopbarBinding binding_actionBar = LayoutHomeTopbarBinding.bind(actionBar);

      // The id is written action_bar_margin_container while the field is actionBarMarginContainer,
      // so renaming the id in the layout must be matched in this constant.
      id = R.id.action_bar_margin_container;
      FrameLayout actionBarMarginContainer = rootView.findViewById(id);
      if (actionBarMarginContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llCollapsingToolBar;
      CollapsingToolbarLayout llCollapsingToolBar = rootView.findViewById(id);
      if (llCollapsingToolBar == null) {
        break missingId;
      }

      id = R.id.llMobilePassCardDecor;
      View llMobilePassCardDecor = rootView.findViewById(id);
      if (llMobilePassCardDecor == null) {
        break missingId;
      }

      id = R.id.llMobilePassCardView;
      // Looked up as a plain View because only the nested binding below is stored, not the view
      // itself.
      View llMobilePassCardView = rootView.findViewById(id);
      if (llMobilePassCardView == null) {
        break missingId;
      }
      // The card subtree is handed to its own binding, which is stored in place of the view found
      // above.
      LayoutHomeMobilepassCardviewBinding binding_llMobilePassCardView = LayoutHomeMobilepassCardviewBinding.bind(llMobilePassCardView);

      id = R.id.llScrollViewRoot;
      ConstraintLayout llScrollViewRoot = rootView.findViewById(id);
      if (llScrollViewRoot == null) {
        break missingId;
      }

      id = R.id.llSpecialNews;
      ConstraintLayout llSpecialNews = rootView.findViewById(id);
      if (llSpecialNews == null) {
        break missingId;
      }

      id = R.id.llTabLayoutAndList;
      View llTabLayoutAndList = rootView.findViewById(id);
      if (llTabLayoutAndList == null) {
        break missingId;
      }
      // As with the card, only the tab section's nested binding is kept, not the view found above.
      LayoutHomeTabLayoutBinding binding_llTabLayoutAndList = LayoutHomeTabLayoutBinding.bind(llTabLayoutAndList);

      id = R.id.lstDiscountBanner;
      ViewPager2 lstDiscountBanner = rootView.findViewById(id);
      if (lstDiscountBanner == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // The generic findViewById casts to IndicatorView on assignment, so a different view class
      // under this id throws ClassCastException here.
      IndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.spaceCardEnd;
      Space spaceCardEnd = rootView.findViewById(id);
      if (spaceCardEnd == null) {
        break missingId;
      }

      id = R.id.spaceCardStart;
      Space spaceCardStart = rootView.findViewById(id);
      if (spaceCardStart == null) {
        break missingId;
      }

      id = R.id.spaceCardTop;
      Space spaceCardTop = rootView.findViewById(id);
      if (spaceCardTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The nested bindings stand in for their
      // views in the argument list, which must match the constructor's parameter order.
      return new ActivityHomeBasicBinding((ConstraintLayout) rootView, binding_actionBar,
          actionBarMarginContainer, appbar, llCollapsingToolBar, llMobilePassCardDecor,
          binding_llMobilePassCardView, llScrollViewRoot, llSpecialNews, binding_llTabLayoutAndList,
          lstDiscountBanner, pageIndicatorView, scrollView, space1, spaceCardEnd, spaceCardStart,
          spaceCardTop);
    }
    // getResourceName yields the id in package:type/entry form, so the message names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
