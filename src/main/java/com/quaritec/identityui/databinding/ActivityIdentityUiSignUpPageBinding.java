/*
 * Binds the sign-up page layout to seventeen typed view references plus a nested toolbar binding.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind looks up
 * every id in a fixed order and builds the holder only when all are found. The page holds an email
 * field, phone code and number fields, two chips in a chip group, a password validator view and a
 * terms row, each reached through the public final fields. A missing id stops the lookup at once
 * and throws a NullPointerException naming that id.
 */
package com.quaritec.identityui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.PasswordValidatorView;
import com.quaritec.identityui.R;

public final class ActivityIdentityUiSignUpPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSignup;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final ChipGroup chipGroupSignupType;

  @NonNull
  public final Chip chipMobileNumber;

  @NonNull
  public final ConstraintLayout emailOrMobileNumberContainer;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final PasswordValidatorView passwordValidatorView;

  @NonNull
  public final TextInputLayout phoneCodeTextField;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, so the phone fields can be shown or hidden as one.
   */
  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tnsAgree;

  @NonNull
  public final ConstraintLayout tnsContainer;

  @NonNull
  public final TextView tnsDesc;

  /**
   * A nested binding for the toolbar, not a View; its children are reached through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Called only from bind after every lookup has succeeded, so every field is non-null once an
   * instance exists. Several parameters share a type (three TextInputLayouts, two Chips, title and
   * subtitle), so swapping two arguments would still compile but wire views to the wrong fields.
   */
  private ActivityIdentityUiSignUpPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSignup, @NonNull Chip chipEmail,
      @NonNull ChipGroup chipGroupSignupType, @NonNull Chip chipMobileNumber,
      @NonNull ConstraintLayout emailOrMobileNumberContainer,
      @NonNull TextInputLayout emailTextField, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull PasswordValidatorView passwordValidatorView,
      @NonNull TextInputLayout phoneCodeTextField, @NonNull Group phoneGroup,
      @NonNull TextInputLayout phoneNumberTextField, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ImageView tnsAgree,
      @NonNull ConstraintLayout tnsContainer, @NonNull TextView tnsDesc,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.chipEmail = chipEmail;
    this.chipGroupSignupType = chipGroupSignupType;
    this.chipMobileNumber = chipMobileNumber;
    this.emailOrMobileNumberContainer = emailOrMobileNumberContainer;
    this.emailTextField = emailTextField;
    this.horizontalScrollView = horizontalScrollView;
    this.passwordValidatorView = passwordValidatorView;
    this.phoneCodeTextField = phoneCodeTextField;
    this.phoneGroup = phoneGroup;
    this.phoneNumberTextField = phoneNumberTextField;
    this.subtitle = subtitle;
    this.title = title;
    this.tnsAgree = tnsAgree;
    this.tnsContainer = tnsContainer;
    this.tnsDesc = tnsDesc;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityUiSignUpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the root itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityUiSignUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, which would return the parent instead of
    // the layout root. The parent is still passed so the root can get layout params from it.
    View root = inflater.inflate(R.layout.activity_identity_ui_sign_up_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind then checks the freshly inflated tree for every required id.
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityUiSignUpPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the first missing one there. If
      // both chip_email and tns_desc are absent, chip_email is reported because it is checked
      // first.
      id = R.id.btn_signup;
      ImageButton btnSignup = ViewBindings.findChildViewById(rootView, id);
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

      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a view nested inside this container is still found by id.
      id = R.id.email_or_mobile_number_container;
      ConstraintLayout emailOrMobileNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailOrMobileNumberContainer == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.password_validator_view;
      PasswordValidatorView passwordValidatorView = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidatorView == null) {
        break missingId;
      }

      id = R.id.phoneCodeTextField;
      TextInputLayout phoneCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTextField == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper, so it is found by id like any other child even
      // though it takes no space on screen.
      id = R.id.phoneGroup;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      TextInputLayout phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tns_agree;
      ImageView tnsAgree = ViewBindings.findChildViewById(rootView, id);
      if (tnsAgree == null) {
        break missingId;
      }

      id = R.id.tns_container;
      ConstraintLayout tnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tnsContainer == null) {
        break missingId;
      }

      id = R.id.tns_desc;
      TextView tnsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tnsDesc == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View because only the nested binding below needs its contents.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar subtree so its children are reached through toolbarLayout instead of
      // being looked up here.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityIdentityUiSignUpPageBinding((ConstraintLayout) rootView, btnSignup,
          chipEmail, chipGroupSignupType, chipMobileNumber, emailOrMobileNumberContainer,
          emailTextField, horizontalScrollView, passwordValidatorView, phoneCodeTextField,
          phoneGroup, phoneNumberTextField, subtitle, title, tnsAgree, tnsContainer, tnsDesc,
          binding_toolbarLayout);
    }
    // Runs only when a break left the block. getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
