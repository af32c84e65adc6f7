/*
 * Gives typed access to the visitor history layout: an included action bar wrapped in its own
 * binding, a refresh button, a no-data container and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind resolves these children by id in a fixed order and throws naming
 * the first absent id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityVisitorgoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built in bind from the view found under actionBar; the raw view itself is not stored.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ConstraintLayout llNoData;

  @NonNull
  public final RecyclerView lstData;

  private ActivityVisitorgoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull Button btnRefresh,
      @NonNull ConstraintLayout llNoData, @NonNull RecyclerView lstData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnRefresh = btnRefresh;
    this.llNoData = llNoData;
    this.lstData = lstData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorgoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so parent only shapes layout params. The addView below attaches
   * the root and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVisitorgoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitorgo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorgoHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.llNoData;
      ConstraintLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.lstData;
      RecyclerView lstData = rootView.findViewById(id);
      if (lstData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityVisitorgoHistoryBinding((ConstraintLayout) rootView, binding_actionBar,
          btnRefresh, llNoData, lstData);
    }
    // Example: if lstData is absent, the first three lookups succeed, id holds R.id.lstData, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
