/*
 * Wraps the notification settings layout, exposing a text view and two SwitchButton toggles from
 * the kyleduo library next to the root view. Unlike the bindings that require every view, bind
 * never fails on a missing view. Each lookup result is stored as it is, so callers must null-check
 * every field. The root is kept as a plain View with no cast, so the layout may use any root type.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.bravalin.sopropqrbuilding.R;

public final class LayoutSettingNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the bound view tree has no view with this ID; this class makes no check before
   * storing it.
   */
  @Nullable
  public final TextView btnNotificationSetting;

  @Nullable
  public final SwitchButton switchSound;

  @Nullable
  public final SwitchButton switchVibrate;

  private LayoutSettingNotificationBinding(@NonNull View rootView,
      @Nullable TextView btnNotificationSetting, @Nullable SwitchButton switchSound,
      @Nullable SwitchButton switchVibrate) {
    this.rootView = rootView;
    this.btnNotificationSetting = btnNotificationSetting;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View, not a specific layout class, so bind accepts whatever root the layout file
    // uses.
    return rootView;
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingNotificationBinding bind(@NonNull View rootView) {
    // These views are optional in this layout, so missing ones stay null.
    TextView btnNotificationSetting = rootView.findViewById(R.id.btnNotificationSetting);
    // The lookups do not depend on each other; their order has no effect on the result.
    SwitchButton switchSound = rootView.findViewById(R.id.switchSound);
    SwitchButton switchVibrate = rootView.findViewById(R.id.switchVibrate);
    return new LayoutSettingNotificationBinding(rootView, btnNotificationSetting, switchSound,
        switchVibrate);
  }
}
