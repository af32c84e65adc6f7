/*
 * Gives typed access to the language-picker dialog layout R.layout.dialog_language_dialog. inflate
 * produces the root and passes it to bind. bind resolves the cancel text view, the inner
 * LinearLayout and the RecyclerView list, then builds the instance. If any of them is missing, it
 * throws a NullPointerException naming the id. Populating the list, for example by setting an
 * adapter and layout manager on lstLanguage, is left to the caller.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class DialogLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView used as the cancel control, so any click handling is attached by the caller.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * An inner container below the ConstraintLayout root, distinct from the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llDialogRootview;

  /**
   * Bound only as a view; it has no adapter or layout manager until the caller assigns them.
   */
  @NonNull
  public final RecyclerView lstLanguage;

  /**
   * Private and called only by bind, after all three lookups succeeded.
   */
  private DialogLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llDialogRootview,
      @NonNull RecyclerView lstLanguage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDialogRootview = llDialogRootview;
    this.lstLanguage = lstLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. addView below attaches the
    // view only on request, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnCancel, llDialogRootview, lstLanguage, and the first one that is
   * absent is the one reported.
   */
  @NonNull
  public static DialogLanguageDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llDialogRootview;
      LinearLayout llDialogRootview = rootView.findViewById(id);
      if (llDialogRootview == null) {
        break missingId;
      }

      id = R.id.lstLanguage;
      RecyclerView lstLanguage = rootView.findViewById(id);
      if (lstLanguage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogLanguageDialogBinding((ConstraintLayout) rootView, btnCancel,
          llDialogRootview, lstLanguage);
    }
    // id is still set to the failed lookup, which getResourceName resolves to a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
