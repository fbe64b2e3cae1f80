/*
 * Looks up the login page's fourteen required views once and keeps them as fields. inflate builds
 * the layout without attaching it and then calls bind. bind searches each id in a fixed order: six
 * buttons, the chip group and its two chips, the text fields and the phone Group. It then builds
 * the holder through the private constructor. The first missing id ends the search, and bind
 * throws with its resource name, so no partly filled binding is ever returned.
 */
package com.quaritec.identityui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.identityui.R;

/**
 * Holds the views of the login page layout.
 */
public final class ActivityIdentityUiLoginPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApple;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final ChipGroup chipGroupSignupType;

  @NonNull
  public final Chip chipMobileNumber;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextInputLayout phoneCodeTextField;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  private ActivityIdentityUiLoginPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApple, @NonNull Button btnFacebook, @NonNull Button btnForgot, @NonNull Button btnGoogle, @NonNull Button btnLogin, @NonNull Button btnSignup, @NonNull Chip chipEmail, @NonNull ChipGroup chipGroupSignupType, @NonNull Chip chipMobileNumber, @NonNull TextInputLayout emailTextField, @NonNull TextInputLayout passwordTextField, @NonNull TextInputLayout phoneCodeTextField, @NonNull Group phoneGroup, @NonNull TextInputLayout phoneNumberTextField) {
    this.rootView = rootView;
    this.btnApple = btnApple;
    this.btnFacebook = btnFacebook;
    this.btnForgot = btnForgot;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.chipEmail = chipEmail;
    this.chipGroupSignupType = chipGroupSignupType;
    this.chipMobileNumber = chipMobileNumber;
    this.emailTextField = emailTextField;
    this.passwordTextField = passwordTextField;
    this.phoneCodeTextField = phoneCodeTextField;
    this.phoneGroup = phoneGroup;
    this.phoneNumberTextField = phoneNumberTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityUiLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no layout params until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityUiLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root itself; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_identity_ui_login_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityUiLoginPageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the id being searched, which
    // the code after the block reports.
    missingId: {
      id = R.id.btn_apple;
      Button btnApple = ViewBindings.findChildViewById(rootView, id);
      if (btnApple == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_forgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btn_google;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.chip_email;
      Chip chipEmail = ViewBindings.findChildViewById(rootView, id);
      if (chipEmail == null) {
        break missingId;
      }

      id = R.id.chip_group_signup_type;
      ChipGroup chipGroupSignupType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSignupType == null) {
        break missingId;
      }

      id = R.id.chip_mobile_number;
      Chip chipMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (chipMobileNumber == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextInputLayout passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.phoneCodeTextField;
      TextInputLayout phoneCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTextField == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      // A ConstraintLayout Group is found by id like any view; its visibility applies to all the
      // views it references.
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      TextInputLayout phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityIdentityUiLoginPageBinding((ConstraintLayout) rootView, btnApple, btnFacebook, btnForgot, btnGoogle, btnLogin, btnSignup, chipEmail, chipGroupSignupType, chipMobileNumber, emailTextField, passwordTextField, phoneCodeTextField, phoneGroup, phoneNumberTextField);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The search order decides what is reported: if both btn_facebook and btn_login are missing,
    // the message names btn_facebook, because the search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
