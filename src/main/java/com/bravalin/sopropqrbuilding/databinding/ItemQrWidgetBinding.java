/*
 * Wraps the item_qr_widget layout, whose root is itself the single TextView, in a typed holder.
 * inflate reads the layout and hands its root to bind, which reuses that same view as both the
 * root and txtBuildingName, so no child lookup is done.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemQrWidgetBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView txtBuildingName;

    private ItemQrWidgetBinding(@NonNull TextView rootView, @NonNull TextView txtBuildingName) {
        this.rootView = rootView;
        this.txtBuildingName = txtBuildingName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQrWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView lets the root take the
        // parent's layout params without being attached twice; a true flag with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_qr_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrWidgetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a TextView; both fields
        // end up pointing at the same object.
        TextView txtBuildingName = (TextView) rootView;

        return new ItemQrWidgetBinding((TextView) rootView, txtBuildingName);
    }
}
