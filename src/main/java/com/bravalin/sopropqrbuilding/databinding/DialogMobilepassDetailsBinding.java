/*
 * Gives typed access to the mobile-pass details dialog R.layout.dialog_mobilepass_details, which
 * includes a QR image, card and building text, and layout helpers. inflate creates the root and
 * passes it to bind. bind resolves thirteen views in declaration order and builds the instance
 * only when every one is present. The first absent id makes it throw a NullPointerException naming
 * that id. The fields mix content views with layout-only helpers such as a Space and two
 * Guidelines, all held the same way.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class DialogMobilepassDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its layout id is action_bar_margin_container, so searching the layout for the field name will
   * not find it; bind maps the underscored id to this camel-case field.
   */
  @NonNull
  public final FrameLayout actionBarMarginContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final TextView lblCardNumber;

  @NonNull
  public final TextView lblQRDesc;

  @NonNull
  public final ConstraintLayout llBackground;

  /**
   * Typed as plain View, so the layout may use any view class under this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View llDummyBackground;

  @NonNull
  public final ConstraintLayout llQRCode;

  /**
   * A Space is invisible and draws nothing. Holding it only gives access to its layout params or
   * visibility, for example to change spacing at run time.
   */
  @NonNull
  public final Space spaceTextBottom;

  /**
   * Guidelines are not drawn. Changing their position, for example through ConstraintLayout
   * params, moves every view constrained to them.
   */
  @NonNull
  public final Guideline spaceTextEnd;

  @NonNull
  public final Guideline spaceTextStart;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtUnitName;

  /**
   * Private and called only from bind, so every one of the thirteen fields is guaranteed non-null.
   */
  private DialogMobilepassDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBarMarginContainer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgQRCode, @NonNull TextView lblCardNumber, @NonNull TextView lblQRDesc,
      @NonNull ConstraintLayout llBackground, @NonNull View llDummyBackground,
      @NonNull ConstraintLayout llQRCode, @NonNull Space spaceTextBottom,
      @NonNull Guideline spaceTextEnd, @NonNull Guideline spaceTextStart,
      @NonNull TextView txtBuildingName, @NonNull TextView txtUnitName) {
    this.rootView = rootView;
    this.actionBarMarginContainer = actionBarMarginContainer;
    this.imgBackground = imgBackground;
    this.imgQRCode = imgQRCode;
    this.lblCardNumber = lblCardNumber;
    this.lblQRDesc = lblQRDesc;
    this.llBackground = llBackground;
    this.llDummyBackground = llDummyBackground;
    this.llQRCode = llQRCode;
    this.spaceTextBottom = spaceTextBottom;
    this.spaceTextEnd = spaceTextEnd;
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
  public static DialogMobilepassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilepassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The view joins the parent through the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mobilepass_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups fixes which id is reported. For example, if both lblQRDesc and
   * txtUnitName are absent, the message names lblQRDesc because it is checked fifth and
   * txtUnitName last.
   */
  @NonNull
  public static DialogMobilepassDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The underscored id differs from the camel-case local variable and field; the two must
      // change together if the layout id is renamed.
      id = R.id.action_bar_margin_container;
      FrameLayout actionBarMarginContainer = rootView.findViewById(id);
      if (actionBarMarginContainer == null) {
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

      id = R.id.lblCardNumber;
      TextView lblCardNumber = rootView.findViewById(id);
      if (lblCardNumber == null) {
        break missingId;
      }

      id = R.id.lblQRDesc;
      TextView lblQRDesc = rootView.findViewById(id);
      if (lblQRDesc == null) {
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

      // findViewById returns Guideline here through generic inference. The id must be on a
      // Guideline in the layout, or ClassCastException is thrown rather than the missing-view
      // error.
      id = R.id.spaceTextEnd;
      Guideline spaceTextEnd = rootView.findViewById(id);
      if (spaceTextEnd == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown even with every child present.
      return new DialogMobilepassDetailsBinding((ConstraintLayout) rootView, actionBarMarginContainer,
          imgBackground, imgQRCode, lblCardNumber, lblQRDesc, llBackground, llDummyBackground,
          llQRCode, spaceTextBottom, spaceTextEnd, spaceTextStart, txtBuildingName, txtUnitName);
    }
    // Only a break reaches this line, so id holds the lookup that failed, resolved here to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
