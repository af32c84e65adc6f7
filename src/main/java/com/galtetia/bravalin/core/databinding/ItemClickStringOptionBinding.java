/*
 * View binding for one option row. Inflate builds the layout and hands the root to bind, which
 * looks up the text view and wraps it together with the root. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.galtetia.bravalin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtetia.bravalin.core.R;

/**
 * Binding for item_click_string_option, one row of a spinner dialog: the root takes the click and
 * txtDesc shows the option's name.
 */
public final class ItemClickStringOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesc;

  private ItemClickStringOptionBinding(@NonNull LinearLayout rootView,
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
  public static ItemClickStringOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickStringOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached so that bind works on the row itself. The parent only
    // supplies layout params here and, if asked, receives the row afterwards.
    View root = inflater.inflate(R.layout.item_click_string_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickStringOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      return new ItemClickStringOptionBinding((LinearLayout) rootView, txtDesc);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
