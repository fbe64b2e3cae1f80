/*
 * Binds the alert_dialog_layout: a header with title, a description text, and a footer with
 * negative and positive buttons. The root itself is also exposed as alertDialogLayout, so rootView
 * and alertDialogLayout refer to the same object. bind casts the root before any lookup, then
 * checks six child IDs in order and throws on the first missing one.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;

public final class AlertDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup by ID.
   */
  public final ConstraintLayout alertDialogLayout;

  public final AppCompatButton btnNegative;

  public final AppCompatButton btnPositive;

  public final TextView description;

  public final ConstraintLayout footer;

  public final ConstraintLayout header;

  public final TextView title;

  private AlertDialogLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout alertDialogLayout, AppCompatButton btnNegative,
      AppCompatButton btnPositive, TextView description,
      ConstraintLayout footer, ConstraintLayout header, TextView title) {
    this.rootView = rootView;
    this.alertDialogLayout = alertDialogLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.description = description;
    this.footer = footer;
    this.header = header;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID is checked; every break below follows an assignment to id, so the failure
      // path always has an ID to report.
      ConstraintLayout alertDialogLayout = (ConstraintLayout) rootView;

      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertDialogLayoutBinding((ConstraintLayout) rootView, alertDialogLayout,
          btnNegative, btnPositive, description, footer, header, title);
    }
    // Reached only through a break, with id naming the first missing view in the order
    // btn_negative, btn_positive, description, footer, header, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
