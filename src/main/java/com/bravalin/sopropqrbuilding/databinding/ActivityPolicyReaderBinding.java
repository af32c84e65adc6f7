/*
 * Binds the activity_policy_reader layout to two fields under a ConstraintLayout root: a nested
 * action bar binding and a FrameLayout container. inflate builds the view tree and calls bind,
 * which looks both up by id and throws a NullPointerException naming the first one missing.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityPolicyReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The action bar
     */
    @NonNull
    public final ActionbarBasicBinding actionBar;

    /**
     * Container for the web view
     */
    @NonNull
    public final FrameLayout llWebView;

    /**
     * Called only from bind, after both lookups have succeeded.
     */
    private ActivityPolicyReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionbarBasicBinding actionBar, @NonNull FrameLayout llWebView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.llWebView = llWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached during inflation so the returned view is the layout's root; attachment
        // happens only on request.
        View root = inflater.inflate(R.layout.activity_policy_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyReaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding, and that nested binding, not the raw
            // view, is what this class stores.
            ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

            id = R.id.llWebView;
            FrameLayout llWebView = rootView.findViewById(id);
            if (llWebView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is another class fails
            // here with a ClassCastException.
            return new ActivityPolicyReaderBinding((ConstraintLayout) rootView, binding_actionBar,
                    llWebView);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
