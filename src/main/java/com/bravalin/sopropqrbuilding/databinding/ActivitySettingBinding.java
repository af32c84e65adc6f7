/*
 * Gives typed access to the views of the settings layout, including a nested binding for the
 * included action bar. inflate creates the view tree and passes its root to bind. bind resolves
 * the children by id in a fixed order and throws, naming the first id it cannot find. The nested
 * action bar binding is built at the start of that pass, before the buttons are looked up, and the
 * private constructor sets every field once.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included action bar view, so that layout's children are
   * reached through this object rather than through a raw View.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final Button btnDisClaimer;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final Button btnTerms;

  /**
   * Typed as plain View, so any view class under these ids passes. For the Button and TextView
   * fields, a view of an unrelated class under the right id makes the assignment in bind fail with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final View divider001;

  @NonNull
  public final View divider002;

  @NonNull
  public final Button txtNotification;

  @NonNull
  public final TextView txtVersionCode;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull Button btnDisClaimer,
      @NonNull Button btnLanguage, @NonNull AppCompatButton btnLogout, @NonNull Button btnTerms,
      @NonNull View divider001, @NonNull View divider002, @NonNull Button txtNotification,
      @NonNull TextView txtVersionCode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnDisClaimer = btnDisClaimer;
    this.btnLanguage = btnLanguage;
    this.btnLogout = btnLogout;
    this.btnTerms = btnTerms;
    this.divider001 = divider001;
    this.divider002 = divider002;
    this.txtNotification = txtNotification;
    this.txtVersionCode = txtVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params during inflation. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Called as soon as the included view is found, so the nested binding exists before the
      // remaining lookups in this layout run. Only this binding, not the raw view, reaches the
      // constructor.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnDisClaimer;
      Button btnDisClaimer = rootView.findViewById(id);
      if (btnDisClaimer == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      Button btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      AppCompatButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      Button btnTerms = rootView.findViewById(id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.divider001;
      View divider001 = rootView.findViewById(id);
      if (divider001 == null) {
        break missingId;
      }

      id = R.id.divider002;
      View divider002 = rootView.findViewById(id);
      if (divider002 == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      Button txtNotification = rootView.findViewById(id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtVersionCode;
      TextView txtVersionCode = rootView.findViewById(id);
      if (txtVersionCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another class fails with
      // ClassCastException, but only after all lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_actionBar, btnDisClaimer,
          btnLanguage, btnLogout, btnTerms, divider001, divider002, txtNotification,
          txtVersionCode);
    }
    // Example: with every view present except txtVersionCode, id holds R.id.txtVersionCode when
    // the block is left. getResourceName turns it into the package:type/entry name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
