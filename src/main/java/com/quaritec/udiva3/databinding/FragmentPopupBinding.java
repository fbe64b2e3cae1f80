/*
 * Gives typed references to the views of the fragment_popup layout, whose root is a
 * ConstraintLayout. A binding comes from an inflate overload, which inflates the layout and
 * forwards the root to bind, or from calling bind on a root inflated elsewhere. bind looks up
 * twelve child ids in a fixed order, stops at the first one missing, and turns that id into a
 * resource name for the exception. Only a fully resolved set of views reaches the private
 * constructor. Each view here has one fixed reference, reached only through these public final
 * fields.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * The popup binds a single response container and one button, and bind requires each of them along
 * with the title, body, image and tick views.
 */
public final class FragmentPopupBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomFont bodyTv;

  @NonNull
  public final CardView controlsCv;

  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final ConstraintLayout optionCl;

  @NonNull
  public final ConstraintLayout responseCl;

  @NonNull
  public final MaterialCardView singleButtonCv;

  @NonNull
  public final TextViewCustomFont singleButtonTv;

  @NonNull
  public final CheckBox tickCb;

  @NonNull
  public final TextViewCustomFont tickInfoTv;

  @NonNull
  public final TextViewCustomFont titleTv;

  /**
   * Only bind calls this, after every lookup has returned a view; the values are stored without
   * further checks.
   */
  private FragmentPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewCustomFont bodyTv,
      @NonNull CardView controlsCv, @NonNull ConstraintLayout imageCl, @NonNull ImageView imageIv,
      @NonNull ConstraintLayout infoCl, @NonNull ConstraintLayout optionCl,
      @NonNull ConstraintLayout responseCl, @NonNull MaterialCardView singleButtonCv,
      @NonNull TextViewCustomFont singleButtonTv, @NonNull CheckBox tickCb,
      @NonNull TextViewCustomFont tickInfoTv, @NonNull TextViewCustomFont titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.controlsCv = controlsCv;
    this.imageCl = imageCl;
    this.imageIv = imageIv;
    this.infoCl = infoCl;
    this.optionCl = optionCl;
    this.responseCl = responseCl;
    this.singleButtonCv = singleButtonCv;
    this.singleButtonTv = singleButtonTv;
    this.tickCb = tickCb;
    this.tickInfoTv = tickInfoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with the parent, when given, used only for layout parameters.
   * It is added with addView when attachToParent is set, and then bound.
   */
  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id in this order is reported; if image_iv and response_cl are both
   * absent, the exception names image_iv.
   */
  @NonNull
  public static FragmentPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body_tv;
      TextViewCustomFont bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.controls_cv;
      CardView controlsCv = ViewBindings.findChildViewById(rootView, id);
      if (controlsCv == null) {
        break missingId;
      }

      id = R.id.image_cl;
      ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
      if (imageCl == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.info_cl;
      ConstraintLayout infoCl = ViewBindings.findChildViewById(rootView, id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.option_cl;
      ConstraintLayout optionCl = ViewBindings.findChildViewById(rootView, id);
      if (optionCl == null) {
        break missingId;
      }

      id = R.id.response_cl;
      ConstraintLayout responseCl = ViewBindings.findChildViewById(rootView, id);
      if (responseCl == null) {
        break missingId;
      }

      id = R.id.single_button_cv;
      MaterialCardView singleButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonCv == null) {
        break missingId;
      }

      id = R.id.single_button_tv;
      TextViewCustomFont singleButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonTv == null) {
        break missingId;
      }

      id = R.id.tick_cb;
      CheckBox tickCb = ViewBindings.findChildViewById(rootView, id);
      if (tickCb == null) {
        break missingId;
      }

      id = R.id.tick_info_tv;
      TextViewCustomFont tickInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (tickInfoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all lookups have succeeded, so a root of another
      // type throws ClassCastException here.
      return new FragmentPopupBinding((ConstraintLayout) rootView, bodyTv, controlsCv, imageCl,
          imageIv, infoCl, optionCl, responseCl, singleButtonCv, singleButtonTv, tickCb,
          tickInfoTv, titleTv);
    }
    // Reached only by a break, with id holding the lookup that failed. Its package:type/entry name
    // from getResourceName goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
