/*
 * Binds the activity_property_list layout to two typed fields: a FrameLayout margin container and
 * a RecyclerView. inflate builds the tree from the layout, optionally adds it to a parent, then
 * calls bind. bind finds both ids under the root and either builds the instance or throws a
 * NullPointerException naming the missing id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityPropertyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FrameLayout here, while the other bindings type this id as ConstraintLayout, so
     * each layout's own view class decides the field type.
     */
    @NonNull
    public final FrameLayout actionBarMarginContainer;

    /**
     * Recyclerview to show the property list
     */
    @NonNull
    public final RecyclerView lstData;

    private ActivityPropertyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionBarMarginContainer, @NonNull RecyclerView lstData) {
        this.rootView = rootView;
        this.actionBarMarginContainer = actionBarMarginContainer;
        this.lstData = lstData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPropertyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind needs; the parent
        // only shapes layout params.
        View root = inflater.inflate(R.layout.activity_property_list, parent, false);
        if (attachToParent) {
            // Attaches by hand when asked; a null parent with attachToParent true throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropertyListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Looked up first, so when both ids are absent the exception names this one.
            id = R.id.action_bar_margin_container;
            FrameLayout actionBarMarginContainer = rootView.findViewById(id);
            if (actionBarMarginContainer == null) {
                break missingId;
            }

            id = R.id.lstData;
            RecyclerView lstData = rootView.findViewById(id);
            if (lstData == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast requires the layout's root to be a
            // ConstraintLayout.
            return new ActivityPropertyListBinding((ConstraintLayout) rootView,
                    actionBarMarginContainer, lstData);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
