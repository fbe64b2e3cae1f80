/*
 * Binds the landing page's only required view, the login button, to a field. inflate builds the
 * layout detached and calls bind, which looks the button up by id and throws with its resource
 * name if the layout lacks it.
 */
package com.quaritec.identityui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaritec.identityui.R;

/**
 * Holds the views of the identity landing page layout.
 */
public final class ActivityIdentityUiLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginToOsim;

  private ActivityIdentityUiLandingPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoginToOsim) {
    this.rootView = rootView;
    this.btnLoginToOsim = btnLoginToOsim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityUiLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityUiLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identity_ui_landing_page, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityUiLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means the lookup failed, and id still names the missing
    // view.
    missingId: {
      id = R.id.btn_login_to_osim;
      Button btnLoginToOsim = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginToOsim == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityIdentityUiLandingPageBinding((ConstraintLayout) rootView, btnLoginToOsim);
    }
    // getResourceName gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
