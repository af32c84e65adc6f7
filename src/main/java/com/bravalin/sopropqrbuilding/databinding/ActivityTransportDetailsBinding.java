/*
 * Gives typed access to the transport details layout, where the action bar and three tab items are
 * included layouts wrapped in nested bindings and the rest are plain views. inflate builds the
 * tree and passes its root to bind. bind resolves every child by id in a fixed order, wraps the
 * included views as it meets them, and throws naming the first absent id. The three tab items
 * share one binding class, so each of those fields is a separate instance built from a different
 * included view.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityTransportDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBasicBinding actionBar;

  /**
   * btnBus, btnMiniBus and btnShuttle are each a TablayoutItemBinding created by its own bind call
   * on the view under its own id.
   */
  @NonNull
  public final TablayoutItemBinding btnBus;

  @NonNull
  public final TablayoutItemBinding btnMiniBus;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TablayoutItemBinding btnShuttle;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ConstraintLayout llTabLayout;

  @NonNull
  public final FrameLayout llWebView;

  /**
   * Plain View fields: any view class under these ids passes the lookup, unlike the Button and
   * layout fields, whose assignment fails with ClassCastException on a mismatched class.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final View tabSelector;

  /**
   * Private and called only at the end of bind, after every lookup and nested bind has completed.
   */
  private ActivityTransportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull TablayoutItemBinding btnBus,
      @NonNull TablayoutItemBinding btnMiniBus, @NonNull Button btnRefresh,
      @NonNull TablayoutItemBinding btnShuttle, @NonNull LinearLayout llNoData,
      @NonNull ConstraintLayout llTabLayout, @NonNull FrameLayout llWebView,
      @NonNull View tabDivider, @NonNull View tabSelector) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBus = btnBus;
    this.btnMiniBus = btnMiniBus;
    this.btnRefresh = btnRefresh;
    this.btnShuttle = btnShuttle;
    this.llNoData = llNoData;
    this.llTabLayout = llTabLayout;
    this.llWebView = llWebView;
    this.tabDivider = tabDivider;
    this.tabSelector = tabSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating, because attachToRoot is always false. The
   * later addView attaches the root and needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transport_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnBus;
      View btnBus = rootView.findViewById(id);
      if (btnBus == null) {
        break missingId;
      }
      // Bound right after its lookup: the raw View is dropped and only the binding reaches the
      // constructor.
      TablayoutItemBinding binding_btnBus = TablayoutItemBinding.bind(btnBus);

      id = R.id.btnMiniBus;
      View btnMiniBus = rootView.findViewById(id);
      if (btnMiniBus == null) {
        break missingId;
      }
      // Same treatment as btnBus with a different id, giving a second TablayoutItemBinding built
      // from another view.
      TablayoutItemBinding binding_btnMiniBus = TablayoutItemBinding.bind(btnMiniBus);

      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnShuttle;
      View btnShuttle = rootView.findViewById(id);
      if (btnShuttle == null) {
        break missingId;
      }
      TablayoutItemBinding binding_btnShuttle = TablayoutItemBinding.bind(btnShuttle);

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      ConstraintLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.llWebView;
      FrameLayout llWebView = rootView.findViewById(id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = rootView.findViewById(id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      View tabSelector = rootView.findViewById(id);
      if (tabSelector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new ActivityTransportDetailsBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_btnBus, binding_btnMiniBus, btnRefresh, binding_btnShuttle, llNoData, llTabLayout,
          llWebView, tabDivider, tabSelector);
    }
    // Example: if btnShuttle is absent, actionBar, btnBus, btnMiniBus and btnRefresh have already
    // been found. TablayoutItemBinding.bind is never called for btnShuttle, and the message names
    // its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
