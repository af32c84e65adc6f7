/*
 * Binds the visitorgo_history_weekday layout, a FrameLayout root with one required TextView,
 * txtDesc. inflate builds the tree and delegates to bind. bind fails fast with a
 * NullPointerException carrying the resource name when txtDesc cannot be found.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class VisitorgoHistoryWeekdayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDesc;

  private VisitorgoHistoryWeekdayBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorgoHistoryWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorgoHistoryWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here. Attaching is done separately, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.visitorgo_history_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorgoHistoryWeekdayBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the missing case throws straight from the if.
    int id = R.id.txtDesc;
    TextView txtDesc = rootView.findViewById(id);
    if (txtDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a FrameLayout throws
    // ClassCastException.
    return new VisitorgoHistoryWeekdayBinding((FrameLayout) rootView, txtDesc);
  }
}
