/*
 * View binding for the activity_pairing_guide layout. The layout holds a search button, a
 * do-not-show checkbox, a guide image, several labels and images, a nested ConstraintLayout and an
 * included toolbar. inflate creates the view tree and passes it to bind. bind resolves fourteen
 * children by id, plus the toolbar as a nested ToolbarLayoutBinding, and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore has all
 * fields non-null, and getRoot returns the top-level ConstraintLayout.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.BackgroundView;
import com.quaritec.devicesui.R;

public final class ActivityPairingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Bound as MaterialCheckBox, so the layout must declare that type or a subclass at this id;
   * otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox pairingGuideDoNotShow;

  @NonNull
  public final ImageView pairingGuideImage;

  @NonNull
  public final TextView pairingGuideLabel1;

  @NonNull
  public final TextView pairingGuideLabel2;

  /**
   * Field names keep the layout's id digits: label_2_0 becomes pairingGuideLabel20, so
   * pairingGuideLabel2 and pairingGuideLabel20 are distinct views.
   */
  @NonNull
  public final TextView pairingGuideLabel20;

  @NonNull
  public final TextView pairingGuideLabel21;

  @NonNull
  public final TextView pairingGuideLabel22;

  @NonNull
  public final TextView pairingGuideLabel23;

  /**
   * A ConstraintLayout found inside the root. bind searches all descendants of the root, so views
   * nested in this container are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout pairingGuideLabel2Cl;

  @NonNull
  public final ImageView pairingGuideLabel2Iv;

  @NonNull
  public final ImageView pairingGuideLabel2Iv1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityPairingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull AppCompatButton btnSearch,
      @NonNull MaterialCheckBox pairingGuideDoNotShow, @NonNull ImageView pairingGuideImage,
      @NonNull TextView pairingGuideLabel1, @NonNull TextView pairingGuideLabel2,
      @NonNull TextView pairingGuideLabel20, @NonNull TextView pairingGuideLabel21,
      @NonNull TextView pairingGuideLabel22, @NonNull TextView pairingGuideLabel23,
      @NonNull ConstraintLayout pairingGuideLabel2Cl, @NonNull ImageView pairingGuideLabel2Iv,
      @NonNull ImageView pairingGuideLabel2Iv1, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnSearch = btnSearch;
    this.pairingGuideDoNotShow = pairingGuideDoNotShow;
    this.pairingGuideImage = pairingGuideImage;
    this.pairingGuideLabel1 = pairingGuideLabel1;
    this.pairingGuideLabel2 = pairingGuideLabel2;
    this.pairingGuideLabel20 = pairingGuideLabel20;
    this.pairingGuideLabel21 = pairingGuideLabel21;
    this.pairingGuideLabel22 = pairingGuideLabel22;
    this.pairingGuideLabel23 = pairingGuideLabel23;
    this.pairingGuideLabel2Cl = pairingGuideLabel2Cl;
    this.pairingGuideLabel2Iv = pairingGuideLabel2Iv;
    this.pairingGuideLabel2Iv1 = pairingGuideLabel2Iv1;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the layout root itself.
    // The parent, if any, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_pairing_guide, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each step records the id before looking it up, so on a miss id is exactly the view that was
    // not found. All fifteen lookups must succeed to reach the return.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.pairing_guide_do_not_show;
      MaterialCheckBox pairingGuideDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideDoNotShow == null) {
        break missingId;
      }

      id = R.id.pairing_guide_image;
      ImageView pairingGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideImage == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_1;
      TextView pairingGuideLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel1 == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2;
      TextView pairingGuideLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel2 == null) {
        break missingId;
      }

      // The four pairing_guide_label_2_n text views are separate required views; if any one of
      // them is absent, bind fails even when label_2 itself is present.
      id = R.id.pairing_guide_label_2_0;
      TextView pairingGuideLabel20 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel20 == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2_1;
      TextView pairingGuideLabel21 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel21 == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2_2;
      TextView pairingGuideLabel22 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel22 == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2_3;
      TextView pairingGuideLabel23 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel23 == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2_cl;
      ConstraintLayout pairingGuideLabel2Cl = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel2Cl == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2_iv;
      ImageView pairingGuideLabel2Iv = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel2Iv == null) {
        break missingId;
      }

      id = R.id.pairing_guide_label_2_iv_1;
      ImageView pairingGuideLabel2Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel2Iv1 == null) {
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
      // The toolbar include is resolved as a View and then wrapped by ToolbarLayoutBinding.bind,
      // so the field holds a nested binding rather than a view.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Casting the root to ConstraintLayout requires the layout's top element to be one;
      // otherwise a ClassCastException escapes bind.
      return new ActivityPairingGuideBinding((ConstraintLayout) rootView, background, btnSearch,
          pairingGuideDoNotShow, pairingGuideImage, pairingGuideLabel1, pairingGuideLabel2,
          pairingGuideLabel20, pairingGuideLabel21, pairingGuideLabel22, pairingGuideLabel23,
          pairingGuideLabel2Cl, pairingGuideLabel2Iv, pairingGuideLabel2Iv1, title,
          binding_toolbarLayout);
    }
    // Example: with pairing_guide_label_2_iv_1 absent, the first twelve lookups succeed and id is
    // R.id.pairing_guide_label_2_iv_1. The message then ends with that view's full name, the
    // package followed by :id/pairing_guide_label_2_iv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
