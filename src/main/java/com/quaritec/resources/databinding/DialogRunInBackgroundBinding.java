/*
 * Gives typed access to the run-in-background dialog's views. Inflate builds the layout and passes
 * its root to bind, which looks up the skip checkbox and wraps it together with the root linear
 * layout.
 */
package com.quaritec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.resources.R;

public final class DialogRunInBackgroundBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox skip;

  private DialogRunInBackgroundBinding(LinearLayout rootView, CheckBox skip) {
    this.rootView = rootView;
    this.skip = skip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRunInBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRunInBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_run_in_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRunInBackgroundBinding bind(View rootView) {
    // A missing required child view fails with its resource name.
    int id;
    missingId: {
      id = R.id.skip;
      CheckBox skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogRunInBackgroundBinding((LinearLayout) rootView, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
