/*
 * Holds typed references to the views of the dialog_visitorgo_details layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up all fifteen child views by id in a fixed order and builds the instance only when
 * every one is found; otherwise it throws, naming the first id it could not find. All fields are
 * final, so a binding keeps pointing at the tree it was built from.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class DialogVisitorgoDetailsBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionBarMarginContainer;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final TextView lblQRDesc;

  @NonNull
  public final TextView lblVisitorName;

  @NonNull
  public final ConstraintLayout llBackground;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View llDummyBackground;

  @NonNull
  public final ConstraintLayout llQRCode;

  @NonNull
  public final Space spaceTextBottom;

  /**
   * Despite the name, this is a Guideline, and the lookup's result is cast to that type, so a view
   * of another kind under this id throws ClassCastException.
   */
  @NonNull
  public final Guideline spaceTextStart;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtUnitName;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private DialogVisitorgoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBarMarginContainer, @NonNull ImageButton btnDownload,
      @NonNull ImageButton btnRemove, @NonNull ImageButton btnShare,
      @NonNull ImageView imgBackground, @NonNull ImageView imgQRCode,
      @NonNull TextView lblQRDesc, @NonNull TextView lblVisitorName,
      @NonNull ConstraintLayout llBackground, @NonNull View llDummyBackground,
      @NonNull ConstraintLayout llQRCode, @NonNull Space spaceTextBottom,
      @NonNull Guideline spaceTextStart, @NonNull TextView txtBuildingName,
      @NonNull TextView txtUnitName) {
    this.rootView = rootView;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.btnDownload = btnDownload;
    this.btnRemove = btnRemove;
    this.btnShare = btnShare;
    this.imgBackground = imgBackground;
    this.imgQRCode = imgQRCode;
    this.lblQRDesc = lblQRDesc;
    this.lblVisitorName = lblVisitorName;
    this.llBackground = llBackground;
    this.llDummyBackground = llDummyBackground;
    this.llQRCode = llQRCode;
    this.spaceTextBottom = spaceTextBottom;
    this.spaceTextStart = spaceTextStart;
    this.txtBuildingName = txtBuildingName;
    this.txtUnitName = txtUnitName;
  }

  /**
   * Returns the exact view that was passed to bind; this is the view to place in whatever window
   * or container shows the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * for; use the three-argument form when the parent is known.
   */
  @NonNull
  public static DialogVisitorgoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params suit it; attaching is
   * never done by the inflater and happens below only when attachToParent is true. Passing true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogVisitorgoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_visitorgo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, if btnRemove is absent, id
   * still holds that view's id when the block is left, btnShare and later views are never
   * searched, and the message carries btnRemove's resource name.
   */
  @NonNull
  public static DialogVisitorgoDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_margin_container;
      FrameLayout actionBarMarginContainer = rootView.findViewById(id);
      if (actionBarMarginContainer == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.lblQRDesc;
      TextView lblQRDesc = rootView.findViewById(id);
      if (lblQRDesc == null) {
        break missingId;
      }

      id = R.id.lblVisitorName;
      TextView lblVisitorName = rootView.findViewById(id);
      if (lblVisitorName == null) {
        break missingId;
      }

      id = R.id.llBackground;
      ConstraintLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llDummyBackground;
      View llDummyBackground = rootView.findViewById(id);
      if (llDummyBackground == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      ConstraintLayout llQRCode = rootView.findViewById(id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.spaceTextBottom;
      Space spaceTextBottom = rootView.findViewById(id);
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the top
      // element is not a ConstraintLayout.
      return new DialogVisitorgoDetailsBinding((ConstraintLayout) rootView,
          actionBarMarginContainer, btnDownload, btnRemove, btnShare, imgBackground, imgQRCode,
          lblQRDesc, lblVisitorName, llBackground, llDummyBackground, llQRCode, spaceTextBottom,
          spaceTextStart, txtBuildingName, txtUnitName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
