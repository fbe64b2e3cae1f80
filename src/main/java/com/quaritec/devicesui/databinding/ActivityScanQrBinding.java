/*
 * Binds the activity_scan_qr layout to seven typed views plus the root. One of these views is a
 * DecoratedBarcodeView from the journeyapps barcodescanner library, and the toolbar is wrapped in
 * a nested binding. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves each id in a fixed sequence and either returns a fully populated binding or throws a
 * NullPointerException that names the first missing id. Nothing is started or configured on the
 * scanner here; this class only stores the references.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.BackgroundView;
import com.quaritec.devicesui.R;

public final class ActivityScanQrBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only at the final constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  /**
   * Typed as TextView, so the layout may place any TextView subclass under
   * btn_input_product_number, including a Button.
   */
  @NonNull
  public final TextView btnInputProductNumber;

  @NonNull
  public final AppCompatButton btnViewQrCodeLocation;

  @NonNull
  public final TextView qrCodeInvalidText;

  /**
   * This class never calls any method on the scanner; callers drive it through this reference.
   */
  @NonNull
  public final DecoratedBarcodeView scanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull TextView btnInputProductNumber,
      @NonNull AppCompatButton btnViewQrCodeLocation, @NonNull TextView qrCodeInvalidText,
      @NonNull DecoratedBarcodeView scanner, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnInputProductNumber = btnInputProductNumber;
    this.btnViewQrCodeLocation = btnViewQrCodeLocation;
    this.qrCodeInvalidText = qrCodeInvalidText;
    this.scanner = scanner;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, not the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups in order: background, btn_input_product_number, btn_view_qr_code_location,
    // qr_code_invalid_text, scanner, title, toolbar_layout. The first null breaks out with id left
    // set to that lookup's id.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_input_product_number;
      TextView btnInputProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnInputProductNumber == null) {
        break missingId;
      }

      id = R.id.btn_view_qr_code_location;
      AppCompatButton btnViewQrCodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQrCodeLocation == null) {
        break missingId;
      }

      id = R.id.qr_code_invalid_text;
      TextView qrCodeInvalidText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInvalidText == null) {
        break missingId;
      }

      id = R.id.scanner;
      // findChildViewById is generic, so the assignment itself checks the type. A view of another
      // class under R.id.scanner throws ClassCastException here rather than returning null.
      DecoratedBarcodeView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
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
      // Any exception from the nested toolbar bind propagates unchanged and skips the message
      // below.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Reached only after all seven lookups returned non-null views.
      return new ActivityScanQrBinding((ConstraintLayout) rootView, background,
          btnInputProductNumber, btnViewQrCodeLocation, qrCodeInvalidText, scanner, title,
          binding_toolbarLayout);
    }
    // Example: if qr_code_invalid_text is missing, the scanner, title and toolbar lookups never
    // run. Only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
