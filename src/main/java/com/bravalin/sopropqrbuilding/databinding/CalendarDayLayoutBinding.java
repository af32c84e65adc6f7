/*
 * Gives typed access to the three views of a calendar day cell laid out by
 * R.layout.calendar_day_layout. inflate creates the root and passes it to bind. bind resolves
 * llBackground, txtDay and txtWeekDay in that order before building the instance, and it throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, while llBackground under it is a ConstraintLayout, so the two are
   * distinct views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWeekDay;

  /**
   * Private and called only from bind, which guarantees all three references are non-null.
   */
  private CalendarDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llBackground, @NonNull TextView txtDay,
      @NonNull TextView txtWeekDay) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.txtDay = txtDay;
    this.txtWeekDay = txtWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first failed lookup decides the message. For example, if txtDay is absent, txtWeekDay is
   * never searched for.
   */
  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.llBackground;
      ConstraintLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtWeekDay;
      TextView txtWeekDay = rootView.findViewById(id);
      if (txtWeekDay == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CalendarDayLayoutBinding((LinearLayout) rootView, llBackground, txtDay, txtWeekDay);
    }
    // id still holds the failed lookup here, because the return inside the block is the only other
    // exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
