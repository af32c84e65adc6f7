/*
 * Binds the activity_beforelogin_splash_screen layout: a spacing view, the bottom background
 * image, an icon, a version label, and the root container. inflate builds the tree from the
 * resource and passes it to bind. bind looks up the four child views by id and throws a
 * NullPointerException naming the first that is missing. The background field is taken from the
 * root itself.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

public final class ActivityBeforeloginSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a Space, so the layout must use that class under this id.
   */
  @NonNull
  public final Space guidelineIcon;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView lblVersion;

  /**
   * Refers to the same object as rootView, so llBackground and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout llBackground;

  private ActivityBeforeloginSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space guidelineIcon, @NonNull JCropImageView imgBGBottom,
      @NonNull ImageView imgIcon, @NonNull AppCompatTextView lblVersion,
      @NonNull ConstraintLayout llBackground) {
    this.rootView = rootView;
    this.guidelineIcon = guidelineIcon;
    this.imgBGBottom = imgBGBottom;
    this.imgIcon = imgIcon;
    this.lblVersion = lblVersion;
    this.llBackground = llBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeloginSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityBeforeloginSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_beforelogin_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast twice below; another type throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityBeforeloginSplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Four lookups run in order: guidelineIcon, imgBGBottom, imgIcon and lblVersion. The first
    // null leaves the block with id on that view.
    missingId: {
      id = R.id.guidelineIcon;
      Space guidelineIcon = rootView.findViewById(id);
      if (guidelineIcon == null) {
        break missingId;
      }

      id = R.id.imgBGBottom;
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      AppCompatTextView lblVersion = rootView.findViewById(id);
      if (lblVersion == null) {
        break missingId;
      }

      // Taken directly from the root instead of by lookup, so it needs no null check and can never
      // be the id named in the exception.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      return new ActivityBeforeloginSplashScreenBinding((ConstraintLayout) rootView, guidelineIcon,
          imgBGBottom, imgIcon, lblVersion, llBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one of the four looked-up ids can appear in this message; for example, a missing
    // lblVersion gives its full resource name after the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
