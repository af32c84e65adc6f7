/*
 * Binds the visitorgo_item_visitor_theme layout, whose ConstraintLayout root holds three
 * Guidelines, two ImageViews, a title TextView and an inner ConstraintLayout. inflate builds the
 * tree and passes it to bind, which finds the seven children by id in declaration order and throws
 * on the first one that is absent. The root is exposed twice, through getRoot and through
 * visitorThemeContainer, and both refer to the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class VisitorgoItemVisitorThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTheme1;

  @NonNull
  public final Guideline glTheme2;

  @NonNull
  public final Guideline glTheme3;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivThemeQR;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * A nested container found by id below the root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout vThemeContainer;

  /**
   * This is not looked up by id. bind assigns the root itself here, so it is the same object
   * getRoot returns and is distinct from vThemeContainer.
   */
  @NonNull
  public final ConstraintLayout visitorThemeContainer;

  private VisitorgoItemVisitorThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTheme1, @NonNull Guideline glTheme2, @NonNull Guideline glTheme3,
      @NonNull ImageView ivTheme, @NonNull ImageView ivThemeQR, @NonNull TextView tvThemeTitle,
      @NonNull ConstraintLayout vThemeContainer,
      @NonNull ConstraintLayout visitorThemeContainer) {
    this.rootView = rootView;
    this.glTheme1 = glTheme1;
    this.glTheme2 = glTheme2;
    this.glTheme3 = glTheme3;
    this.ivTheme = ivTheme;
    this.ivThemeQR = ivThemeQR;
    this.tvThemeTitle = tvThemeTitle;
    this.vThemeContainer = vThemeContainer;
    this.visitorThemeContainer = visitorThemeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorgoItemVisitorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorgoItemVisitorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the inflated root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.visitorgo_item_visitor_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorgoItemVisitorThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.glTheme1;
      Guideline glTheme1 = rootView.findViewById(id);
      if (glTheme1 == null) {
        break missingId;
      }

      id = R.id.glTheme2;
      Guideline glTheme2 = rootView.findViewById(id);
      if (glTheme2 == null) {
        break missingId;
      }

      id = R.id.glTheme3;
      Guideline glTheme3 = rootView.findViewById(id);
      if (glTheme3 == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      ImageView ivTheme = rootView.findViewById(id);
      if (ivTheme == null) {
        break missingId;
      }

      // Because the order is fixed, when ivTheme is found but ivThemeQR is not, the break leaves
      // id set to the ivThemeQR id for the message below.
      id = R.id.ivThemeQR;
      ImageView ivThemeQR = rootView.findViewById(id);
      if (ivThemeQR == null) {
        break missingId;
      }

      id = R.id.tvThemeTitle;
      TextView tvThemeTitle = rootView.findViewById(id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // vThemeContainer is the last id checked. If only it is missing, every earlier view was
      // already found and the error names it.
      id = R.id.vThemeContainer;
      ConstraintLayout vThemeContainer = rootView.findViewById(id);
      if (vThemeContainer == null) {
        break missingId;
      }

      // The root needs no lookup, so this step can never break out of the block. A root of another
      // type throws ClassCastException here instead.
      ConstraintLayout visitorThemeContainer = (ConstraintLayout) rootView;

      return new VisitorgoItemVisitorThemeBinding((ConstraintLayout) rootView, glTheme1, glTheme2,
          glTheme3, ivTheme, ivThemeQR, tvThemeTitle, vThemeContainer, visitorThemeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
