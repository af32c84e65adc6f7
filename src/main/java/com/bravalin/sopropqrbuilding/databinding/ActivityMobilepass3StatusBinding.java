/*
 * Wraps the views of the activity_mobilepass3_status layout in one object, so callers reach each
 * child through a typed final field instead of looking it up again. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind finds every required child by id
 * and passes them all to the private constructor, or stops at the first absent one and throws. The
 * fields never change after construction, and getRoot returns the same root object that bind
 * received.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

/**
 * Holds sixteen child views plus the root, all required, so an instance exists only when bind has
 * found every one of them.
 */
public final class ActivityMobilepass3StatusBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final ConstraintLayout actionBarButtonMenu;

    @NonNull
    public final ConstraintLayout actionBarMarginContainer;

    /**
     * The back button
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * View for confirm button
     */
    @NonNull
    public final TextView btnConfirm;

    /**
     * Typed as the imported JCropImageView class, so the layout must declare that class for this
     * id or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final JCropImageView imgBGBottom;

    /**
     * ImageView for status icon
     */
    @NonNull
    public final ImageView imgStatusIcon;

    @NonNull
    public final LinearLayout llActionbarLeft;

    @NonNull
    public final LinearLayout llActionbarRight;

    /**
     * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout
     * or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout llConfirm;

    @NonNull
    public final TextView txtActionBarTitle;

    /**
     * View for setting building name
     */
    @NonNull
    public final TextView txtBuildingName;

    /**
     * View for setting phone number
     */
    @NonNull
    public final TextView txtPhoneNumber;

    /**
     * View for setting status label text
     */
    @NonNull
    public final TextView txtStatus;

    /**
     * View for setting unit name
     */
    @NonNull
    public final TextView txtUnitName;

    /**
     * View for setting user name
     */
    @NonNull
    public final TextView txtUserName;

    /**
     * Only bind calls this, after every lookup succeeded, so each argument is non-null when it is
     * stored.
     */
    private ActivityMobilepass3StatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
            @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnBack,
            @NonNull TextView btnConfirm, @NonNull JCropImageView imgBGBottom,
            @NonNull ImageView imgStatusIcon, @NonNull LinearLayout llActionbarLeft,
            @NonNull LinearLayout llActionbarRight, @NonNull ConstraintLayout llConfirm,
            @NonNull TextView txtActionBarTitle, @NonNull TextView txtBuildingName,
            @NonNull TextView txtPhoneNumber, @NonNull TextView txtStatus,
            @NonNull TextView txtUnitName, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actionBarButtonMenu = actionBarButtonMenu;
        this.actionBarMarginContainer = actionBarMarginContainer;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.imgBGBottom = imgBGBottom;
        this.imgStatusIcon = imgStatusIcon;
        this.llActionbarLeft = llActionbarLeft;
        this.llActionbarRight = llActionbarRight;
        this.llConfirm = llConfirm;
        this.txtActionBarTitle = txtActionBarTitle;
        this.txtBuildingName = txtBuildingName;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtStatus = txtStatus;
        this.txtUnitName = txtUnitName;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object bind received, not a copy; after the single-argument
        // inflate this root has no parent.
        return rootView;
    }

    @NonNull
    public static ActivityMobilepass3StatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and, under
        // LayoutInflater's rules, its layout_* attributes get no parent to produce layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobilepass3StatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachment is wanted, because with true
        // LayoutInflater returns the parent rather than the layout's root, and bind needs the
        // root; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_mobilepass3_status, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation; when attachToParent is true and parent
            // is null, this call throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in field order and casts rootView itself to
     * ConstraintLayout, so a root of any other class throws a ClassCastException on success.
     */
    @NonNull
    public static ActivityMobilepass3StatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block lands on the error path with id still holding the id
        // that failed; a normal exit is impossible because the block ends in a return.
        missingId: {
            id = R.id.actionBar;
            ConstraintLayout actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.action_bar_button_menu;
            ConstraintLayout actionBarButtonMenu = rootView.findViewById(id);
            if (actionBarButtonMenu == null) {
                break missingId;
            }

            id = R.id.action_bar_margin_container;
            ConstraintLayout actionBarMarginContainer = rootView.findViewById(id);
            if (actionBarMarginContainer == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.imgBGBottom;
            JCropImageView imgBGBottom = rootView.findViewById(id);
            if (imgBGBottom == null) {
                break missingId;
            }

            id = R.id.img_status_icon;
            ImageView imgStatusIcon = rootView.findViewById(id);
            if (imgStatusIcon == null) {
                break missingId;
            }

            id = R.id.ll_actionbar_left;
            LinearLayout llActionbarLeft = rootView.findViewById(id);
            if (llActionbarLeft == null) {
                break missingId;
            }

            id = R.id.ll_actionbar_right;
            LinearLayout llActionbarRight = rootView.findViewById(id);
            if (llActionbarRight == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            ConstraintLayout llConfirm = rootView.findViewById(id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.txtActionBarTitle;
            TextView txtActionBarTitle = rootView.findViewById(id);
            if (txtActionBarTitle == null) {
                break missingId;
            }

            id = R.id.txtBuildingName;
            TextView txtBuildingName = rootView.findViewById(id);
            if (txtBuildingName == null) {
                break missingId;
            }

            id = R.id.txtPhoneNumber;
            TextView txtPhoneNumber = rootView.findViewById(id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            // If both txtStatus and txtUserName were absent, the break would happen here, and the
            // exception would name only txtStatus because txtUserName is never tried.
            id = R.id.txtStatus;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtUnitName;
            TextView txtUnitName = rootView.findViewById(id);
            if (txtUnitName == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; the arguments follow
            // the constructor's parameter order exactly.
            return new ActivityMobilepass3StatusBinding((ConstraintLayout) rootView, actionBar,
                    actionBarButtonMenu, actionBarMarginContainer, btnBack, btnConfirm, imgBGBottom,
                    imgStatusIcon, llActionbarLeft, llActionbarRight, llConfirm, txtActionBarTitle,
                    txtBuildingName, txtPhoneNumber, txtStatus, txtUnitName, txtUserName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
