/*
 * Binds the item_home_tab_menu layout, a FrameLayout root holding an icon ImageView and a
 * TextView. Both inflate methods end in bind, which looks up the icon and then the text, and
 * builds the binding only if both exist; otherwise it throws, naming the first id that is absent.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemHomeTabMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final TextView txtDesc;

  private ItemHomeTabMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMenuIcon,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.imgMenuIcon = imgMenuIcon;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemHomeTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both views are missing, the message names imgMenuIcon's id, because the lookup stops at
    // the first failure.
    missingId: {
      id = R.id.imgMenuIcon;
      ImageView imgMenuIcon = rootView.findViewById(id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast requires the top element to be a FrameLayout, or it throws ClassCastException.
      return new ItemHomeTabMenuBinding((FrameLayout) rootView, imgMenuIcon, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
