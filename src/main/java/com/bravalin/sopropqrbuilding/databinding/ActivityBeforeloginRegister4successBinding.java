/*
 * Binds the activity_beforelogin_register_4success layout, which has a nested action bar binding
 * plus a confirm text and its container. inflate builds the tree and calls bind. bind first binds
 * the action bar subtree through ActionbarBasicBinding.bind, then finds the other two views. It
 * throws a NullPointerException naming the first id that is absent.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityBeforeloginRegister4successBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the action bar's own views are reached through
   * this field.
   */
  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout llConfirm;

  /**
   * Private, so bind is the only path in, and every argument has passed its null check first.
   */
  private ActivityBeforeloginRegister4successBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout llConfirm) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.llConfirm = llConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeloginRegister4successBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityBeforeloginRegister4successBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beforelogin_register_4success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeloginRegister4successBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBar;
      // Looked up as a plain View because the whole subtree is handed to the nested binding.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before btnConfirm and llConfirm are checked, so any exception from the nested bind
      // surfaces before those lookups.
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ConstraintLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityBeforeloginRegister4successBinding((ConstraintLayout) rootView,
          binding_actionBar, btnConfirm, llConfirm);
    }
    // The message names the first missing id, for example
    // "com.bravalin.sopropqrbuilding:id/llConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
