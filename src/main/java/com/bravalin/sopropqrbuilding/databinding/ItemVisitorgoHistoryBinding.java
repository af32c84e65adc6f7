/*
 * Binds the item_visitorgo_history layout to a holder exposing ten child views: a QR indicator
 * image, a remove button, a top bar background, a recurring type label and its container, the
 * card, a top-right frame, two RecyclerViews and a title. inflate creates the tree and defers to
 * bind, which resolves every child by ID in a fixed order and stops at the first one that is
 * absent. bind throws rather than build a partial holder, so once it returns, none of the public
 * fields are null.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemVisitorgoHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnHasQRCode;

    @NonNull
    public final ImageButton btnRemove;

    /**
     * Typed as plain View, so any view class in the layout matches this ID without a cast to a
     * narrower type.
     */
    @NonNull
    public final View imgTopBarBackground;

    @NonNull
    public final TextView lblRecurringType;

    @NonNull
    public final CardView llCardView;

    @NonNull
    public final LinearLayout llRecurringType;

    @NonNull
    public final FrameLayout llTopRight;

    @NonNull
    public final RecyclerView lstVisitor;

    @NonNull
    public final RecyclerView lstWeekDays;

    @NonNull
    public final TextView txtTitle;

    private ItemVisitorgoHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnHasQRCode, @NonNull ImageButton btnRemove,
            @NonNull View imgTopBarBackground, @NonNull TextView lblRecurringType,
            @NonNull CardView llCardView, @NonNull LinearLayout llRecurringType,
            @NonNull FrameLayout llTopRight, @NonNull RecyclerView lstVisitor,
            @NonNull RecyclerView lstWeekDays, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnHasQRCode = btnHasQRCode;
        this.btnRemove = btnRemove;
        this.imgTopBarBackground = imgTopBarBackground;
        this.lblRecurringType = lblRecurringType;
        this.llCardView = llCardView;
        this.llRecurringType = llRecurringType;
        this.llTopRight = llTopRight;
        this.lstVisitor = lstVisitor;
        this.lstWeekDays = lstWeekDays;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorgoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorgoHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred: the inflater gets the parent only for layout params, and addView
        // runs separately when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_visitorgo_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorgoHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that when a lookup returns null, break carries that
        // view's ID to the error after the block; e.g. if btnRemove is absent, id holds
        // R.id.btnRemove and btnHasQRCode has already been found.
        missingId: {
            id = R.id.btnHasQRCode;
            // findViewById infers its target type from the variable, so a view with this ID but
            // another class fails with ClassCastException instead of returning null.
            ImageView btnHasQRCode = rootView.findViewById(R.id.btnHasQRCode);
            if (btnHasQRCode == null) {
                break missingId;
            }

            id = R.id.btnRemove;
            ImageButton btnRemove = rootView.findViewById(R.id.btnRemove);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.imgTopBarBackground;
            View imgTopBarBackground = rootView.findViewById(R.id.imgTopBarBackground);
            if (imgTopBarBackground == null) {
                break missingId;
            }

            id = R.id.lblRecurringType;
            TextView lblRecurringType = rootView.findViewById(R.id.lblRecurringType);
            if (lblRecurringType == null) {
                break missingId;
            }

            id = R.id.llCardView;
            CardView llCardView = rootView.findViewById(R.id.llCardView);
            if (llCardView == null) {
                break missingId;
            }

            id = R.id.llRecurringType;
            LinearLayout llRecurringType = rootView.findViewById(R.id.llRecurringType);
            if (llRecurringType == null) {
                break missingId;
            }

            id = R.id.llTopRight;
            FrameLayout llTopRight = rootView.findViewById(R.id.llTopRight);
            if (llTopRight == null) {
                break missingId;
            }

            id = R.id.lstVisitor;
            RecyclerView lstVisitor = rootView.findViewById(R.id.lstVisitor);
            if (lstVisitor == null) {
                break missingId;
            }

            id = R.id.lstWeekDays;
            RecyclerView lstWeekDays = rootView.findViewById(R.id.lstWeekDays);
            if (lstWeekDays == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root cast requires the layout's root
            // to be a ConstraintLayout.
            return new ItemVisitorgoHistoryBinding((ConstraintLayout) rootView, btnHasQRCode,
                    btnRemove, imgTopBarBackground, lblRecurringType, llCardView, llRecurringType,
                    llTopRight, lstVisitor, lstWeekDays, txtTitle);
        }
        // Only reached via break; the resource name of the recorded ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
