/*
 * Gives typed access to the edit-profile screen: four buttons, the profile image, seven
 * TextInputLayout fields, three nested ConstraintLayout groups, a SwipeRefreshLayout and the
 * embedded toolbar. inflate() produces the root, and bind() fills every reference in one pass
 * before calling the private constructor. The lookups run in the alphabetical order of the field
 * names, and any absent ID aborts the whole bind.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_edit_profile. bind() either yields all 17 views or throws.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout root, which is separate from the three nested ConstraintLayout fields below;
   * getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeEmail;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final AppCompatButton btnChangePhoneNumber;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputLayout dobTextField;

  /**
   * Like mobileNumberContainer and passwordContainer, this is a nested ConstraintLayout group,
   * bound apart from the text field inside its area.
   */
  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout genderTextField;

  @NonNull
  public final ConstraintLayout mobileNumberContainer;

  @NonNull
  public final TextInputLayout nameTextField;

  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final TextInputLayout phoneCodeTextField;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextInputLayout regionTextField;

  /**
   * This is not the root, since the root is cast to ConstraintLayout in bind().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private, so instances come only from bind(), which passes every view non-null.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeEmail,
      @NonNull AppCompatButton btnChangePassword,
      @NonNull AppCompatButton btnChangePhoneNumber,
      @NonNull AppCompatButton btnSave,
      @NonNull TextInputLayout dobTextField,
      @NonNull ConstraintLayout emailContainer,
      @NonNull TextInputLayout emailTextField,
      @NonNull TextInputLayout genderTextField,
      @NonNull ConstraintLayout mobileNumberContainer,
      @NonNull TextInputLayout nameTextField,
      @NonNull ConstraintLayout passwordContainer,
      @NonNull TextInputLayout phoneCodeTextField,
      @NonNull TextInputLayout phoneNumberTextField,
      @NonNull ImageView profile,
      @NonNull TextInputLayout regionTextField,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnSave = btnSave;
    this.dobTextField = dobTextField;
    this.emailContainer = emailContainer;
    this.emailTextField = emailTextField;
    this.genderTextField = genderTextField;
    this.mobileNumberContainer = mobileNumberContainer;
    this.nameTextField = nameTextField;
    this.passwordContainer = passwordContainer;
    this.phoneCodeTextField = phoneCodeTextField;
    this.phoneNumberTextField = phoneNumberTextField;
    this.profile = profile;
    this.regionTextField = regionTextField;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root rather than parent, and
    // bind() gets the view it expects.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // All 17 lookups share this labeled block: each sets id first, and a miss breaks out with id
    // naming that view. Because the order is fixed, the first absent view in it is the one
    // reported. If dobTextField and profile are both missing, for example, the error names
    // dobTextField.
    missingId: {
      id = R.id.btn_change_email;
      AppCompatButton btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_change_phone_number;
      AppCompatButton btnChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dobTextField;
      TextInputLayout dobTextField = ViewBindings.findChildViewById(rootView, id);
      if (dobTextField == null) {
        break missingId;
      }

      id = R.id.email_container;
      // Each found view is cast to its declared type on assignment. A view of another type under
      // email_container therefore throws ClassCastException rather than breaking out.
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.genderTextField;
      TextInputLayout genderTextField = ViewBindings.findChildViewById(rootView, id);
      if (genderTextField == null) {
        break missingId;
      }

      id = R.id.mobile_number_container;
      ConstraintLayout mobileNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberContainer == null) {
        break missingId;
      }

      id = R.id.nameTextField;
      TextInputLayout nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.password_container;
      ConstraintLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.phoneCodeTextField;
      TextInputLayout phoneCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTextField == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      TextInputLayout phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.profile;
      // profile must be an ImageView or a subclass of it, for the same cast reason.
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.regionTextField;
      TextInputLayout regionTextField = ViewBindings.findChildViewById(rootView, id);
      if (regionTextField == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar layout becomes its own binding so its inner views stay typed.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The arguments follow the constructor's order exactly, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnChangeEmail, btnChangePassword, btnChangePhoneNumber, btnSave, dobTextField, emailContainer, emailTextField, genderTextField, mobileNumberContainer, nameTextField, passwordContainer, phoneCodeTextField, phoneNumberTextField, profile, regionTextField, swipeRefreshLayout, binding_toolbarLayout);
    }
    // getResourceName gives the package:type/name form of the missing id, which is more readable
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
