/*
 * Gives typed access to the visitorgo_item_history_visitor layout, a LinearLayout root holding a
 * TextView txtDesc. Both inflate overloads end in bind. bind looks up txtDesc and throws a
 * NullPointerException naming its resource id if it is absent, so any returned binding has both
 * references set.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class VisitorgoItemHistoryVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesc;

  private VisitorgoItemHistoryVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorgoItemHistoryVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorgoItemHistoryVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root and not the parent.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.visitorgo_item_history_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorgoItemHistoryVisitorBinding bind(@NonNull View rootView) {
    int id = R.id.txtDesc;
    TextView txtDesc = rootView.findViewById(id);
    if (txtDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException.
    return new VisitorgoItemHistoryVisitorBinding((LinearLayout) rootView, txtDesc);
  }
}
