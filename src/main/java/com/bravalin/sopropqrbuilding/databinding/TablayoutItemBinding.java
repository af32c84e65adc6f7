/*
 * Wraps the tablayout_item layout, whose ConstraintLayout root contains a LinearLayout
 * btnTabButton and a TextView txtTabText. inflate creates the tree and passes it to bind. bind
 * resolves both children by id in that order and throws a NullPointerException naming the first
 * one that is absent. Otherwise it returns a fixed holder whose getRoot gives back the same root.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class TablayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTabButton;

  @NonNull
  public final TextView txtTabText;

  private TablayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTabButton, @NonNull TextView txtTabText) {
    this.rootView = rootView;
    this.btnTabButton = btnTabButton;
    this.txtTabText = txtTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the container supply layout params. If attaching
    // was asked for, it happens next through addView, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnTabButton;
      LinearLayout btnTabButton = rootView.findViewById(id);
      if (btnTabButton == null) {
        break missingId;
      }

      id = R.id.txtTabText;
      TextView txtTabText = rootView.findViewById(id);
      if (txtTabText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of another type throws
      // ClassCastException.
      return new TablayoutItemBinding((ConstraintLayout) rootView, btnTabButton, txtTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
