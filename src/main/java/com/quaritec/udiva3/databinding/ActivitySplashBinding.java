/*
 * Binds the splash layout's root and its two children that carry IDs through the same path as the
 * other bindings: inflate builds the tree, and bind looks each child up, throws an error naming
 * the first missing ID, and otherwise builds a final holder.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exploreTv;

  @NonNull
  public final TextViewCustomFont inspireTv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exploreTv,
      @NonNull TextViewCustomFont inspireTv) {
    this.rootView = rootView;
    this.exploreTv = exploreTv;
    this.inspireTv = inspireTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself; when attachment is
    // requested it happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // exploreTv is looked up first, so if both views are absent the error names explore_tv.
    missingId: {
      id = R.id.explore_tv;
      ImageView exploreTv = ViewBindings.findChildViewById(rootView, id);
      if (exploreTv == null) {
        break missingId;
      }

      id = R.id.inspire_tv;
      TextViewCustomFont inspireTv = ViewBindings.findChildViewById(rootView, id);
      if (inspireTv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, exploreTv, inspireTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
