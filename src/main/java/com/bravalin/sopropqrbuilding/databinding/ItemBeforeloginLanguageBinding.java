/*
 * Wraps the item_beforelogin_language layout, whose root is a LinearLayout holding a single
 * TextView. Both inflate methods build the tree and hand it to bind, which finds that view and
 * returns the binding, or throws if it is absent.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravalin.sopropqrbuilding.R;

public final class ItemBeforeloginLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesc;

  private ItemBeforeloginLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeforeloginLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attaching happens
   * afterwards, only when requested, and then needs a non-null parent.
   */
  @NonNull
  public static ItemBeforeloginLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beforelogin_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeforeloginLanguageBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block is needed: a failed lookup throws at once,
    // with the id's resource name in the message.
    int id = R.id.txtDesc;
    TextView txtDesc = rootView.findViewById(id);
    if (txtDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a LinearLayout; anything else throws
    // ClassCastException.
    return new ItemBeforeloginLanguageBinding((LinearLayout) rootView, txtDesc);
  }
}
