/*
 * Gives typed access to the views of the notification settings layout: two nested bindings for
 * included layouts and four switch widgets. inflate builds the tree and hands the root to bind.
 * bind resolves the children by id in a fixed order and wraps each included view in its own
 * binding as soon as it is found. The first absent id aborts binding with an exception naming it;
 * otherwise the private constructor stores every reference once.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.bravalin.sopropqrbuilding.R;

public final class ActivitySettingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of an included layout, built inside bind from the view found under actionBar.
   * llSoundAndVibrate below is handled the same way with its own binding class.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final LayoutSettingNotificationBinding llSoundAndVibrate;

  @NonNull
  public final SwitchButton switchEmergenceNotice;

  @NonNull
  public final SwitchButton switchNormalNotice;

  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final SwitchButton switchWeather;

  private ActivitySettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBasicBinding actionBar,
      @NonNull LayoutSettingNotificationBinding llSoundAndVibrate,
      @NonNull SwitchButton switchEmergenceNotice, @NonNull SwitchButton switchNormalNotice,
      @NonNull SwitchButton switchNotification, @NonNull SwitchButton switchWeather) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llSoundAndVibrate = llSoundAndVibrate;
    this.switchEmergenceNotice = switchEmergenceNotice;
    this.switchNormalNotice = switchNormalNotice;
    this.switchNotification = switchNotification;
    this.switchWeather = switchWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, and parent only shapes the root's layout params. The
   * explicit addView attaches it, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.llSoundAndVibrate;
      View llSoundAndVibrate = rootView.findViewById(id);
      if (llSoundAndVibrate == null) {
        break missingId;
      }
      // The raw view is not kept: only the LayoutSettingNotificationBinding built from it is
      // passed to the constructor.
      LayoutSettingNotificationBinding binding_llSoundAndVibrate = LayoutSettingNotificationBinding.bind(llSoundAndVibrate);

      id = R.id.switchEmergenceNotice;
      SwitchButton switchEmergenceNotice = rootView.findViewById(id);
      if (switchEmergenceNotice == null) {
        break missingId;
      }

      id = R.id.switchNormalNotice;
      SwitchButton switchNormalNotice = rootView.findViewById(id);
      if (switchNormalNotice == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchButton switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switchWeather;
      SwitchButton switchWeather = rootView.findViewById(id);
      if (switchWeather == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // class.
      return new ActivitySettingNotificationBinding((LinearLayout) rootView, binding_actionBar,
          binding_llSoundAndVibrate, switchEmergenceNotice, switchNormalNotice, switchNotification,
          switchWeather);
    }
    // Example: if switchWeather is the only absent view, the five lookups before it succeed, id
    // holds R.id.switchWeather, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
