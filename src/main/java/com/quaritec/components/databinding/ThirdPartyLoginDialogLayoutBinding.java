/*
 * Inflates or wraps the third_party_login_dialog_layout view tree and exposes its close button,
 * two guidelines, card container, root ConstraintLayout and WebView as typed, non-null fields.
 * Both inflate overloads end in bind, which looks each required child up by id. bind either
 * returns a binding with every view filled in or throws, so a constructed instance never holds a
 * missing view.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;

public final class ThirdPartyLoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final CardView thirdPartyLoginContainer;

  /**
   * This is the same object as rootView: bind casts the root for it and does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout thirdPartyLoginDialogLayout;

  @NonNull
  public final WebView webView;

  private ThirdPartyLoginDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical, @NonNull CardView thirdPartyLoginContainer,
      @NonNull ConstraintLayout thirdPartyLoginDialogLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.thirdPartyLoginContainer = thirdPartyLoginContainer;
    this.thirdPartyLoginDialogLayout = thirdPartyLoginDialogLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPartyLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without a parent's layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPartyLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params that suit it, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.third_party_login_dialog_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPartyLoginDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // Any missing child breaks out of this labeled block to the throw below, and only the path
    // where every view is found returns from inside it.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.third_party_login_container;
      CardView thirdPartyLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLoginContainer == null) {
        break missingId;
      }

      // There is no lookup for this view, so if rootView is not a ConstraintLayout the cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout thirdPartyLoginDialogLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ThirdPartyLoginDialogLayoutBinding((ConstraintLayout) rootView, btnClose,
          guidelineHorizontal, guidelineVertical, thirdPartyLoginContainer,
          thirdPartyLoginDialogLayout, webView);
    }
    // getResourceName turns the failing numeric id into its full resource name, such as the entry
    // webView when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
