/*
 * Binds the login screen layout to eighteen typed public fields covering the username and password
 * inputs with their labels and rows, the login, register, forgot-password and language controls,
 * images, guides and the version label. Seventeen are found by ID in bind, one after another, and
 * the first absent one ends binding with a NullPointerException naming its resource. The remaining
 * field is not looked up: the background container is the root view itself. Both inflate overloads
 * only create the tree and then defer to bind, and the finished object keeps all references final.
 */
package com.bravalin.sopropqrbuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.jimcoven.view.JCropImageView;
import com.bravalin.sopropqrbuilding.R;

public final class ActivityBeforeloginLoginBinding implements ViewBinding {
  /**
   * The same object is also exposed publicly as llBackground, so getRoot() and llBackground always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * bind assigns each lookup to the declared type, which inserts a cast, so if the XML view under
   * this ID changes type, this field's type must change too or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final Space guidelineIcon;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final JCropImageView imgBGBottom;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblLanguage;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final AppCompatTextView lblVersion;

  /**
   * Not found by ID; it is the root passed to bind, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final ConstraintLayout llMiddle;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUserName;

  private ActivityBeforeloginLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForgotPassword, @NonNull LinearLayout btnLanguage,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister,
      @NonNull Space guidelineIcon, @NonNull Guideline guidelineMiddle,
      @NonNull JCropImageView imgBGBottom, @NonNull ImageView imgIcon, @NonNull TextView lblLanguage,
      @NonNull TextView lblPassword, @NonNull TextView lblUserName,
      @NonNull AppCompatTextView lblVersion, @NonNull ConstraintLayout llBackground,
      @NonNull ConstraintLayout llMiddle, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llUserName, @NonNull EditText txtPassword,
      @NonNull EditText txtUserName) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLanguage = btnLanguage;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.guidelineIcon = guidelineIcon;
    this.guidelineMiddle = guidelineMiddle;
    this.imgBGBottom = imgBGBottom;
    this.imgIcon = imgIcon;
    this.lblLanguage = lblLanguage;
    this.lblPassword = lblPassword;
    this.lblUserName = lblUserName;
    this.lblVersion = lblVersion;
    this.llBackground = llBackground;
    this.llMiddle = llMiddle;
    this.llPassword = llPassword;
    this.llUserName = llUserName;
    this.txtPassword = txtPassword;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeloginLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params built from its XML attributes;
    // callers that use this overload usually set it as the screen's content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeloginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, so the parent, if any, only shapes the root's layout
    // params. A true attachToParent needs a non-null parent, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_beforelogin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failure for a missing child leaves the view already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeloginLoginBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the fields' alphabetical order, and only the first failure is reported. If
    // both lblVersion and txtPassword are absent, the error names lblVersion, because the block is
    // left before txtPassword is checked.
    missingId: {
      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.guidelineIcon;
      Space guidelineIcon = rootView.findViewById(id);
      if (guidelineIcon == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.imgBGBottom;
      JCropImageView imgBGBottom = rootView.findViewById(id);
      if (imgBGBottom == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblLanguage;
      TextView lblLanguage = rootView.findViewById(id);
      if (lblLanguage == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = rootView.findViewById(id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = rootView.findViewById(id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      AppCompatTextView lblVersion = rootView.findViewById(id);
      if (lblVersion == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException before llMiddle and the later views are
      // checked. id is not set because nothing here can be missing.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.llMiddle;
      ConstraintLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      EditText txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; llBackground and the first argument
      // are the same object.
      return new ActivityBeforeloginLoginBinding((ConstraintLayout) rootView, btnForgotPassword,
          btnLanguage, btnLogin, btnRegister, guidelineIcon, guidelineMiddle, imgBGBottom, imgIcon,
          lblLanguage, lblPassword, lblUserName, lblVersion, llBackground, llMiddle, llPassword,
          llUserName, txtPassword, txtUserName);
    }
    // id holds whichever of the seventeen IDs failed; it is turned into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
