/*
 * Collects the twenty-three child views of the activity_notice_details layout into final fields,
 * so the notice details screen can fill and wire them without doing its own lookups. Inflation and
 * binding are separate steps: inflate builds the view tree from the layout, adds it to a parent if
 * asked, and always calls bind on the root. bind searches that root for every id in a fixed order.
 * It then either passes all the views to the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ActivityNoticeDetailsBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it unchanged, and bind casts the incoming view to this
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In this layout the action bar is a plain ConstraintLayout whose parts are held as separate
     * fields of this class, not as a nested binding.
     */
    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final ConstraintLayout actionBarButtonMenu;

    /**
     * Typed as ConstraintLayout; if the layout declares another class for this id, bind fails with
     * a ClassCastException at its lookup.
     */
    @NonNull
    public final ConstraintLayout actionBarMarginContainer;

    /**
     * Button on the right of the action bar
     */
    @NonNull
    public final ImageView btnActionBarRight;

    /**
     * Button to trigger adding notice to calendar
     */
    @NonNull
    public final ImageButton btnAddToCalendar;

    /**
     * The back button
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * Contact us button
     */
    @NonNull
    public final ImageButton btnContactUs;

    /**
     * View for the emergency bar
     */
    @NonNull
    public final View imgEmergencyBar;

    /**
     * ImageView for notice type icon
     */
    @NonNull
    public final ImageView imgNoticeTypeIcon;

    /**
     * View for the content label
     */
    @NonNull
    public final TextView lblContent;

    /**
     * Left group of the action bar; it must be a LinearLayout in the layout for the typed lookup
     * to succeed.
     */
    @NonNull
    public final LinearLayout llActionbarLeft;

    /**
     * Right group of the action bar, held separately from btnActionBarRight even though both are
     * found under the same root.
     */
    @NonNull
    public final LinearLayout llActionbarRight;

    /**
     * View group at the bottom of the details
     */
    @NonNull
    public final ConstraintLayout llBottom;

    /**
     * Required like every other field, so removing this id from the layout makes bind throw
     * instead of returning a binding.
     */
    @NonNull
    public final ConstraintLayout llInboxDetails;

    /**
     * View group in the middle of the details
     */
    @NonNull
    public final ConstraintLayout llMiddle;

    /**
     * A view to show list of notice attachment
     */
    @NonNull
    public final RecyclerView lstNoticeAttachment;

    /**
     * Title text of the action bar; like every other field, bind finds it anywhere under the root,
     * not only inside actionBar.
     */
    @NonNull
    public final TextView txtActionBarTitle;

    /**
     * View for setting date
     */
    @NonNull
    public final TextView txtDate;

    /**
     * View for setting notice description
     */
    @NonNull
    public final TextView txtDesc;

    /**
     * View for setting location
     */
    @NonNull
    public final TextView txtLocation;

    /**
     * View for setting notice title
     */
    @NonNull
    public final TextView txtNoticeTitle;

    /**
     * View for setting reference number
     */
    @NonNull
    public final TextView txtReferenceNo;

    /**
     * View for setting time.
     */
    @NonNull
    public final TextView txtTime;

    /**
     * Parameter order matches the field order, and bind passes values in that same order; adding a
     * view means changing the parameter list, the assignments and the call in bind together.
     */
    private ActivityNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout actionBarButtonMenu,
            @NonNull ConstraintLayout actionBarMarginContainer, @NonNull ImageView btnActionBarRight,
            @NonNull ImageButton btnAddToCalendar, @NonNull ImageView btnBack,
            @NonNull ImageButton btnContactUs, @NonNull View imgEmergencyBar,
            @NonNull ImageView imgNoticeTypeIcon, @NonNull TextView lblContent,
            @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
            @NonNull ConstraintLayout llBottom, @NonNull ConstraintLayout llInboxDetails,
            @NonNull ConstraintLayout llMiddle, @NonNull RecyclerView lstNoticeAttachment,
            @NonNull TextView txtActionBarTitle, @NonNull TextView txtDate,
            @NonNull TextView txtDesc, @NonNull TextView txtLocation,
            @NonNull TextView txtNoticeTitle, @NonNull TextView txtReferenceNo,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actionBarButtonMenu = actionBarButtonMenu;
        this.actionBarMarginContainer = actionBarMarginContainer;
        this.btnActionBarRight = btnActionBarRight;
        this.btnAddToCalendar = btnAddToCalendar;
        this.btnBack = btnBack;
        this.btnContactUs = btnContactUs;
        this.imgEmergencyBar = imgEmergencyBar;
        this.imgNoticeTypeIcon = imgNoticeTypeIcon;
        this.lblContent = lblContent;
        this.llActionbarLeft = llActionbarLeft;
        this.llActionbarRight = llActionbarRight;
        this.llBottom = llBottom;
        this.llInboxDetails = llInboxDetails;
        this.llMiddle = llMiddle;
        this.lstNoticeAttachment = lstNoticeAttachment;
        this.txtActionBarTitle = txtActionBarTitle;
        this.txtDate = txtDate;
        this.txtDesc = txtDesc;
        this.txtLocation = txtLocation;
        this.txtNoticeTitle = txtNoticeTitle;
        this.txtReferenceNo = txtReferenceNo;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root object given to bind, whether or not inflate has attached it to a
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's root, which
        // bind requires; the parent is used only to build layout params.
        View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
        if (attachToParent) {
            // Adding by hand keeps the returned view the layout root; a true flag with a null
            // parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twenty-three ids one after another; the first null result ends the search, so at most
     * one missing id is ever reported per call.
     */
    @NonNull
    public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Exiting this block by break is the only way to reach the exception, and id then holds
        // the id whose lookup returned null.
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

            id = R.id.btnActionBarRight;
            ImageView btnActionBarRight = rootView.findViewById(id);
            if (btnActionBarRight == null) {
                break missingId;
            }

            id = R.id.btnAddToCalendar;
            // ImageButton here, while btnActionBarRight and btnBack are ImageView; each declared
            // type must match the layout's class, or the implicit cast in the assignment throws a
            // ClassCastException.
            ImageButton btnAddToCalendar = rootView.findViewById(id);
            if (btnAddToCalendar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnContactUs;
            ImageButton btnContactUs = rootView.findViewById(id);
            if (btnContactUs == null) {
                break missingId;
            }

            id = R.id.imgEmergencyBar;
            // Only View is required for this id, so any view class in the layout passes this
            // lookup.
            View imgEmergencyBar = rootView.findViewById(id);
            if (imgEmergencyBar == null) {
                break missingId;
            }

            id = R.id.imgNoticeTypeIcon;
            ImageView imgNoticeTypeIcon = rootView.findViewById(id);
            if (imgNoticeTypeIcon == null) {
                break missingId;
            }

            id = R.id.lblContent;
            TextView lblContent = rootView.findViewById(id);
            if (lblContent == null) {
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

            id = R.id.llBottom;
            ConstraintLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llInboxDetails;
            ConstraintLayout llInboxDetails = rootView.findViewById(id);
            if (llInboxDetails == null) {
                break missingId;
            }

            id = R.id.llMiddle;
            ConstraintLayout llMiddle = rootView.findViewById(id);
            if (llMiddle == null) {
                break missingId;
            }

            id = R.id.lstNoticeAttachment;
            // Typed as RecyclerView; the screen code must set its adapter and layout manager,
            // since this binding only finds the view.
            RecyclerView lstNoticeAttachment = rootView.findViewById(id);
            if (lstNoticeAttachment == null) {
                break missingId;
            }

            id = R.id.txtActionBarTitle;
            TextView txtActionBarTitle = rootView.findViewById(id);
            if (txtActionBarTitle == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = rootView.findViewById(id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtNoticeTitle;
            TextView txtNoticeTitle = rootView.findViewById(id);
            if (txtNoticeTitle == null) {
                break missingId;
            }

            id = R.id.txtReferenceNo;
            TextView txtReferenceNo = rootView.findViewById(id);
            if (txtReferenceNo == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; the cast of rootView assumes
            // the layout's root is a ConstraintLayout.
            return new ActivityNoticeDetailsBinding((ConstraintLayout) rootView, actionBar,
                    actionBarButtonMenu, actionBarMarginContainer, btnActionBarRight, btnAddToCalendar,
                    btnBack, btnContactUs, imgEmergencyBar, imgNoticeTypeIcon, lblContent,
                    llActionbarLeft, llActionbarRight, llBottom, llInboxDetails, llMiddle,
                    lstNoticeAttachment, txtActionBarTitle, txtDate, txtDesc, txtLocation,
                    txtNoticeTitle, txtReferenceNo, txtTime);
        }
        // Resolves the failing numeric id to its resource name, so the message shows the id's name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever gets a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
