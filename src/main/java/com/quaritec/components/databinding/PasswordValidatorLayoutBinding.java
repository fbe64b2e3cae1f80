/*
 * Binds the password validator layout: a text input field, two text views and two included
 * containers. Each container is wrapped in its own nested binding instead of a plain view. bind
 * finds each container by id and immediately binds it with PasswordGroupCriteriaLayoutBinding or
 * PasswordGroupLevelLayoutBinding, so a failure inside a container is thrown from that nested
 * bind. Only if every lookup, nested ones included, succeeds does it build an instance. Callers
 * then reach the inner views through the two binding fields.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.R;

public final class PasswordValidatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; the container view itself is that binding's
   * getRoot.
   */
  @NonNull
  public final PasswordGroupCriteriaLayoutBinding passwordCriteriaContainer;

  @NonNull
  public final PasswordGroupLevelLayoutBinding passwordLevelViewContainer;

  @NonNull
  public final TextView passwordStrength;

  @NonNull
  public final TextView passwordStrengthLabel;

  @NonNull
  public final TextInputLayout passwordTextField;

  /**
   * Private, and reached only from bind after both nested bindings and the three direct views
   * exist.
   */
  private PasswordValidatorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordGroupCriteriaLayoutBinding passwordCriteriaContainer,
      @NonNull PasswordGroupLevelLayoutBinding passwordLevelViewContainer,
      @NonNull TextView passwordStrength, @NonNull TextView passwordStrengthLabel,
      @NonNull TextInputLayout passwordTextField) {
    this.rootView = rootView;
    this.passwordCriteriaContainer = passwordCriteriaContainer;
    this.passwordLevelViewContainer = passwordLevelViewContainer;
    this.passwordStrength = passwordStrength;
    this.passwordStrengthLabel = passwordStrengthLabel;
    this.passwordTextField = passwordTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the new layout and not the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.password_validator_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidatorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.password_criteria_container;
      // Looked up as a plain View because only its children are typed; the nested bind below
      // resolves them.
      View passwordCriteriaContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordCriteriaContainer == null) {
        break missingId;
      }
      // Runs before any later check, so it can throw with an inner id. For example, if
      // password_requirement_one and password_strength are both missing, the error names
      // password_requirement_one.
      PasswordGroupCriteriaLayoutBinding binding_passwordCriteriaContainer = PasswordGroupCriteriaLayoutBinding.bind(passwordCriteriaContainer);

      id = R.id.password_level_view_container;
      View passwordLevelViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordLevelViewContainer == null) {
        break missingId;
      }
      // The nested bind casts this container to ConstraintLayout and checks its four level views,
      // throwing before password_strength is ever looked up.
      PasswordGroupLevelLayoutBinding binding_passwordLevelViewContainer = PasswordGroupLevelLayoutBinding.bind(passwordLevelViewContainer);

      id = R.id.password_strength;
      TextView passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.password_strength_label;
      TextView passwordStrengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthLabel == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextInputLayout passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      // The outer root must also be a ConstraintLayout for this cast to succeed.
      return new PasswordValidatorLayoutBinding((ConstraintLayout) rootView,
          binding_passwordCriteriaContainer, binding_passwordLevelViewContainer, passwordStrength,
          passwordStrengthLabel, passwordTextField);
    }
    // Only reached via break, which covers direct lookups only; errors from the nested binds
    // propagate directly and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
