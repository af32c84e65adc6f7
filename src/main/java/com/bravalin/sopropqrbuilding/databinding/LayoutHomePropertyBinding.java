/*
 * Binds the layout_home_property layout, a CardView with a change-property button and building and
 * unit labels, into a typed holder. inflate builds the tree and calls bind. bind can also be given
 * an already inflated view, which is how the mobile pass card binding wraps its included in-line
 * panel.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class LayoutHomePropertyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnChangeProperty;

    @NonNull
    public final TextView lblBuildingName;

    @NonNull
    public final TextView lblUnitName;

    private LayoutHomePropertyBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnChangeProperty, @NonNull TextView lblBuildingName,
            @NonNull TextView lblUnitName) {
        this.rootView = rootView;
        this.btnChangeProperty = btnChangeProperty;
        this.lblBuildingName = lblBuildingName;
        this.lblUnitName = lblUnitName;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomePropertyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run button first, then building label, then unit label; id is set before
            // each one so the failure message names the view that came back null.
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

            // The cast requires the root to be a CardView; the floating variant of this panel uses
            // a ConstraintLayout root instead, so the two holders cannot be swapped.
            return new LayoutHomePropertyBinding((CardView) rootView, btnChangeProperty,
                    lblBuildingName, lblUnitName);
        }
        // Reached only by break; e.g. a missing lblUnitName yields a message ending in
        // id/lblUnitName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
