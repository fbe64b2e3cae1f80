/*
 * Binds a layout holding four required PasswordCriteriaTextView children, named one to four.
 * PasswordValidatorLayoutBinding also calls bind on an included container of this layout, so a
 * failure here surfaces through that class too. bind resolves each child by id, stops at the first
 * missing one and throws with its name. Otherwise it builds an instance whose final fields all
 * refer to live views in the tree.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;
import com.quaritec.components.view.PasswordCriteriaTextView;

public final class PasswordGroupCriteriaLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordCriteriaTextView passwordRequirementFour;

  @NonNull
  public final PasswordCriteriaTextView passwordRequirementOne;

  @NonNull
  public final PasswordCriteriaTextView passwordRequirementThree;

  @NonNull
  public final PasswordCriteriaTextView passwordRequirementTwo;

  /**
   * Parameters follow the lookup order in bind (four, one, three, two), not the numeric order, so
   * calls must match this order exactly.
   */
  private PasswordGroupCriteriaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordCriteriaTextView passwordRequirementFour,
      @NonNull PasswordCriteriaTextView passwordRequirementOne,
      @NonNull PasswordCriteriaTextView passwordRequirementThree,
      @NonNull PasswordCriteriaTextView passwordRequirementTwo) {
    this.rootView = rootView;
    this.passwordRequirementFour = passwordRequirementFour;
    this.passwordRequirementOne = passwordRequirementOne;
    this.passwordRequirementThree = passwordRequirementThree;
    this.passwordRequirementTwo = passwordRequirementTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordGroupCriteriaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordGroupCriteriaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. Explicit addView below
    // keeps the inflated root as the bound view.
    View root = inflater.inflate(R.layout.password_group_criteria_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordGroupCriteriaLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run four, one, three, two. If both one and two are missing, the error names
      // password_requirement_one, because that lookup comes first.
      id = R.id.password_requirement_four;
      PasswordCriteriaTextView passwordRequirementFour = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementFour == null) {
        break missingId;
      }

      id = R.id.password_requirement_one;
      PasswordCriteriaTextView passwordRequirementOne = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementOne == null) {
        break missingId;
      }

      id = R.id.password_requirement_three;
      PasswordCriteriaTextView passwordRequirementThree = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementThree == null) {
        break missingId;
      }

      id = R.id.password_requirement_two;
      PasswordCriteriaTextView passwordRequirementTwo = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, including when this is bound through an included
      // container in another layout, or the cast fails.
      return new PasswordGroupCriteriaLayoutBinding((ConstraintLayout) rootView,
          passwordRequirementFour, passwordRequirementOne, passwordRequirementThree,
          passwordRequirementTwo);
    }
    // Only reached after a break, with id holding the unresolved view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
