/*
 * Wraps the views of the no-device-found layout in typed fields: a try-again button, four text
 * labels and two images. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up each required child by id in a fixed
 * order. If any lookup returns null, bind stops at once and throws, naming that id. The root
 * ConstraintLayout is exposed both through getRoot and as layoutBluetoothDisabled.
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

import com.quaritec.devicesui.R;

/** A view binding for a layout. */
public final class LayoutUdivinev2NoDeviceFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout layoutBluetoothDisabled;

  @NonNull
  public final TextView pairingGuideLabel20;

  @NonNull
  public final TextView pairingGuideLabel21;

  @NonNull
  public final TextView pairingGuideLabel22;

  @NonNull
  public final TextView pairingGuideLabel23;

  @NonNull
  public final ImageView pairingGuideLabel2Iv;

  @NonNull
  public final ImageView pairingGuideLabel2Iv1;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private LayoutUdivinev2NoDeviceFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ConstraintLayout layoutBluetoothDisabled,
      @NonNull TextView pairingGuideLabel20, @NonNull TextView pairingGuideLabel21,
      @NonNull TextView pairingGuideLabel22, @NonNull TextView pairingGuideLabel23,
      @NonNull ImageView pairingGuideLabel2Iv, @NonNull ImageView pairingGuideLabel2Iv1) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.layoutBluetoothDisabled = layoutBluetoothDisabled;
    this.pairingGuideLabel20 = pairingGuideLabel20;
    this.pairingGuideLabel21 = pairingGuideLabel21;
    this.pairingGuideLabel22 = pairingGuideLabel22;
    this.pairingGuideLabel23 = pairingGuideLabel23;
    this.pairingGuideLabel2Iv = pairingGuideLabel2Iv;
    this.pairingGuideLabel2Iv1 = pairingGuideLabel2Iv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUdivinev2NoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUdivinev2NoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view. When attachToParent
    // is true, the code adds root to the parent with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_udivinev2_no_device_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUdivinev2NoDeviceFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block gives a single exit for every failed lookup. Any break lands on the throw
    // below with id set to the view that was missing.
    missingId: {
      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The root doubles as layoutBluetoothDisabled. This cast and the one in the return require
      // the layout root to be a ConstraintLayout.
      ConstraintLayout layoutBluetoothDisabled = (ConstraintLayout) rootView;

      // The four labels are checked in order 2_0 to 2_3. If both 2_1 and 2_3 are missing, the
      // exception names 2_1, because the first failure ends the block.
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

      id = R.id.pairing_guide_label_2_iv;
      ImageView pairingGuideLabel2Iv = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel2Iv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means that all seven children were found and
      // none of the fields can be null.
      id = R.id.pairing_guide_label_2_iv_1;
      ImageView pairingGuideLabel2Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuideLabel2Iv1 == null) {
        break missingId;
      }

      return new LayoutUdivinev2NoDeviceFoundBinding((ConstraintLayout) rootView, btnTryAgain,
          layoutBluetoothDisabled, pairingGuideLabel20, pairingGuideLabel21, pairingGuideLabel22,
          pairingGuideLabel23, pairingGuideLabel2Iv, pairingGuideLabel2Iv1);
    }
    // The message carries the resource's full package:type/name string, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
