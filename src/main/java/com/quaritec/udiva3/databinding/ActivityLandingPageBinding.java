/*
 * Gives typed access to the views of the activity_landing_page layout. inflate builds the layout
 * and passes its root to bind. bind finds each required child by id in declaration order and turns
 * the toolbar_layout include into a ToolbarLayoutBinding from the separate components package.
 * Only then does it call the private constructor. Any absent view ends bind with an exception
 * naming it, so a partial binding is never returned.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.udiva3.R;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline backgroundDiscoveryGuideline;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline hangingLightsGuideline;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar; its type comes from the com.quaritec.components
   * databinding package, not from this app's package.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final Guideline udiva3Guideline;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline backgroundDiscoveryGuideline, @NonNull ImageButton btnNext,
      @NonNull TextView description, @NonNull Guideline hangingLightsGuideline,
      @NonNull TextView title, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull Guideline udiva3Guideline) {
    this.rootView = rootView;
    this.backgroundDiscoveryGuideline = backgroundDiscoveryGuideline;
    this.btnNext = btnNext;
    this.description = description;
    this.hangingLightsGuideline = hangingLightsGuideline;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.udiva3Guideline = udiva3Guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back; the parent, when
    // given, only supplies layout params here, and it must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any lookup lands after this block, with id holding the failed view's id.
    missingId: {
      id = R.id.background_discovery_guideline;
      Guideline backgroundDiscoveryGuideline = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDiscoveryGuideline == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hanging_lights_guideline;
      Guideline hangingLightsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (hangingLightsGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested toolbar binding is built before udiva3_guideline is checked, so it is created
      // even when that later lookup fails and bind throws.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.udiva3_guideline;
      Guideline udiva3Guideline = ViewBindings.findChildViewById(rootView, id);
      if (udiva3Guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityLandingPageBinding((ConstraintLayout) rootView,
          backgroundDiscoveryGuideline, btnNext, description, hangingLightsGuideline, title,
          binding_toolbarLayout, udiva3Guideline);
    }
    // getResourceName expands the numeric id into its full resource name; for btn_next, for
    // example, the entry part is btn_next, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
