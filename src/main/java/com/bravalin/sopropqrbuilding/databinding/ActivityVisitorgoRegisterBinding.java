/*
 * Gives typed access to the visitor registration layout: an included action bar, two included
 * layouts with their own binding classes, a radio group with two radio buttons, and confirm
 * controls. inflate builds the tree and passes its root to bind. bind resolves the children by id
 * in a fixed order, wraps the three included views in nested bindings as it meets them, and throws
 * naming the first absent id. The private constructor sets every field once.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityVisitorgoRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBasicBinding actionBar;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A view found under these ids that is not an AppCompatRadioButton makes the assignment in bind
   * fail with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AppCompatRadioButton btnRegularVisitor;

  @NonNull
  public final AppCompatRadioButton btnSingleVisit;

  @NonNull
  public final ConstraintLayout llConfirm;

  @NonNull
  public final LinearLayout llLayoutContainer;

  /**
   * The two nested bindings are of different classes, each built in bind from the view found under
   * its own id.
   */
  @NonNull
  public final LayoutVisitorGoRegisterRegularVisitorBinding llRegularVisit;

  @NonNull
  public final LayoutVisitorGoRegisterSingleVisitBinding llSingleVisit;

  @NonNull
  public final RadioGroup radioVisitorType;

  /**
   * Private and reached only from bind after all nine lookups have succeeded, so no field is null.
   */
  private ActivityVisitorgoRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBasicBinding actionBar, @NonNull TextView btnConfirm,
      @NonNull AppCompatRadioButton btnRegularVisitor,
      @NonNull AppCompatRadioButton btnSingleVisit, @NonNull ConstraintLayout llConfirm,
      @NonNull LinearLayout llLayoutContainer,
      @NonNull LayoutVisitorGoRegisterRegularVisitorBinding llRegularVisit,
      @NonNull LayoutVisitorGoRegisterSingleVisitBinding llSingleVisit,
      @NonNull RadioGroup radioVisitorType) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.btnRegularVisitor = btnRegularVisitor;
    this.btnSingleVisit = btnSingleVisit;
    this.llConfirm = llConfirm;
    this.llLayoutContainer = llLayoutContainer;
    this.llRegularVisit = llRegularVisit;
    this.llSingleVisit = llSingleVisit;
    this.radioVisitorType = radioVisitorType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorgoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation because attachToRoot is false. The
   * following addView does the attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityVisitorgoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitorgo_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorgoRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRegularVisitor;
      AppCompatRadioButton btnRegularVisitor = rootView.findViewById(id);
      if (btnRegularVisitor == null) {
        break missingId;
      }

      id = R.id.btnSingleVisit;
      AppCompatRadioButton btnSingleVisit = rootView.findViewById(id);
      if (btnSingleVisit == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ConstraintLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llLayoutContainer;
      LinearLayout llLayoutContainer = rootView.findViewById(id);
      if (llLayoutContainer == null) {
        break missingId;
      }

      id = R.id.llRegularVisit;
      View llRegularVisit = rootView.findViewById(id);
      if (llRegularVisit == null) {
        break missingId;
      }
      // Wrapped right after its lookup; only the nested binding is kept and passed to the
      // constructor.
      LayoutVisitorGoRegisterRegularVisitorBinding binding_llRegularVisit = LayoutVisitorGoRegisterRegularVisitorBinding.bind(llRegularVisit);

      id = R.id.llSingleVisit;
      View llSingleVisit = rootView.findViewById(id);
      if (llSingleVisit == null) {
        break missingId;
      }
      LayoutVisitorGoRegisterSingleVisitBinding binding_llSingleVisit = LayoutVisitorGoRegisterSingleVisitBinding.bind(llSingleVisit);

      id = R.id.radioVisitorType;
      RadioGroup radioVisitorType = rootView.findViewById(id);
      if (radioVisitorType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class throws
      // ClassCastException after all lookups pass.
      return new ActivityVisitorgoRegisterBinding((ConstraintLayout) rootView, binding_actionBar,
          btnConfirm, btnRegularVisitor, btnSingleVisit, llConfirm, llLayoutContainer,
          binding_llRegularVisit, binding_llSingleVisit, radioVisitorType);
    }
    // Example: with llSingleVisit absent, the regular-visit binding has already been built but is
    // discarded, and the message names the resource of R.id.llSingleVisit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
