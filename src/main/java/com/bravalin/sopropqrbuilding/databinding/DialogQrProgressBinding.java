/*
 * Gives typed access to the QR progress dialog R.layout.dialog_qr_progress, which holds a Lottie
 * animation and a button. inflate creates the root and passes it to bind. bind resolves
 * animationView and then btnOpenQRCode, and builds the instance when both exist. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravalin.sopropqrbuilding.R;

public final class DialogQrProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView, so playback is driven by the caller through that library's API rather
   * than by this binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * An AppCompatButton, so its click handling is attached by the caller.
   */
  @NonNull
  public final AppCompatButton btnOpenQRCode;

  /**
   * Private and reached only through bind, after both lookups succeeded.
   */
  private DialogQrProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnOpenQRCode) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnOpenQRCode = btnOpenQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens solely through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If animationView is absent, the lookup of btnOpenQRCode never runs and the message names
   * animationView.
   */
  @NonNull
  public static DialogQrProgressBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnOpenQRCode;
      AppCompatButton btnOpenQRCode = rootView.findViewById(id);
      if (btnOpenQRCode == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new DialogQrProgressBinding((ConstraintLayout) rootView, animationView, btnOpenQRCode);
    }
    // id still identifies the failed lookup, which getResourceName turns into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
