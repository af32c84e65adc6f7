/*
 * Binds the dialog_option_frequency layout. bind finds four descendants by id (a TextView, a plain
 * View, a LinearLayout and a RecyclerView) after inflate creates the tree. The root
 * ConstraintLayout is exposed both as rootView and as llBackground. The first absent id ends
 * binding with a NullPointerException naming it.
 */
package com.galtetia.bravalin.core.databinding;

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

import com.galtetia.bravalin.core.R;

public final class DialogOptionFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View clickArea;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final LinearLayout llDialogRootview;

  @NonNull
  public final RecyclerView lstData;

  private DialogOptionFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull View clickArea, @NonNull ConstraintLayout llBackground,
      @NonNull LinearLayout llDialogRootview, @NonNull RecyclerView lstData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clickArea = clickArea;
    this.llBackground = llBackground;
    this.llDialogRootview = llDialogRootview;
    this.lstData = lstData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_option_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionFrequencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clickArea;
      // Typed as plain View, so any view class under this id satisfies the lookup. Only absence
      // fails.
      View clickArea = rootView.findViewById(id);
      if (clickArea == null) {
        break missingId;
      }

      // Not looked up but cast from the root between two lookups. A non-ConstraintLayout root
      // therefore throws ClassCastException only after btnCancel and clickArea were found.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.llDialogRootview;
      LinearLayout llDialogRootview = rootView.findViewById(id);
      if (llDialogRootview == null) {
        break missingId;
      }

      id = R.id.lstData;
      RecyclerView lstData = rootView.findViewById(id);
      if (lstData == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and llBackground end up as the same object.
      return new DialogOptionFrequencyBinding((ConstraintLayout) rootView, btnCancel, clickArea,
          llBackground, llDialogRootview, lstData);
    }
    // If, say, clickArea and lstData are both missing, only clickArea is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
