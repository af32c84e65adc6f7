/*
 * Binds the item_nearby_info layout: a ConstraintLayout root containing a CardView, a
 * LinearLayout, two ImageViews and six TextViews. The inflate methods build the tree and pass it
 * to bind, which searches for each of the ten children in field order. The binding is built only
 * when all are present; the first missing id stops the search and is named in a
 * NullPointerException.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemNearbyInfoBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is a different view from llRoot, which is a CardView found by
   * id beneath or at the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblCompanyName;

  @NonNull
  public final TextView lblEmailAddress;

  @NonNull
  public final TextView lblOpeningHour;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblWebSite;

  @NonNull
  public final LinearLayout llMainContent;

  /**
   * A CardView despite its prefix; the lookup's result is cast to CardView, so a view of another
   * kind under this id throws ClassCastException.
   */
  @NonNull
  public final CardView llRoot;

  private ItemNearbyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCompanyLogo, @NonNull TextView lblAddress,
      @NonNull TextView lblCompanyName, @NonNull TextView lblEmailAddress,
      @NonNull TextView lblOpeningHour, @NonNull TextView lblPhoneNumber,
      @NonNull TextView lblWebSite, @NonNull LinearLayout llMainContent,
      @NonNull CardView llRoot) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCompanyLogo = imgCompanyLogo;
    this.lblAddress = lblAddress;
    this.lblCompanyName = lblCompanyName;
    this.lblEmailAddress = lblEmailAddress;
    this.lblOpeningHour = lblOpeningHour;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblWebSite = lblWebSite;
    this.llMainContent = llMainContent;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes only the root's layout params; the root is attached afterwards only when
   * attachToParent is true, and a null parent in that case throws at addView.
   */
  @NonNull
  public static ItemNearbyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order. For example, if lblOpeningHour is missing, id holds its value
    // when the block is left, and lblPhoneNumber, lblWebSite, llMainContent and llRoot are never
    // searched.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = rootView.findViewById(id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblCompanyName;
      TextView lblCompanyName = rootView.findViewById(id);
      if (lblCompanyName == null) {
        break missingId;
      }

      id = R.id.lblEmailAddress;
      TextView lblEmailAddress = rootView.findViewById(id);
      if (lblEmailAddress == null) {
        break missingId;
      }

      id = R.id.lblOpeningHour;
      TextView lblOpeningHour = rootView.findViewById(id);
      if (lblOpeningHour == null) {
        break missingId;
      }

      id = R.id.lblPhoneNumber;
      TextView lblPhoneNumber = rootView.findViewById(id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblWebSite;
      TextView lblWebSite = rootView.findViewById(id);
      if (lblWebSite == null) {
        break missingId;
      }

      id = R.id.llMainContent;
      LinearLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.llRoot;
      CardView llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast throws ClassCastException unless the top element
      // is a ConstraintLayout.
      return new ItemNearbyInfoBinding((ConstraintLayout) rootView, imgArrow, imgCompanyLogo,
          lblAddress, lblCompanyName, lblEmailAddress, lblOpeningHour, lblPhoneNumber, lblWebSite,
          llMainContent, llRoot);
    }
    // The resource name makes the message readable, and the exception stops construction so no
    // binding exists with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
