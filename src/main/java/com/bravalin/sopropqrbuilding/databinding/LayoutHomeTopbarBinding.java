/*
 * Gives typed access to the views of the home top bar: image buttons, a circular profile image
 * from the hdodenhof CircleImageView library, a weather image, two labels, a guideline and two
 * plain views. Either inflate overload ends in bind, which finds all nine child views by ID under
 * the root ConstraintLayout. The private constructor runs only after every lookup has succeeded.
 * The first missing view stops the lookups and raises an exception naming that view's ID.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnHasQRCode;

  /**
   * Only a plain View reference is kept, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View btnSetting;

  @NonNull
  public final View divider001;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it is still required here like any
   * visible view, so a layout without it fails to bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageButton imgMailBoxNotification;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare that exact class at this
   * ID or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView imgProfileIcon;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final TextView lblGreetings;

  @NonNull
  public final TextView lblUserName;

  private LayoutHomeTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnHasQRCode, @NonNull View btnSetting, @NonNull View divider001,
      @NonNull Guideline guidelineCenter, @NonNull ImageButton imgMailBoxNotification,
      @NonNull CircleImageView imgProfileIcon, @NonNull ImageView imgWeatherIcon,
      @NonNull TextView lblGreetings, @NonNull TextView lblUserName) {
    this.rootView = rootView;
    this.btnHasQRCode = btnHasQRCode;
    this.btnSetting = btnSetting;
    this.divider001 = divider001;
    this.guidelineCenter = guidelineCenter;
    this.imgMailBoxNotification = imgMailBoxNotification;
    this.imgProfileIcon = imgProfileIcon;
    this.imgWeatherIcon = imgWeatherIcon;
    this.lblGreetings = lblGreetings;
    this.lblUserName = lblUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done below rather than by the inflater; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_home_topbar, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block leaves id at the ID that was not found, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.btnHasQRCode;
      ImageButton btnHasQRCode = rootView.findViewById(id);
      if (btnHasQRCode == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      View btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.divider001;
      View divider001 = rootView.findViewById(id);
      if (divider001 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imgMailBoxNotification;
      ImageButton imgMailBoxNotification = rootView.findViewById(id);
      if (imgMailBoxNotification == null) {
        break missingId;
      }

      id = R.id.imgProfileIcon;
      CircleImageView imgProfileIcon = rootView.findViewById(id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = rootView.findViewById(id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.lblGreetings;
      TextView lblGreetings = rootView.findViewById(id);
      if (lblGreetings == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = rootView.findViewById(id);
      if (lblUserName == null) {
        break missingId;
      }

      // Casting requires the bound view to be a ConstraintLayout; a different root type raises
      // ClassCastException.
      return new LayoutHomeTopbarBinding((ConstraintLayout) rootView, btnHasQRCode, btnSetting,
          divider001, guidelineCenter, imgMailBoxNotification, imgProfileIcon, imgWeatherIcon,
          lblGreetings, lblUserName);
    }
    // For example, if every view up to imgWeatherIcon is found but lblGreetings is missing, id
    // equals R.id.lblGreetings and the message ends with its id/lblGreetings resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
