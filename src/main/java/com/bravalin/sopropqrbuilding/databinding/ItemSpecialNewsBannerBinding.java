/*
 * Binds the item_special_news_banner layout, a ConstraintLayout root holding one ImageView, into a
 * typed holder. inflate builds the view tree and passes it to bind, which looks up imgBanner by ID
 * and either returns the holder or throws an exception naming the missing ID.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemSpecialNewsBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    private ItemSpecialNewsBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_special_news_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialNewsBannerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the exit path for a failed lookup: break leaves it with id set to
        // the missing view's ID, while success returns from inside it, so the code after the block
        // runs only on failure.
        missingId: {
            ImageView imgBanner = rootView.findViewById(R.id.imgBanner);
            if (imgBanner == null) {
                id = R.id.imgBanner;
                break missingId;
            }

            return new ItemSpecialNewsBannerBinding((ConstraintLayout) rootView, imgBanner);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the exception
        // message names the view, e.g. ending in id/imgBanner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
