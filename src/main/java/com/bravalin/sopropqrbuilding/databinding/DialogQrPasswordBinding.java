/*
 * Gives typed access to the QR password dialog R.layout.dialog_qr_password, with cancel, confirm
 * and forgot-password text controls, a card container and a password field. inflate creates the
 * root and passes it to bind. bind resolves those five views in declaration order and builds the
 * instance. If any is absent, it throws a NullPointerException naming the first missing id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class DialogQrPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three button-like controls are TextViews, not Buttons, so the caller must attach click
   * listeners to them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnForgotPassword;

  /**
   * A CardView nested inside the ConstraintLayout root; it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final CardView llDialogRoot;

  /**
   * An EditText, so the typed password is read from it as editable text by the caller.
   */
  @NonNull
  public final EditText txtPassword;

  /**
   * Private and called only by bind, which ensures all five references are non-null.
   */
  private DialogQrPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnForgotPassword,
      @NonNull CardView llDialogRoot, @NonNull EditText txtPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnForgotPassword = btnForgotPassword;
    this.llDialogRoot = llDialogRoot;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The addView below attaches
    // the view only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_qr_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first id that is absent. For example, if btnConfirm is missing,
   * btnForgotPassword and the rest are never searched for.
   */
  @NonNull
  public static DialogQrPasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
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

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.llDialogRoot;
      CardView llDialogRoot = rootView.findViewById(id);
      if (llDialogRoot == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogQrPasswordBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnForgotPassword, llDialogRoot, txtPassword);
    }
    // id was last set by the lookup that broke the block and is resolved to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
