/*
 * Binds the item_inbox_inbox_list layout: a ConstraintLayout root with an arrow, two ImageViews
 * for read state, an inner ConstraintLayout and two TextViews. Each inflate method ends in bind,
 * which finds all six children by id in a fixed order and returns the binding only if every one
 * exists; otherwise it throws, naming the first missing id.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemInboxInboxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgInboxHasReadDot;

  @NonNull
  public final ImageView imgInboxHasReadIcon;

  /**
   * Found by id, unlike a root alias, so the layout must give some view this id; findViewById also
   * checks the root itself, so the root could carry it.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNoticeTitle;

  private ItemInboxInboxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgInboxHasReadDot,
      @NonNull ImageView imgInboxHasReadIcon, @NonNull ConstraintLayout llMain,
      @NonNull TextView txtDesc, @NonNull TextView txtNoticeTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgInboxHasReadDot = imgInboxHasReadDot;
    this.imgInboxHasReadIcon = imgInboxHasReadIcon;
    this.llMain = llMain;
    this.txtDesc = txtDesc;
    this.txtNoticeTitle = txtNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params, then attaches the root when attachToParent is
   * true; true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemInboxInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxInboxListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A miss at, say, imgInboxHasReadIcon leaves that id in id and skips llMain and both
    // TextViews.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgInboxHasReadDot;
      ImageView imgInboxHasReadDot = rootView.findViewById(id);
      if (imgInboxHasReadDot == null) {
        break missingId;
      }

      id = R.id.imgInboxHasReadIcon;
      ImageView imgInboxHasReadIcon = rootView.findViewById(id);
      if (imgInboxHasReadIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNoticeTitle;
      TextView txtNoticeTitle = rootView.findViewById(id);
      if (txtNoticeTitle == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemInboxInboxListBinding((ConstraintLayout) rootView, imgArrow,
          imgInboxHasReadDot, imgInboxHasReadIcon, llMain, txtDesc, txtNoticeTitle);
    }
    // getResourceName converts the int id into its full resource name, so the message shows which
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
