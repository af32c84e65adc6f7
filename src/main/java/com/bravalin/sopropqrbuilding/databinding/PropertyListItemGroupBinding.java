/*
 * Holds typed references to the views of the property_list_item_group layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each required child by id and throws if any is absent. bind can also be called
 * directly on a tree inflated elsewhere. The resulting object never changes after construction,
 * and getRoot returns the ConstraintLayout that every public field sits under.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class PropertyListItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgExpanded;

  /**
   * The three Guideline fields are ConstraintLayout positioning helpers rather than visible
   * content. They are still required: bind throws if any of them is missing.
   */
  @NonNull
  public final Guideline spaceBGEnd;

  @NonNull
  public final Guideline spaceTextBottom;

  @NonNull
  public final Guideline spaceTextStart;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtUnitName;

  private PropertyListItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull AppCompatImageView imgExpanded,
      @NonNull Guideline spaceBGEnd, @NonNull Guideline spaceTextBottom,
      @NonNull Guideline spaceTextStart, @NonNull TextView txtBuildingName,
      @NonNull TextView txtUnitName) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgExpanded = imgExpanded;
    this.spaceBGEnd = spaceBGEnd;
    this.spaceTextBottom = spaceTextBottom;
    this.spaceTextStart = spaceTextStart;
    this.txtBuildingName = txtBuildingName;
    this.txtUnitName = txtUnitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards. This way the
    // returned view is the inflated root itself rather than the parent. Passing attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.property_list_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyListItemGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBackground;
      // Lookups run in a fixed order, so when several views are missing the error names only the
      // first one, for example imgBackground before imgExpanded.
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgExpanded;
      AppCompatImageView imgExpanded = rootView.findViewById(id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.spaceBGEnd;
      Guideline spaceBGEnd = rootView.findViewById(id);
      if (spaceBGEnd == null) {
        break missingId;
      }

      id = R.id.spaceTextBottom;
      Guideline spaceTextBottom = rootView.findViewById(id);
      if (spaceTextBottom == null) {
        break missingId;
      }

      id = R.id.spaceTextStart;
      Guideline spaceTextStart = rootView.findViewById(id);
      if (spaceTextStart == null) {
        break missingId;
      }

      id = R.id.txtBuildingName;
      TextView txtBuildingName = rootView.findViewById(id);
      if (txtBuildingName == null) {
        break missingId;
      }

      id = R.id.txtUnitName;
      TextView txtUnitName = rootView.findViewById(id);
      if (txtUnitName == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-id message.
      return new PropertyListItemGroupBinding((ConstraintLayout) rootView, imgBackground,
          imgExpanded, spaceBGEnd, spaceTextBottom, spaceTextStart, txtBuildingName, txtUnitName);
    }
    // This line is reached only through a break, with id holding the id that failed. For example,
    // if txtBuildingName is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
