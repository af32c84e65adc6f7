/*
 * Holds typed references to the views of the home tab layout, keeping the root ConstraintLayout
 * private behind getRoot. Both inflate overloads end in bind, and bind can also be called on a
 * view that was inflated elsewhere. bind looks up all twelve child views by ID and builds the
 * object only once every one is found, so a binding that exists never has a null field. A missing
 * view is reported as an exception instead of a partly filled binding.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class LayoutHomeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout btnTabMenu;

  @NonNull
  public final LinearLayout btnTabNotice;

  @NonNull
  public final FrameLayout llDataList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ConstraintLayout llTabLayout;

  @NonNull
  public final RecyclerView lstData;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final View tabSelector;

  @NonNull
  public final TextView txtCountOfNotice;

  @NonNull
  public final TextView txtTabMenu;

  @NonNull
  public final TextView txtTabNotice;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutHomeTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull LinearLayout btnTabMenu, @NonNull LinearLayout btnTabNotice,
      @NonNull FrameLayout llDataList, @NonNull LinearLayout llNoData,
      @NonNull ConstraintLayout llTabLayout, @NonNull RecyclerView lstData,
      @NonNull View tabDivider, @NonNull View tabSelector, @NonNull TextView txtCountOfNotice,
      @NonNull TextView txtTabMenu, @NonNull TextView txtTabNotice) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnTabMenu = btnTabMenu;
    this.btnTabNotice = btnTabNotice;
    this.llDataList = llDataList;
    this.llNoData = llNoData;
    this.llTabLayout = llTabLayout;
    this.lstData = lstData;
    this.tabDivider = tabDivider;
    this.tabSelector = tabSelector;
    this.txtCountOfNotice = txtCountOfNotice;
    this.txtTabMenu = txtTabMenu;
    this.txtTabNotice = txtTabNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done separately below, not by the inflater.
    View root = inflater.inflate(R.layout.layout_home_tab_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The same lookup and validation path is used whether the view was just inflated or bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that failed,
    // skipping the return and reaching the exception below.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTabMenu;
      LinearLayout btnTabMenu = rootView.findViewById(id);
      if (btnTabMenu == null) {
        break missingId;
      }

      id = R.id.btnTabNotice;
      LinearLayout btnTabNotice = rootView.findViewById(id);
      if (btnTabNotice == null) {
        break missingId;
      }

      id = R.id.llDataList;
      FrameLayout llDataList = rootView.findViewById(id);
      if (llDataList == null) {
        break missingId;
      }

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

      id = R.id.lstData;
      RecyclerView lstData = rootView.findViewById(id);
      if (lstData == null) {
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

      id = R.id.txtCountOfNotice;
      TextView txtCountOfNotice = rootView.findViewById(id);
      if (txtCountOfNotice == null) {
        break missingId;
      }

      id = R.id.txtTabMenu;
      TextView txtTabMenu = rootView.findViewById(id);
      if (txtTabMenu == null) {
        break missingId;
      }

      id = R.id.txtTabNotice;
      TextView txtTabNotice = rootView.findViewById(id);
      if (txtTabNotice == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new LayoutHomeTabLayoutBinding((ConstraintLayout) rootView, btnRefresh, btnTabMenu,
          btnTabNotice, llDataList, llNoData, llTabLayout, lstData, tabDivider, tabSelector,
          txtCountOfNotice, txtTabMenu, txtTabNotice);
    }
    // For example, if btnRefresh is found but btnTabMenu is not, id still holds R.id.btnTabMenu
    // here, and getResourceName turns it into a name of the form package:id/btnTabMenu for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
