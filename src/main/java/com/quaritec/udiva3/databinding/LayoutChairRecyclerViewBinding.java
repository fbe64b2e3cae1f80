/*
 * Binds the layout_chair_recycler_view layout, giving typed access to a RecyclerView and three
 * ImageViews. Inflating through either inflate method ends in bind. bind looks up the four ids in
 * order and returns a binding only if all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;

public final class LayoutChairRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chairPosRv;

  @NonNull
  public final ImageView comfortIv;

  @NonNull
  public final ImageView loungeIv;

  @NonNull
  public final ImageView sofaIv;

  /**
   * Private, so a binding exists only after bind has found all four views; the final fields are
   * therefore never null.
   */
  private LayoutChairRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chairPosRv, @NonNull ImageView comfortIv, @NonNull ImageView loungeIv,
      @NonNull ImageView sofaIv) {
    this.rootView = rootView;
    this.chairPosRv = chairPosRv;
    this.comfortIv = comfortIv;
    this.loungeIv = loungeIv;
    this.sofaIv = sofaIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChairRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChairRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built, and attaching is left to the
    // explicit addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_chair_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChairRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result breaks out with id still set to that lookup. So if lounge_iv is absent, the
    // lookup of sofa_iv never runs, and lounge_iv is the one reported.
    missingId: {
      id = R.id.chair_pos_rv;
      RecyclerView chairPosRv = ViewBindings.findChildViewById(rootView, id);
      if (chairPosRv == null) {
        break missingId;
      }

      id = R.id.comfort_iv;
      ImageView comfortIv = ViewBindings.findChildViewById(rootView, id);
      if (comfortIv == null) {
        break missingId;
      }

      id = R.id.lounge_iv;
      ImageView loungeIv = ViewBindings.findChildViewById(rootView, id);
      if (loungeIv == null) {
        break missingId;
      }

      id = R.id.sofa_iv;
      ImageView sofaIv = ViewBindings.findChildViewById(rootView, id);
      if (sofaIv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutChairRecyclerViewBinding((ConstraintLayout) rootView, chairPosRv, comfortIv,
          loungeIv, sofaIv);
    }
    // Reports the failed id by its resource name rather than its integer value, as the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
