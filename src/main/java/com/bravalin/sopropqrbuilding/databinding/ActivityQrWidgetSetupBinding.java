/*
 * Gives typed access to the views of the QR widget setup layout through final fields that are
 * filled once. inflate turns the layout resource into a view tree and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up the required children by id
 * in a fixed order. If one is absent it stops and throws; otherwise it passes them all to the
 * private constructor.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

public final class ActivityQrWidgetSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final ConstraintLayout llConfirm;

  /**
   * Not found by id: bind passes the root view itself here, so llRoot and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvQR;

  @NonNull
  public final TextView txtNoQR;

  @NonNull
  public final TextView txtTitle;

  private ActivityQrWidgetSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull JCropImageView imgBGBottom,
      @NonNull ConstraintLayout llConfirm, @NonNull ConstraintLayout llRoot,
      @NonNull RecyclerView rvQR, @NonNull TextView txtNoQR, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imgBGBottom = imgBGBottom;
    this.llConfirm = llConfirm;
    this.llRoot = llRoot;
    this.rvQR = rvQR;
    this.txtNoQR = txtNoQR;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrWidgetSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params for the
   * root. The later addView does the attaching and needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActivityQrWidgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_widget_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrWidgetSetupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return at the end of this block, so control reaches the throw below only
    // after a lookup came back null.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgBGBottom;
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ConstraintLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rvQR;
      RecyclerView rvQR = rootView.findViewById(id);
      if (rvQR == null) {
        break missingId;
      }

      id = R.id.txtNoQR;
      TextView txtNoQR = rootView.findViewById(id);
      if (txtNoQR == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityQrWidgetSetupBinding((ConstraintLayout) rootView, btnCancel, imgBGBottom,
          llConfirm, llRoot, rvQR, txtNoQR, txtTitle);
    }
    // Example: if txtNoQR is absent but the four views looked up before it exist, id still holds
    // R.id.txtNoQR here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
