/*
 * Wraps the visitorgo_register_repeat_weekday layout, a FrameLayout root with a single CheckBox.
 * bind requires that CheckBox by id and otherwise throws a NullPointerException with its resource
 * name. The inflate overloads route through bind, so every instance holds a non-null root and
 * checkBox.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class VisitorgoRegisterRepeatWeekdayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  private VisitorgoRegisterRepeatWeekdayBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorgoRegisterRepeatWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorgoRegisterRepeatWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching follows separately. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.visitorgo_register_repeat_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorgoRegisterRepeatWeekdayBinding bind(@NonNull View rootView) {
    // With only one child to check, bind throws directly rather than through a labeled block.
    int id = R.id.checkBox;
    CheckBox checkBox = rootView.findViewById(id);
    if (checkBox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a FrameLayout throws
    // ClassCastException.
    return new VisitorgoRegisterRepeatWeekdayBinding((FrameLayout) rootView, checkBox);
  }
}
