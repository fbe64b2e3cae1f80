/*
 * Binds the pairing_failed layout to typed references: three guidelines, a message text view, and
 * a Material card with its own text view. inflate creates the tree and always routes through bind.
 * bind checks each required id in order and either returns a fully populated binding or throws,
 * naming the first absent one. All fields are final and assigned once, so a binding never holds a
 * partial set of views.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class PairingFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final Guideline mainHorizontalGuideline;

  @NonNull
  public final TextViewCustomFont pairingFailedTv;

  /**
   * bind assigns the view found under try_again_cv to a MaterialCardView variable. A view of
   * another class under that id fails with ClassCastException at runtime.
   */
  @NonNull
  public final MaterialCardView tryAgainCv;

  @NonNull
  public final TextViewCustomFont tryAgainTv;

  private PairingFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull Guideline mainHorizontalGuideline, @NonNull TextViewCustomFont pairingFailedTv,
      @NonNull MaterialCardView tryAgainCv, @NonNull TextViewCustomFont tryAgainTv) {
    this.rootView = rootView;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.mainHorizontalGuideline = mainHorizontalGuideline;
    this.pairingFailedTv = pairingFailedTv;
    this.tryAgainCv = tryAgainCv;
    this.tryAgainTv = tryAgainTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned root is the inflated
    // view. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pairing_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairingFailedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be reported by name.
    int id;
    missingId: {
      // The guidelines come first only because ids are checked in name order; a layout lacking all
      // three reports main_guideline_left.
      id = R.id.main_guideline_left;
      Guideline mainGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.main_guideline_right;
      Guideline mainGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineRight == null) {
        break missingId;
      }

      id = R.id.main_horizontal_guideline;
      Guideline mainHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.pairing_failed_tv;
      TextViewCustomFont pairingFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (pairingFailedTv == null) {
        break missingId;
      }

      id = R.id.try_again_cv;
      MaterialCardView tryAgainCv = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainCv == null) {
        break missingId;
      }

      id = R.id.try_again_tv;
      TextViewCustomFont tryAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTv == null) {
        break missingId;
      }

      // Three Guideline arguments sit side by side. Their order here is what ties left, right and
      // horizontal to the right fields, and the compiler cannot catch a swap.
      return new PairingFailedBinding((ConstraintLayout) rootView, mainGuidelineLeft,
          mainGuidelineRight, mainHorizontalGuideline, pairingFailedTv, tryAgainCv, tryAgainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
