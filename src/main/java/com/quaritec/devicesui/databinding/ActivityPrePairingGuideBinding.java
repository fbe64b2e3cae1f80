/*
 * View binding for the activity_pre_pairing_guide layout. inflate builds the tree and calls bind,
 * which resolves the background, next button, description, guide image and title by id and wraps
 * the included toolbar in a ToolbarLayoutBinding. bind throws a NullPointerException naming the
 * first missing view, so a returned binding has every field set. getRoot returns the top-level
 * ConstraintLayout.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.BackgroundView;
import com.quaritec.devicesui.R;

public final class ActivityPrePairingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView prePairingGuide;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityPrePairingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull AppCompatButton btnNext,
      @NonNull TextView description, @NonNull ImageView prePairingGuide, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.description = description;
    this.prePairingGuide = prePairingGuide;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePairingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePairingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root even when a parent is
    // given. The parent then only contributes layout params.
    View root = inflater.inflate(R.layout.activity_pre_pairing_guide, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; a null parent here with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePairingGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Six lookups run in a fixed order. A miss at pre_pairing_guide, for example, leaves id at
    // R.id.pre_pairing_guide after background, btn_next and description have succeeded.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pre_pairing_guide;
      // Declared as ImageView, so the view at this id must be an ImageView or a subclass;
      // otherwise the assignment from the generic lookup throws ClassCastException.
      ImageView prePairingGuide = ViewBindings.findChildViewById(rootView, id);
      if (prePairingGuide == null) {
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
      // The include is bound as its own ToolbarLayoutBinding rather than kept as a plain View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityPrePairingGuideBinding((ConstraintLayout) rootView, background, btnNext,
          description, prePairingGuide, title, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
