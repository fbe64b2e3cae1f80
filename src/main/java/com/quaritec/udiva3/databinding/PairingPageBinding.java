/*
 * Binds the pairing_page layout to fifteen typed references: image views, guidelines, linear and
 * constraint layout containers, and two custom-font text views. inflate builds the tree and hands
 * it to bind. bind resolves every id in a fixed order and only then calls the private constructor.
 * A single missing id aborts with a NullPointerException that names it. Many fields share a type
 * and are filled by position, so the constructor's argument order is what ties each view to its
 * field.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class PairingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btSymbolIv;

  @NonNull
  public final TextViewCustomFont btnOkTv;

  /**
   * The lookup for connection_passed_cv assigns to a ConstraintLayout, so the view under that id
   * must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout connectionPassedCv;

  @NonNull
  public final LinearLayout guide2Ll;

  @NonNull
  public final LinearLayout guideLl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextViewCustomFont noteTv;

  @NonNull
  public final ImageView pairingImage1;

  @NonNull
  public final ImageView pairingImage2;

  @NonNull
  public final ImageView pairingImage3;

  @NonNull
  public final ConstraintLayout pairingImagesCl;

  @NonNull
  public final ConstraintLayout pairingStatusCl;

  @NonNull
  public final ConstraintLayout tryAgainCl;

  /**
   * Takes sixteen arguments by position, and several share a type: three Guidelines, four
   * ImageViews, and five ConstraintLayouts counting the root. Reordering the call in bind would
   * still compile but attach views to the wrong fields.
   */
  private PairingPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btSymbolIv,
      @NonNull TextViewCustomFont btnOkTv, @NonNull ConstraintLayout connectionPassedCv,
      @NonNull LinearLayout guide2Ll, @NonNull LinearLayout guideLl, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextViewCustomFont noteTv,
      @NonNull ImageView pairingImage1, @NonNull ImageView pairingImage2,
      @NonNull ImageView pairingImage3, @NonNull ConstraintLayout pairingImagesCl,
      @NonNull ConstraintLayout pairingStatusCl, @NonNull ConstraintLayout tryAgainCl) {
    this.rootView = rootView;
    this.btSymbolIv = btSymbolIv;
    this.btnOkTv = btnOkTv;
    this.connectionPassedCv = connectionPassedCv;
    this.guide2Ll = guide2Ll;
    this.guideLl = guideLl;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.noteTv = noteTv;
    this.pairingImage1 = pairingImage1;
    this.pairingImage2 = pairingImage2;
    this.pairingImage3 = pairingImage3;
    this.pairingImagesCl = pairingImagesCl;
    this.pairingStatusCl = pairingStatusCl;
    this.tryAgainCl = tryAgainCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The root is added afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pairing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairingPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be reported by name.
    int id;
    missingId: {
      // Fifteen lookups run in id-name order. A missing view late in the list, such as
      // try_again_cl, is reported only after all fourteen before it were found.
      id = R.id.bt_symbol_iv;
      ImageView btSymbolIv = ViewBindings.findChildViewById(rootView, id);
      if (btSymbolIv == null) {
        break missingId;
      }

      id = R.id.btn_ok_tv;
      TextViewCustomFont btnOkTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOkTv == null) {
        break missingId;
      }

      id = R.id.connection_passed_cv;
      ConstraintLayout connectionPassedCv = ViewBindings.findChildViewById(rootView, id);
      if (connectionPassedCv == null) {
        break missingId;
      }

      // guide_2_ll is checked before guide_ll because the digit sorts ahead of the letter, so when
      // both are missing the message names guide_2_ll.
      id = R.id.guide_2_ll;
      LinearLayout guide2Ll = ViewBindings.findChildViewById(rootView, id);
      if (guide2Ll == null) {
        break missingId;
      }

      id = R.id.guide_ll;
      LinearLayout guideLl = ViewBindings.findChildViewById(rootView, id);
      if (guideLl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextViewCustomFont noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // Each of the three pairing images is required on its own; one absent image stops the whole
      // binding even if the others exist.
      id = R.id.pairing_image_1;
      ImageView pairingImage1 = ViewBindings.findChildViewById(rootView, id);
      if (pairingImage1 == null) {
        break missingId;
      }

      id = R.id.pairing_image_2;
      ImageView pairingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (pairingImage2 == null) {
        break missingId;
      }

      id = R.id.pairing_image_3;
      ImageView pairingImage3 = ViewBindings.findChildViewById(rootView, id);
      if (pairingImage3 == null) {
        break missingId;
      }

      id = R.id.pairing_images_cl;
      ConstraintLayout pairingImagesCl = ViewBindings.findChildViewById(rootView, id);
      if (pairingImagesCl == null) {
        break missingId;
      }

      id = R.id.pairing_status_cl;
      ConstraintLayout pairingStatusCl = ViewBindings.findChildViewById(rootView, id);
      if (pairingStatusCl == null) {
        break missingId;
      }

      id = R.id.try_again_cl;
      ConstraintLayout tryAgainCl = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainCl == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise the cast fails, even after all
      // fifteen children were found.
      return new PairingPageBinding((ConstraintLayout) rootView, btSymbolIv, btnOkTv,
          connectionPassedCv, guide2Ll, guideLl, guideline, guideline2, guideline3, noteTv,
          pairingImage1, pairingImage2, pairingImage3, pairingImagesCl, pairingStatusCl, tryAgainCl);
    }
    // For example, if note_tv is the first missing id, id still holds R.id.note_tv and the message
    // ends in id/note_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
