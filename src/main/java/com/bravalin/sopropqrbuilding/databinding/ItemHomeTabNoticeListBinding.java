/*
 * Binds the item_home_tab_notice_list layout, whose ConstraintLayout root holds an arrow, a bar
 * view, a type icon, a middle ConstraintLayout and two TextViews. inflate builds the tree and
 * passes it to bind, which checks each child id in order and throws on the first one that is
 * absent. One field, llBackground, is not searched for at all: bind sets it to the root itself, so
 * it and getRoot return the same object.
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

public final class ItemHomeTabNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View imgEmergencyBar;

  @NonNull
  public final ImageView imgNoticeTypeIcon;

  /**
   * Same object as rootView; changing its background or padding changes the whole item's root.
   */
  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final ConstraintLayout llMiddle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNoticeTitle;

  private ItemHomeTabNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull View imgEmergencyBar,
      @NonNull ImageView imgNoticeTypeIcon, @NonNull ConstraintLayout llBackground,
      @NonNull ConstraintLayout llMiddle, @NonNull TextView txtDesc,
      @NonNull TextView txtNoticeTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgEmergencyBar = imgEmergencyBar;
    this.imgNoticeTypeIcon = imgNoticeTypeIcon;
    this.llBackground = llBackground;
    this.llMiddle = llMiddle;
    this.txtDesc = txtDesc;
    this.txtNoticeTitle = txtNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is true; that
   * case needs a non-null parent or addView throws.
   */
  @NonNull
  public static ItemHomeTabNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabNoticeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgEmergencyBar;
      View imgEmergencyBar = rootView.findViewById(id);
      if (imgEmergencyBar == null) {
        break missingId;
      }

      id = R.id.imgNoticeTypeIcon;
      ImageView imgNoticeTypeIcon = rootView.findViewById(id);
      if (imgNoticeTypeIcon == null) {
        break missingId;
      }

      // Aliases the root rather than searching for it, so this step can never fail and id is left
      // unchanged. The cast throws ClassCastException if the top element is not a
      // ConstraintLayout.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.llMiddle;
      ConstraintLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNoticeTitle;
      TextView txtNoticeTitle = rootView.findViewById(id);
      if (txtNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all five searched views were found; llBackground and the first argument
      // are the same root view.
      return new ItemHomeTabNoticeListBinding((ConstraintLayout) rootView, imgArrow,
          imgEmergencyBar, imgNoticeTypeIcon, llBackground, llMiddle, txtDesc, txtNoticeTitle);
    }
    // Names the first missing id; for example, if only txtDesc is absent, the message gives
    // txtDesc's resource name and txtNoticeTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
