/*
 * Binds the layout_home_property_floating_dialog layout into a typed holder with the same three
 * children as the in-line property panel, a change-property button and building and unit labels,
 * but on a ConstraintLayout root. inflate builds the tree and calls bind, and the mobile pass card
 * binding also calls bind directly on its included llPropertyFloating view. bind throws
 * NullPointerException naming the first child it cannot find, so a returned holder has every field
 * set.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class LayoutHomePropertyFloatingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnChangeProperty;

    @NonNull
    public final TextView lblBuildingName;

    @NonNull
    public final TextView lblUnitName;

    private LayoutHomePropertyFloatingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnChangeProperty, @NonNull TextView lblBuildingName,
            @NonNull TextView lblUnitName) {
        this.rootView = rootView;
        this.btnChangeProperty = btnChangeProperty;
        this.lblBuildingName = lblBuildingName;
        this.lblUnitName = lblUnitName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePropertyFloatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePropertyFloatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView attaches the root afterwards when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_property_floating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomePropertyFloatingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Search order is button, building label, then unit label, and id always holds the ID
            // of the lookup in progress so that a break reports it.
            id = R.id.btnChangeProperty;
            AppCompatButton btnChangeProperty = rootView.findViewById(R.id.btnChangeProperty);
            if (btnChangeProperty == null) {
                break missingId;
            }

            id = R.id.lblBuildingName;
            TextView lblBuildingName = rootView.findViewById(R.id.lblBuildingName);
            if (lblBuildingName == null) {
                break missingId;
            }

            id = R.id.lblUnitName;
            TextView lblUnitName = rootView.findViewById(R.id.lblUnitName);
            if (lblUnitName == null) {
                break missingId;
            }

            // Runs only when all three lookups found their views; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutHomePropertyFloatingDialogBinding((ConstraintLayout) rootView,
                    btnChangeProperty, lblBuildingName, lblUnitName);
        }
        // Turns the recorded ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
