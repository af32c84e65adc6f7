/*
 * Gives typed access to the single-visit registration layout under a LinearLayout root. This
 * includes a CalendarView from the kizitonwose calendar library and an included month header. That
 * header is exposed as its own CalendarMonthHeaderBinding rather than as a raw view. Both inflate
 * overloads end in bind, which finds each required view in order. It binds the header through
 * CalendarMonthHeaderBinding.bind as soon as the header root is found. The private constructor
 * runs only after every lookup has succeeded.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.bravalin.sopropqrbuilding.R;

public final class LayoutVisitorGoRegisterSingleVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddVisitor;

  /**
   * Typed as the third-party CalendarView, so the view declared at this ID in the layout must be
   * of that class.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CheckBox chkNotify;

  @NonNull
  public final TextView lblTheme;

  /**
   * Holds a nested binding rather than a view; callers reach the header's own views through this
   * object's fields.
   */
  @NonNull
  public final CalendarMonthHeaderBinding llCalendarMonthHeader;

  @NonNull
  public final LinearLayout llChkNotifyContainer;

  @NonNull
  public final LinearLayout llVisitorDetails;

  @NonNull
  public final LinearLayout lstNewVisitor;

  @NonNull
  public final RecyclerView lstTheme;

  private LayoutVisitorGoRegisterSingleVisitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddVisitor, @NonNull CalendarView calendarView,
      @NonNull CheckBox chkNotify, @NonNull TextView lblTheme,
      @NonNull CalendarMonthHeaderBinding llCalendarMonthHeader,
      @NonNull LinearLayout llChkNotifyContainer, @NonNull LinearLayout llVisitorDetails,
      @NonNull LinearLayout lstNewVisitor, @NonNull RecyclerView lstTheme) {
    this.rootView = rootView;
    this.btnAddVisitor = btnAddVisitor;
    this.calendarView = calendarView;
    this.chkNotify = chkNotify;
    this.lblTheme = lblTheme;
    this.llCalendarMonthHeader = llCalendarMonthHeader;
    this.llChkNotifyContainer = llChkNotifyContainer;
    this.llVisitorDetails = llVisitorDetails;
    this.lstNewVisitor = lstNewVisitor;
    this.lstTheme = lstTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitorGoRegisterSingleVisitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorGoRegisterSingleVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_visitor_go_register_single_visit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorGoRegisterSingleVisitBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAddVisitor;
      AppCompatButton btnAddVisitor = rootView.findViewById(id);
      if (btnAddVisitor == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chkNotify;
      CheckBox chkNotify = rootView.findViewById(id);
      if (chkNotify == null) {
        break missingId;
      }

      id = R.id.lblTheme;
      TextView lblTheme = rootView.findViewById(id);
      if (lblTheme == null) {
        break missingId;
      }

      id = R.id.llCalendarMonthHeader;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind call below.
      View llCalendarMonthHeader = rootView.findViewById(id);
      if (llCalendarMonthHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the header's own bind happens
      // before llChkNotifyContainer is checked.
      CalendarMonthHeaderBinding binding_llCalendarMonthHeader = CalendarMonthHeaderBinding.bind(llCalendarMonthHeader);

      id = R.id.llChkNotifyContainer;
      LinearLayout llChkNotifyContainer = rootView.findViewById(id);
      if (llChkNotifyContainer == null) {
        break missingId;
      }

      id = R.id.llVisitorDetails;
      LinearLayout llVisitorDetails = rootView.findViewById(id);
      if (llVisitorDetails == null) {
        break missingId;
      }

      id = R.id.lstNewVisitor;
      LinearLayout lstNewVisitor = rootView.findViewById(id);
      if (lstNewVisitor == null) {
        break missingId;
      }

      id = R.id.lstTheme;
      RecyclerView lstTheme = rootView.findViewById(id);
      if (lstTheme == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the nested header binding is passed in place of
      // the raw header view.
      return new LayoutVisitorGoRegisterSingleVisitBinding((LinearLayout) rootView, btnAddVisitor,
          calendarView, chkNotify, lblTheme, binding_llCalendarMonthHeader, llChkNotifyContainer,
          llVisitorDetails, lstNewVisitor, lstTheme);
    }
    // For example, if calendarView is missing, id still equals R.id.calendarView here, and the
    // message ends with its id/calendarView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
