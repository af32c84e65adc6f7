/*
 * Binds the dialog_message_dialog layout. inflate creates the views and bind resolves seven
 * required descendants: two TextViews used as buttons, an ImageView, a FrameLayout, an inner
 * ConstraintLayout and two more TextViews. These are wrapped together with the root
 * ConstraintLayout. Lookups run in declaration order, and the first absent id aborts with a
 * NullPointerException naming it. Every field is final and non-null once construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtetia.bravalin.core.R;

public final class DialogMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgDialogTypeIcon;

  /**
   * A separate view found by id, distinct from rootView unless the root itself carries this id,
   * since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout llDialogRootview;

  @NonNull
  public final FrameLayout llDialogTypeIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private DialogMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull ImageView imgDialogTypeIcon, @NonNull ConstraintLayout llDialogRootview,
      @NonNull FrameLayout llDialogTypeIcon, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgDialogTypeIcon = imgDialogTypeIcon;
    this.llDialogRootview = llDialogRootview;
    this.llDialogTypeIcon = llDialogTypeIcon;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned root must be placed by the
    // caller, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so attachment happens only through the addView below. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The two buttons are looked up as TextView. A view of another class under these ids throws
      // ClassCastException at the implicit cast rather than the missing-view error.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgDialogTypeIcon;
      ImageView imgDialogTypeIcon = rootView.findViewById(id);
      if (imgDialogTypeIcon == null) {
        break missingId;
      }

      id = R.id.llDialogRootview;
      ConstraintLayout llDialogRootview = rootView.findViewById(id);
      if (llDialogRootview == null) {
        break missingId;
      }

      id = R.id.llDialogTypeIcon;
      FrameLayout llDialogTypeIcon = rootView.findViewById(id);
      if (llDialogTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws if the inflated root is
      // not a ConstraintLayout.
      return new DialogMessageDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgDialogTypeIcon, llDialogRootview, llDialogTypeIcon, txtDesc, txtTitle);
    }
    // Names just the first failing id. If btnConfirm and txtTitle are both missing, the message
    // names btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
