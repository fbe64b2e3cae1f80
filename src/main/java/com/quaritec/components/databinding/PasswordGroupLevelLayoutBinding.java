/*
 * Binds a layout with four required PasswordLevelView children, numbered 1 to 4, under a
 * ConstraintLayout root. inflate builds the tree and calls bind. PasswordValidatorLayoutBinding
 * also calls bind directly on its included level container. bind checks the views in order 1 to 4
 * and throws for the first one missing, so a returned instance has all four set.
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
import com.quaritec.components.view.PasswordLevelView;

public final class PasswordGroupLevelLayoutBinding implements ViewBinding {
  /**
   * Read through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordLevelView passwordLevel1View;

  @NonNull
  public final PasswordLevelView passwordLevel2View;

  @NonNull
  public final PasswordLevelView passwordLevel3View;

  @NonNull
  public final PasswordLevelView passwordLevel4View;

  /**
   * Called only by bind, once all four views have been found.
   */
  private PasswordGroupLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordLevelView passwordLevel1View,
      @NonNull PasswordLevelView passwordLevel2View,
      @NonNull PasswordLevelView passwordLevel3View,
      @NonNull PasswordLevelView passwordLevel4View) {
    this.rootView = rootView;
    this.passwordLevel1View = passwordLevel1View;
    this.passwordLevel2View = passwordLevel2View;
    this.passwordLevel3View = passwordLevel3View;
    this.passwordLevel4View = passwordLevel4View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordGroupLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordGroupLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while still
    // returning the inflated root itself.
    View root = inflater.inflate(R.layout.password_group_level_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordGroupLevelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id behind. If views 2 and 4 are
      // absent, the message names password_level_2_view.
      id = R.id.password_level_1_view;
      PasswordLevelView passwordLevel1View = ViewBindings.findChildViewById(rootView, id);
      if (passwordLevel1View == null) {
        break missingId;
      }

      id = R.id.password_level_2_view;
      PasswordLevelView passwordLevel2View = ViewBindings.findChildViewById(rootView, id);
      if (passwordLevel2View == null) {
        break missingId;
      }

      id = R.id.password_level_3_view;
      PasswordLevelView passwordLevel3View = ViewBindings.findChildViewById(rootView, id);
      if (passwordLevel3View == null) {
        break missingId;
      }

      id = R.id.password_level_4_view;
      PasswordLevelView passwordLevel4View = ViewBindings.findChildViewById(rootView, id);
      if (passwordLevel4View == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new PasswordGroupLevelLayoutBinding((ConstraintLayout) rootView, passwordLevel1View,
          passwordLevel2View, passwordLevel3View, passwordLevel4View);
    }
    // Converts the unresolved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
