/*
 * Gives typed references to the eighteen child views of the fragment_info_dialog layout, whose
 * root is a FrameLayout. The inflate overloads inflate the layout and forward its root to bind,
 * and callers holding an inflated root can call bind themselves. bind needs every view present,
 * including both the left/right button pair and the single-button set. A layout that leaves out
 * either group therefore cannot be bound, and bind throws instead of returning an object with null
 * fields. After construction the references never change and are shared with whoever reads the
 * public fields.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * Every field is final and non-null once bind returns, so callers can use any view without null
 * checks.
 */
public final class FragmentInfoDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final MaterialCardView leftButtonCv;

  @NonNull
  public final TextViewCustomFont leftButtonTv;

  /**
   * Looked up by id under the root like every other view, so the layout must give this container
   * its own id below the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout mainDialog;

  @NonNull
  public final ConstraintLayout optionCl;

  /**
   * Bound together with responseSingleCl below; bind fails if either container is absent.
   */
  @NonNull
  public final ConstraintLayout responseDualCl;

  @NonNull
  public final ConstraintLayout responseSingleCl;

  @NonNull
  public final MaterialCardView rightButtonCv;

  @NonNull
  public final TextViewCustomFont rightButtonTv;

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
   * Only bind calls this, after all lookups succeed; the arguments are stored as given, with no
   * checks of their own.
   */
  private FragmentInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustomFont bodyTv, @NonNull CardView controlsCv,
      @NonNull ConstraintLayout imageCl, @NonNull ImageView imageIv,
      @NonNull ConstraintLayout infoCl, @NonNull MaterialCardView leftButtonCv,
      @NonNull TextViewCustomFont leftButtonTv, @NonNull ConstraintLayout mainDialog,
      @NonNull ConstraintLayout optionCl, @NonNull ConstraintLayout responseDualCl,
      @NonNull ConstraintLayout responseSingleCl, @NonNull MaterialCardView rightButtonCv,
      @NonNull TextViewCustomFont rightButtonTv, @NonNull MaterialCardView singleButtonCv,
      @NonNull TextViewCustomFont singleButtonTv, @NonNull CheckBox tickCb,
      @NonNull TextViewCustomFont tickInfoTv, @NonNull TextViewCustomFont titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.controlsCv = controlsCv;
    this.imageCl = imageCl;
    this.imageIv = imageIv;
    this.infoCl = infoCl;
    this.leftButtonCv = leftButtonCv;
    this.leftButtonTv = leftButtonTv;
    this.mainDialog = mainDialog;
    this.optionCl = optionCl;
    this.responseDualCl = responseDualCl;
    this.responseSingleCl = responseSingleCl;
    this.rightButtonCv = rightButtonCv;
    this.rightButtonTv = rightButtonTv;
    this.singleButtonCv = singleButtonCv;
    this.singleButtonTv = singleButtonTv;
    this.tickCb = tickCb;
    this.tickInfoTv = tickInfoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The literal false keeps LayoutInflater from attaching the view, while a non-null parent still
   * supplies layout parameters. Attachment, if requested, is done by the explicit addView before
   * the views are bound.
   */
  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and only the first missing id is reported. For example, if
   * tick_cb and title_tv are both absent, the exception names tick_cb, and title_tv is never
   * checked.
   */
  @NonNull
  public static FragmentInfoDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.left_button_cv;
      MaterialCardView leftButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonCv == null) {
        break missingId;
      }

      id = R.id.left_button_tv;
      TextViewCustomFont leftButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonTv == null) {
        break missingId;
      }

      id = R.id.main_dialog;
      ConstraintLayout mainDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainDialog == null) {
        break missingId;
      }

      id = R.id.option_cl;
      ConstraintLayout optionCl = ViewBindings.findChildViewById(rootView, id);
      if (optionCl == null) {
        break missingId;
      }

      id = R.id.response_dual_cl;
      ConstraintLayout responseDualCl = ViewBindings.findChildViewById(rootView, id);
      if (responseDualCl == null) {
        break missingId;
      }

      id = R.id.response_single_cl;
      ConstraintLayout responseSingleCl = ViewBindings.findChildViewById(rootView, id);
      if (responseSingleCl == null) {
        break missingId;
      }

      id = R.id.right_button_cv;
      MaterialCardView rightButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonCv == null) {
        break missingId;
      }

      id = R.id.right_button_tv;
      TextViewCustomFont rightButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonTv == null) {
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

      // The FrameLayout cast happens only after all eighteen lookups pass, so a root of another
      // type throws ClassCastException here and not earlier.
      return new FragmentInfoDialogBinding((FrameLayout) rootView, bodyTv, controlsCv, imageCl,
          imageIv, infoCl, leftButtonCv, leftButtonTv, mainDialog, optionCl, responseDualCl,
          responseSingleCl, rightButtonCv, rightButtonTv, singleButtonCv, singleButtonTv, tickCb,
          tickInfoTv, titleTv);
    }
    // Only reachable by a break, so id holds the failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
