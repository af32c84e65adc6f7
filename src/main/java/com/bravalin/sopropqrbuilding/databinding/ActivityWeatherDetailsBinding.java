/*
 * Gives typed, non-null access to the views of the weather-details layout, so callers don't look
 * each one up themselves. Both inflate overloads build the root from
 * R.layout.activity_weather_details and pass it to bind. bind finds every required view under that
 * root, wraps the action bar view in its own ActionbarBasicBinding, and calls the private
 * constructor. A required view that is absent ends in a NullPointerException naming its id.
 * Callers then use getRoot for the top-level ConstraintLayout and reach child views through the
 * public fields.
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

public final class ActivityWeatherDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the action bar's own child views are reached
   * through this object.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final TextView lblHumidity;

  @NonNull
  public final TextView lblHumidityTitle;

  @NonNull
  public final TextView lblTemperature;

  @NonNull
  public final TextView lblTemperatureTitle;

  @NonNull
  public final TextView lblUpdatedAt;

  @NonNull
  public final ConstraintLayout llTemperature;

  @NonNull
  public final TextView txtDesc;

  /**
   * The constructor is private and only bind calls it, so an instance exists only after every
   * lookup returned non-null.
   */
  private ActivityWeatherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull View divider,
      @NonNull ImageView imgWeatherIcon, @NonNull TextView lblHumidity,
      @NonNull TextView lblHumidityTitle, @NonNull TextView lblTemperature,
      @NonNull TextView lblTemperatureTitle, @NonNull TextView lblUpdatedAt,
      @NonNull ConstraintLayout llTemperature, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.divider = divider;
    this.imgWeatherIcon = imgWeatherIcon;
    this.lblHumidity = lblHumidity;
    this.lblHumidityTitle = lblHumidityTitle;
    this.lblTemperature = lblTemperature;
    this.lblTemperatureTitle = lblTemperatureTitle;
    this.lblUpdatedAt = lblUpdatedAt;
    this.llTemperature = llTemperature;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params suited to
    // that parent without adding the view. The view is added explicitly below, and only on
    // request. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_weather_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent. For example, if
   * both lblHumidity and txtDesc are missing, the exception names lblHumidity because it is
   * checked first.
   */
  @NonNull
  public static ActivityWeatherDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound into its own binding as soon as it is found, before the later
      // lookups. Any exception thrown by that nested bind propagates out of this method unchanged.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = rootView.findViewById(id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.lblHumidity;
      TextView lblHumidity = rootView.findViewById(id);
      if (lblHumidity == null) {
        break missingId;
      }

      id = R.id.lblHumidityTitle;
      TextView lblHumidityTitle = rootView.findViewById(id);
      if (lblHumidityTitle == null) {
        break missingId;
      }

      id = R.id.lblTemperature;
      TextView lblTemperature = rootView.findViewById(id);
      if (lblTemperature == null) {
        break missingId;
      }

      id = R.id.lblTemperatureTitle;
      TextView lblTemperatureTitle = rootView.findViewById(id);
      if (lblTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.lblUpdatedAt;
      TextView lblUpdatedAt = rootView.findViewById(id);
      if (lblUpdatedAt == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      ConstraintLayout llTemperature = rootView.findViewById(id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityWeatherDetailsBinding((ConstraintLayout) rootView, binding_actionBar,
          divider, imgWeatherIcon, lblHumidity, lblHumidityTitle, lblTemperature,
          lblTemperatureTitle, lblUpdatedAt, llTemperature, txtDesc);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
