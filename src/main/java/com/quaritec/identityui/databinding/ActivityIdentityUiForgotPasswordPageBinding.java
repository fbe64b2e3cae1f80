/*
 * Looks up the forgot password page's views once and keeps them as fields for the screen. inflate
 * builds the layout without attaching it and then calls bind. bind finds each required child by id
 * in a fixed order, wraps the included toolbar in its own binding class, and builds the holder
 * through the private constructor. The first id that is not found stops the search, and bind
 * throws with that id's resource name.
 */
package com.quaritec.identityui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.quaritec.identityui.R;

/**
 * Holds the views of the forgot password page layout.
 */
public final class ActivityIdentityUiForgotPasswordPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final ChipGroup chipGroupSignupType;

  @NonNull
  public final Chip chipMobileNumber;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout phoneCodeTextField;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityIdentityUiForgotPasswordPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSend, @NonNull Chip chipEmail, @NonNull ChipGroup chipGroupSignupType, @NonNull Chip chipMobileNumber, @NonNull TextInputLayout emailTextField, @NonNull TextInputLayout phoneCodeTextField, @NonNull Group phoneGroup, @NonNull TextInputLayout phoneNumberTextField, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chipEmail = chipEmail;
    this.chipGroupSignupType = chipGroupSignupType;
    this.chipMobileNumber = chipMobileNumber;
    this.emailTextField = emailTextField;
    this.phoneCodeTextField = phoneCodeTextField;
    this.phoneGroup = phoneGroup;
    this.phoneNumberTextField = phoneNumberTextField;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityUiForgotPasswordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityUiForgotPasswordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand keeps bind working on the
    // layout root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_identity_ui_forgot_password_page, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityUiForgotPasswordPageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a null lookup breaks out while id still holds the id being searched, so the
    // code after the block can name the missing view.
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.phoneCodeTextField;
      TextInputLayout phoneCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTextField == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      // A ConstraintLayout Group is bound like any view; its visibility applies to every view it
      // references.
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      TextInputLayout phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root View is handed to ToolbarLayoutBinding
      // instead of being stored as a plain View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast expects the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityIdentityUiForgotPasswordPageBinding((ConstraintLayout) rootView, btnSend, chipEmail, chipGroupSignupType, chipMobileNumber, emailTextField, phoneCodeTextField, phoneGroup, phoneNumberTextField, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown, not returned, so a layout without any one of the nine
    // required views gives no binding. If both chip_email and phoneGroup are missing, the message
    // names chip_email, because it is searched first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
