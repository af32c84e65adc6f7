/*
 * Gives typed access to the month header of a calendar, inflated from
 * R.layout.calendar_month_header. inflate produces the root and passes it to bind. bind resolves
 * btnCalendar, txtMonth and txtYear in that order and builds the instance only when all three
 * exist, otherwise it throws a NullPointerException naming the missing id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class CalendarMonthHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the clickable calendar control is an image rather than a Button.
   */
  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  /**
   * Private and reached only through bind, so no field is ever null.
   */
  private CalendarMonthHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCalendar, @NonNull TextView txtMonth, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the view is added to it solely through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first one that is absent. For example, a
   * layout lacking both txtMonth and txtYear reports txtMonth.
   */
  @NonNull
  public static CalendarMonthHeaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnCalendar;
      ImageView btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new CalendarMonthHeaderBinding((ConstraintLayout) rootView, btnCalendar, txtMonth,
          txtYear);
    }
    // id names the lookup that broke out of the block, and getResourceName turns it into the
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
