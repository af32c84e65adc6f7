/*
 * Binds the item_visitorgo_visitor_reg layout, a ConstraintLayout row with a remove button, name
 * and title labels in two LinearLayouts, an EditText and a title TextView, into a typed holder.
 * inflate builds the tree and calls bind. bind finds the seven children by ID in declaration order
 * and throws NullPointerException naming the first one missing, so a returned holder has every
 * field set.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemVisitorgoVisitorRegBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnRemoveOwner;

    @NonNull
    public final TextView lblUserName;

    @NonNull
    public final TextView lblUserTitle;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final LinearLayout llUserTitle;

    /**
     * The only EditText among the fields, so text the user types in this row is read from here.
     */
    @NonNull
    public final EditText txtFeedbackName;

    @NonNull
    public final TextView txtUserTitle;

    private ItemVisitorgoVisitorRegBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnRemoveOwner, @NonNull TextView lblUserName,
            @NonNull TextView lblUserTitle, @NonNull LinearLayout llUserName,
            @NonNull LinearLayout llUserTitle, @NonNull EditText txtFeedbackName,
            @NonNull TextView txtUserTitle) {
        this.rootView = rootView;
        this.btnRemoveOwner = btnRemoveOwner;
        this.lblUserName = lblUserName;
        this.lblUserTitle = lblUserTitle;
        this.llUserName = llUserName;
        this.llUserTitle = llUserTitle;
        this.txtFeedbackName = txtFeedbackName;
        this.txtUserTitle = txtUserTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorgoVisitorRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorgoVisitorRegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params; attaching,
        // when asked for, happens through addView, so bind always receives the standalone root.
        View root = inflater.inflate(R.layout.item_visitorgo_visitor_reg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorgoVisitorRegBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before the lookup, and a null result breaks out with that
        // ID. For example, a layout lacking lblUserTitle fails after btnRemoveOwner and
        // lblUserName were found, with a message naming lblUserTitle.
        missingId: {
            id = R.id.btnRemoveOwner;
            ImageButton btnRemoveOwner = rootView.findViewById(R.id.btnRemoveOwner);
            if (btnRemoveOwner == null) {
                break missingId;
            }

            id = R.id.lblUserName;
            TextView lblUserName = rootView.findViewById(R.id.lblUserName);
            if (lblUserName == null) {
                break missingId;
            }

            id = R.id.lblUserTitle;
            TextView lblUserTitle = rootView.findViewById(R.id.lblUserTitle);
            if (lblUserTitle == null) {
                break missingId;
            }

            id = R.id.llUserName;
            LinearLayout llUserName = rootView.findViewById(R.id.llUserName);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.llUserTitle;
            LinearLayout llUserTitle = rootView.findViewById(R.id.llUserTitle);
            if (llUserTitle == null) {
                break missingId;
            }

            id = R.id.txtFeedbackName;
            EditText txtFeedbackName = rootView.findViewById(R.id.txtFeedbackName);
            if (txtFeedbackName == null) {
                break missingId;
            }

            id = R.id.txtUserTitle;
            TextView txtUserTitle = rootView.findViewById(R.id.txtUserTitle);
            if (txtUserTitle == null) {
                break missingId;
            }

            // Only reached when all seven lookups returned non-null views; the cast assumes the
            // root is a ConstraintLayout.
            return new ItemVisitorgoVisitorRegBinding((ConstraintLayout) rootView, btnRemoveOwner,
                    lblUserName, lblUserTitle, llUserName, llUserTitle, txtFeedbackName,
                    txtUserTitle);
        }
        // Shared failure path: converts the recorded ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
