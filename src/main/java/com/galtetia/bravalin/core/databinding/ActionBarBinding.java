/*
 * Binds the action_bar layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up each required child by id and stops at the first one that is absent. The
 * root is exposed twice, as rootView and as actionBarMarginContainer, so both refer to the same
 * FrameLayout.
 */
package com.galtetia.bravalin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtetia.bravalin.core.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionBarMarginContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgRightAction;

  @NonNull
  public final TextView txtRightAction;

  private ActionBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionBarMarginContainer, @NonNull ImageView btnBack,
      @NonNull ImageView imgRightAction, @NonNull TextView txtRightAction) {
    this.rootView = rootView;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnBack = btnBack;
    this.imgRightAction = imgRightAction;
    this.txtRightAction = txtRightAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params. The add happens
    // below, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout actionBarMarginContainer = (FrameLayout) rootView;

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgRightAction;
      ImageView imgRightAction = rootView.findViewById(id);
      if (imgRightAction == null) {
        break missingId;
      }

      id = R.id.txtRightAction;
      TextView txtRightAction = rootView.findViewById(id);
      if (txtRightAction == null) {
        break missingId;
      }

      return new ActionBarBinding((FrameLayout) rootView, actionBarMarginContainer, btnBack,
          imgRightAction, txtRightAction);
    }
    // id still holds the first id whose lookup returned null, so only that view is named even if
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
