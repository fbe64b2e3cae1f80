/*
 * Wraps the inflated layout_chair_fine_adjustments layout in an object whose public fields point
 * straight at its backrest, footrest, slider, sliding button, title and image views. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both paths end in bind, which looks up every required id in a fixed order. It then builds
 * the object through the private constructor, or throws on the first id it cannot find. Once
 * built, the object holds no other state and does no further lookups.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ui.RetractableCenterSlider;
import com.quaritec.udiva3.ui.SlidingButton;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while screen code
 * uses the typed fields. Instances exist only through bind, since the constructor is private.
 */
public final class LayoutChairFineAdjustmentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor. Because bind constructs only
   * after all twenty lookups succeed, none of these fields is null on a returned binding.
   */
  @NonNull
  public final ConstraintLayout backrestReclineCl;

  @NonNull
  public final CardView backrestReclineCv;

  @NonNull
  public final ImageView backrestReclineIv;

  @NonNull
  public final ConstraintLayout backrestRetractCl;

  @NonNull
  public final CardView backrestRetractCv;

  @NonNull
  public final ImageView backrestRetractIv;

  @NonNull
  public final ConstraintLayout backrestRetractableButtonCl;

  @NonNull
  public final RetractableCenterSlider backrestRetractableButtonSl;

  @NonNull
  public final TextViewCustomFont fineAdjustmentTv;

  @NonNull
  public final ImageView fineLoungeIv;

  @NonNull
  public final ImageView fineSofaIv;

  @NonNull
  public final SlidingButton footExtendRetractSb;

  @NonNull
  public final ConstraintLayout footrestExtendCl;

  @NonNull
  public final CardView footrestExtendCv;

  @NonNull
  public final ImageView footrestExtendIv;

  @NonNull
  public final ImageView footrestInIv;

  @NonNull
  public final ImageView footrestOutIv;

  @NonNull
  public final ConstraintLayout footrestRetractCl;

  @NonNull
  public final CardView footrestRetractCv;

  @NonNull
  public final ImageView footrestRetractIv;

  /**
   * Only stores the references it is given; bind has already checked each one for null, so no
   * checks are repeated here.
   */
  private LayoutChairFineAdjustmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backrestReclineCl, @NonNull CardView backrestReclineCv,
      @NonNull ImageView backrestReclineIv, @NonNull ConstraintLayout backrestRetractCl,
      @NonNull CardView backrestRetractCv, @NonNull ImageView backrestRetractIv,
      @NonNull ConstraintLayout backrestRetractableButtonCl,
      @NonNull RetractableCenterSlider backrestRetractableButtonSl,
      @NonNull TextViewCustomFont fineAdjustmentTv, @NonNull ImageView fineLoungeIv,
      @NonNull ImageView fineSofaIv, @NonNull SlidingButton footExtendRetractSb,
      @NonNull ConstraintLayout footrestExtendCl, @NonNull CardView footrestExtendCv,
      @NonNull ImageView footrestExtendIv, @NonNull ImageView footrestInIv,
      @NonNull ImageView footrestOutIv, @NonNull ConstraintLayout footrestRetractCl,
      @NonNull CardView footrestRetractCv, @NonNull ImageView footrestRetractIv) {
    this.rootView = rootView;
    this.backrestReclineCl = backrestReclineCl;
    this.backrestReclineCv = backrestReclineCv;
    this.backrestReclineIv = backrestReclineIv;
    this.backrestRetractCl = backrestRetractCl;
    this.backrestRetractCv = backrestRetractCv;
    this.backrestRetractIv = backrestRetractIv;
    this.backrestRetractableButtonCl = backrestRetractableButtonCl;
    this.backrestRetractableButtonSl = backrestRetractableButtonSl;
    this.fineAdjustmentTv = fineAdjustmentTv;
    this.fineLoungeIv = fineLoungeIv;
    this.fineSofaIv = fineSofaIv;
    this.footExtendRetractSb = footExtendRetractSb;
    this.footrestExtendCl = footrestExtendCl;
    this.footrestExtendCv = footrestExtendCv;
    this.footrestExtendIv = footrestExtendIv;
    this.footrestInIv = footrestInIv;
    this.footrestOutIv = footrestOutIv;
    this.footrestRetractCl = footrestRetractCl;
    this.footrestRetractCv = footrestRetractCv;
    this.footrestRetractIv = footrestRetractIv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build layout params from the root's layout attributes, so whoever adds the returned
   * root to a container supplies them.
   */
  @NonNull
  public static LayoutChairFineAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then hands the root to bind. The result
   * is the same binding type whichever path is taken.
   */
  @NonNull
  public static LayoutChairFineAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false keeps the inflater from attaching it, so attaching happens only in the explicit step
    // below.
    View root = inflater.inflate(R.layout.layout_chair_fine_adjustments, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, for example one inflated elsewhere or
   * included in another layout. It fails with a ClassCastException at the cast below if rootView
   * is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutChairFineAdjustmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code below with
    // id still holding the lookup that failed. Example: if fine_lounge_iv and footrest_in_iv are
    // both absent, the break happens at fine_lounge_iv. Only that id is reported, and the footrest
    // lookups never run.
    missingId: {
      id = R.id.backrest_recline_cl;
      ConstraintLayout backrestReclineCl = ViewBindings.findChildViewById(rootView, id);
      if (backrestReclineCl == null) {
        break missingId;
      }

      id = R.id.backrest_recline_cv;
      CardView backrestReclineCv = ViewBindings.findChildViewById(rootView, id);
      if (backrestReclineCv == null) {
        break missingId;
      }

      id = R.id.backrest_recline_iv;
      ImageView backrestReclineIv = ViewBindings.findChildViewById(rootView, id);
      if (backrestReclineIv == null) {
        break missingId;
      }

      id = R.id.backrest_retract_cl;
      ConstraintLayout backrestRetractCl = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractCl == null) {
        break missingId;
      }

      id = R.id.backrest_retract_cv;
      CardView backrestRetractCv = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractCv == null) {
        break missingId;
      }

      id = R.id.backrest_retract_iv;
      ImageView backrestRetractIv = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractIv == null) {
        break missingId;
      }

      id = R.id.backrest_retractable_button_cl;
      ConstraintLayout backrestRetractableButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractableButtonCl == null) {
        break missingId;
      }

      id = R.id.backrest_retractable_button_sl;
      RetractableCenterSlider backrestRetractableButtonSl = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractableButtonSl == null) {
        break missingId;
      }

      id = R.id.fine_adjustment_tv;
      TextViewCustomFont fineAdjustmentTv = ViewBindings.findChildViewById(rootView, id);
      if (fineAdjustmentTv == null) {
        break missingId;
      }

      id = R.id.fine_lounge_iv;
      ImageView fineLoungeIv = ViewBindings.findChildViewById(rootView, id);
      if (fineLoungeIv == null) {
        break missingId;
      }

      id = R.id.fine_sofa_iv;
      ImageView fineSofaIv = ViewBindings.findChildViewById(rootView, id);
      if (fineSofaIv == null) {
        break missingId;
      }

      id = R.id.foot_extend_retract_sb;
      SlidingButton footExtendRetractSb = ViewBindings.findChildViewById(rootView, id);
      if (footExtendRetractSb == null) {
        break missingId;
      }

      id = R.id.footrest_extend_cl;
      ConstraintLayout footrestExtendCl = ViewBindings.findChildViewById(rootView, id);
      if (footrestExtendCl == null) {
        break missingId;
      }

      id = R.id.footrest_extend_cv;
      CardView footrestExtendCv = ViewBindings.findChildViewById(rootView, id);
      if (footrestExtendCv == null) {
        break missingId;
      }

      id = R.id.footrest_extend_iv;
      ImageView footrestExtendIv = ViewBindings.findChildViewById(rootView, id);
      if (footrestExtendIv == null) {
        break missingId;
      }

      id = R.id.footrest_in_iv;
      ImageView footrestInIv = ViewBindings.findChildViewById(rootView, id);
      if (footrestInIv == null) {
        break missingId;
      }

      id = R.id.footrest_out_iv;
      ImageView footrestOutIv = ViewBindings.findChildViewById(rootView, id);
      if (footrestOutIv == null) {
        break missingId;
      }

      id = R.id.footrest_retract_cl;
      ConstraintLayout footrestRetractCl = ViewBindings.findChildViewById(rootView, id);
      if (footrestRetractCl == null) {
        break missingId;
      }

      id = R.id.footrest_retract_cv;
      CardView footrestRetractCv = ViewBindings.findChildViewById(rootView, id);
      if (footrestRetractCv == null) {
        break missingId;
      }

      id = R.id.footrest_retract_iv;
      ImageView footrestRetractIv = ViewBindings.findChildViewById(rootView, id);
      if (footrestRetractIv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The constructor's parameter order
      // must match its field order, since every argument is a view type and several share one.
      return new LayoutChairFineAdjustmentsBinding((ConstraintLayout) rootView, backrestReclineCl,
          backrestReclineCv, backrestReclineIv, backrestRetractCl, backrestRetractCv,
          backrestRetractIv, backrestRetractableButtonCl, backrestRetractableButtonSl,
          fineAdjustmentTv, fineLoungeIv, fineSofaIv, footExtendRetractSb, footrestExtendCl,
          footrestExtendCv, footrestExtendIv, footrestInIv, footrestOutIv, footrestRetractCl,
          footrestRetractCv, footrestRetractIv);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the exception
    // reads, for example, "Missing required view with ID: <package>:id/fine_sofa_iv" instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
