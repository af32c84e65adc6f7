/*
 * Binds the layout_home_mobilepass_cardview layout, a ConstraintLayout holding a card with an
 * image, spacers and two included property panels, into a typed holder. inflate builds the tree
 * and calls bind, which finds each child by ID. For the two included layouts, bind finds the
 * include root and hands it to the nested binding's own bind, so their children are checked too.
 * Any missing view, here or inside an include, ends in a NullPointerException naming it.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class LayoutHomeMobilepassCardviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardMobilePassCard;

    @NonNull
    public final ImageView imgMobilePassCard;

    @NonNull
    public final ConstraintLayout llMobilePassCard;

    /**
     * Nested holder for the floating property panel; its own fields reach the panel's button and
     * labels.
     */
    @NonNull
    public final LayoutHomePropertyFloatingDialogBinding llPropertyFloating;

    /**
     * Nested holder for the in-line property panel, which exposes the same three children as the
     * floating one but on a CardView root.
     */
    @NonNull
    public final LayoutHomePropertyBinding llPropertyInLine;

    /**
     * Same object as the root view, exposed publicly because getRoot is the only other way to
     * reach it.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final Space spaceCardBGEnd;

    @NonNull
    public final Space spaceCardBGStart;

    @NonNull
    public final Space spaceCardBottom;

    private LayoutHomeMobilepassCardviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardMobilePassCard, @NonNull ImageView imgMobilePassCard,
            @NonNull ConstraintLayout llMobilePassCard,
            @NonNull LayoutHomePropertyFloatingDialogBinding llPropertyFloating,
            @NonNull LayoutHomePropertyBinding llPropertyInLine,
            @NonNull ConstraintLayout llRoot, @NonNull Space spaceCardBGEnd,
            @NonNull Space spaceCardBGStart, @NonNull Space spaceCardBottom) {
        this.rootView = rootView;
        this.cardMobilePassCard = cardMobilePassCard;
        this.imgMobilePassCard = imgMobilePassCard;
        this.llMobilePassCard = llMobilePassCard;
        this.llPropertyFloating = llPropertyFloating;
        this.llPropertyInLine = llPropertyInLine;
        this.llRoot = llRoot;
        this.spaceCardBGEnd = spaceCardBGEnd;
        this.spaceCardBGStart = spaceCardBGStart;
        this.spaceCardBottom = spaceCardBottom;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMobilepassCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeMobilepassCardviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_mobilepass_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeMobilepassCardviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardMobilePassCard;
            CardView cardMobilePassCard = rootView.findViewById(R.id.cardMobilePassCard);
            if (cardMobilePassCard == null) {
                break missingId;
            }

            id = R.id.imgMobilePassCard;
            ImageView imgMobilePassCard = rootView.findViewById(R.id.imgMobilePassCard);
            if (imgMobilePassCard == null) {
                break missingId;
            }

            id = R.id.llMobilePassCard;
            ConstraintLayout llMobilePassCard = rootView.findViewById(R.id.llMobilePassCard);
            if (llMobilePassCard == null) {
                break missingId;
            }

            id = R.id.llPropertyFloating;
            View llPropertyFloating = rootView.findViewById(R.id.llPropertyFloating);
            if (llPropertyFloating == null) {
                break missingId;
            }
            // Delegating to the nested bind checks the included layout's children; if one of them
            // is missing, that bind throws its own exception naming that ID, not one recorded
            // here.
            LayoutHomePropertyFloatingDialogBinding binding_llPropertyFloating = LayoutHomePropertyFloatingDialogBinding.bind(llPropertyFloating);

            id = R.id.llPropertyInLine;
            View llPropertyInLine = rootView.findViewById(R.id.llPropertyInLine);
            if (llPropertyInLine == null) {
                break missingId;
            }
            LayoutHomePropertyBinding binding_llPropertyInLine = LayoutHomePropertyBinding.bind(llPropertyInLine);

            // The root itself serves as llRoot, so no lookup or null check is needed.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.spaceCardBGEnd;
            Space spaceCardBGEnd = rootView.findViewById(R.id.spaceCardBGEnd);
            if (spaceCardBGEnd == null) {
                break missingId;
            }

            id = R.id.spaceCardBGStart;
            Space spaceCardBGStart = rootView.findViewById(R.id.spaceCardBGStart);
            if (spaceCardBGStart == null) {
                break missingId;
            }

            id = R.id.spaceCardBottom;
            Space spaceCardBottom = rootView.findViewById(R.id.spaceCardBottom);
            if (spaceCardBottom == null) {
                break missingId;
            }

            // Built only after every lookup and both nested binds succeed; rootView is passed
            // twice, as the private root and as llRoot.
            return new LayoutHomeMobilepassCardviewBinding((ConstraintLayout) rootView, cardMobilePassCard, imgMobilePassCard, llMobilePassCard, binding_llPropertyFloating, binding_llPropertyInLine, llRoot, spaceCardBGEnd, spaceCardBGStart, spaceCardBottom);
        }
        // Reached only via break, with id holding the first ID not found in this layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
