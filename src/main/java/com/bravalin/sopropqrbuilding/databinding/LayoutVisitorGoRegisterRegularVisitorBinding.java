/*
 * Gives typed access to the views of the regular-visitor registration layout, whose root is a
 * LinearLayout. The views include a button, a checkbox, date containers with their text views, two
 * RecyclerViews and several container layouts. Both inflate overloads pass the inflated root to
 * bind, which looks up all thirteen child views by ID. Only when all of them are present does bind
 * call the private constructor. A single absent view aborts binding with an exception naming its
 * ID.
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

import com.bravalin.sopropqrbuilding.R;

public final class LayoutVisitorGoRegisterRegularVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddVisitor;

  @NonNull
  public final CheckBox chkNotify;

  @NonNull
  public final TextView lblTheme;

  @NonNull
  public final LinearLayout llChkNotifyContainer;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llVisitorDetails;

  /**
   * Despite the list-style name, this is a LinearLayout rather than a RecyclerView, so it has no
   * adapter; any rows must be added as child views.
   */
  @NonNull
  public final LinearLayout lstNewVisitor;

  /**
   * One of two RecyclerViews in this layout; the binding only holds the references, so the caller
   * must set an adapter and layout manager on each.
   */
  @NonNull
  public final RecyclerView lstTheme;

  @NonNull
  public final RecyclerView lstWeekDays;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtRecurringType;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private LayoutVisitorGoRegisterRegularVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddVisitor, @NonNull CheckBox chkNotify,
      @NonNull TextView lblTheme, @NonNull LinearLayout llChkNotifyContainer,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llStartDate,
      @NonNull LinearLayout llVisitorDetails, @NonNull LinearLayout lstNewVisitor,
      @NonNull RecyclerView lstTheme, @NonNull RecyclerView lstWeekDays,
      @NonNull TextView txtEndDate, @NonNull TextView txtRecurringType,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.btnAddVisitor = btnAddVisitor;
    this.chkNotify = chkNotify;
    this.lblTheme = lblTheme;
    this.llChkNotifyContainer = llChkNotifyContainer;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llVisitorDetails = llVisitorDetails;
    this.lstNewVisitor = lstNewVisitor;
    this.lstTheme = lstTheme;
    this.lstWeekDays = lstWeekDays;
    this.txtEndDate = txtEndDate;
    this.txtRecurringType = txtRecurringType;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static LayoutVisitorGoRegisterRegularVisitorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitorGoRegisterRegularVisitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call; attachment, when requested, happens in
    // the branch below.
    View root = inflater.inflate(R.layout.layout_visitor_go_register_regular_visitor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent leads to a NullPointerException from addView,
      // not from bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitorGoRegisterRegularVisitorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks to the code after it, with id holding the ID of the
    // view that failed.
    missingId: {
      id = R.id.btnAddVisitor;
      AppCompatButton btnAddVisitor = rootView.findViewById(id);
      if (btnAddVisitor == null) {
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

      id = R.id.llChkNotifyContainer;
      LinearLayout llChkNotifyContainer = rootView.findViewById(id);
      if (llChkNotifyContainer == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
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

      id = R.id.lstWeekDays;
      RecyclerView lstWeekDays = rootView.findViewById(id);
      if (lstWeekDays == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtRecurringType;
      TextView txtRecurringType = rootView.findViewById(id);
      if (txtRecurringType == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type raises
      // ClassCastException.
      return new LayoutVisitorGoRegisterRegularVisitorBinding((LinearLayout) rootView, btnAddVisitor,
          chkNotify, lblTheme, llChkNotifyContainer, llEndDate, llStartDate, llVisitorDetails,
          lstNewVisitor, lstTheme, lstWeekDays, txtEndDate, txtRecurringType, txtStartDate);
    }
    // For example, if btnAddVisitor is found but chkNotify is missing, id is R.id.chkNotify here,
    // and its resource name ending in id/chkNotify is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
