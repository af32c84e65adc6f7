/*
 * Binds the activity_nearby layout to an object with four typed fields, one of which is itself a
 * binding for a nested action bar. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by id in order and either constructs the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityNearbyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The action bar
     */
    @NonNull
    public final ActionbarBasicBinding actionBar;

    /**
     * Button to trigger refresh list
     */
    @NonNull
    public final Button btnRefresh;

    /**
     * layout when no item available to show (empty view)
     */
    @NonNull
    public final LinearLayout llNoData;

    /**
     * Recyclerview to show the list of nearby buildings
     */
    @NonNull
    public final RecyclerView lstData;

    /**
     * Only bind calls this, so every argument has already been checked for null.
     */
    private ActivityNearbyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionbarBasicBinding actionBar, @NonNull Button btnRefresh,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView lstData) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnRefresh = btnRefresh;
        this.llNoData = llNoData;
        this.lstData = lstData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root rather than parent;
        // attachment, if requested, follows by hand.
        View root = inflater.inflate(R.layout.activity_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNearbyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.actionBar;
            // Looked up as a plain View because it is handed to ActionbarBasicBinding.bind instead
            // of being stored directly.
            View actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so it is created even when
            // a later id is missing and the method then throws.
            ActionbarBasicBinding binding_actionBar = ActionbarBasicBinding.bind(actionBar);

            id = R.id.btnRefresh;
            Button btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.lstData;
            RecyclerView lstData = rootView.findViewById(id);
            if (lstData == null) {
                break missingId;
            }

            // Stores the nested binding rather than the raw action bar view, so callers reach the
            // action bar's children through that binding; the cast requires a ConstraintLayout
            // root.
            return new ActivityNearbyBinding((ConstraintLayout) rootView, binding_actionBar,
                    btnRefresh, llNoData, lstData);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
