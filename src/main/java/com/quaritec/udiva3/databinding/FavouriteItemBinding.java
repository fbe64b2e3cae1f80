/*
 * Wraps the views of the favourite_item layout in typed fields: an outer LinearLayout, two cards,
 * a name text view and four image views. inflate builds the tree and passes the root to bind. bind
 * finds seven children by id in a fixed order and throws, naming the first absent id, if any is
 * missing. The root is exposed twice, as getRoot and as itemLayout, both pointing to the same
 * object.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class FavouriteItemBinding implements ViewBinding {
  /**
   * Same object as itemLayout; both are set from the one cast of bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView favouriteCv;

  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final ImageView favouriteLikeBgIv;

  @NonNull
  public final ImageView favouriteLikeIv;

  @NonNull
  public final TextViewCustomFont favouriteNameTv;

  @NonNull
  public final CardView favouritePicCv;

  @NonNull
  public final ImageView favouriteStartIv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout itemLayout;

  private FavouriteItemBinding(@NonNull LinearLayout rootView, @NonNull CardView favouriteCv,
      @NonNull ImageView favouriteIv, @NonNull ImageView favouriteLikeBgIv,
      @NonNull ImageView favouriteLikeIv, @NonNull TextViewCustomFont favouriteNameTv,
      @NonNull CardView favouritePicCv, @NonNull ImageView favouriteStartIv,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.favouriteCv = favouriteCv;
    this.favouriteIv = favouriteIv;
    this.favouriteLikeBgIv = favouriteLikeBgIv;
    this.favouriteLikeIv = favouriteLikeIv;
    this.favouriteNameTv = favouriteNameTv;
    this.favouritePicCv = favouritePicCv;
    this.favouriteStartIv = favouriteStartIv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides only the choice of layout parameters; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.favourite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break, id names the view that was missing;
    // for example, if favourite_pic_cv is absent, the message names it and the later lookups never
    // run.
    missingId: {
      id = R.id.favourite_cv;
      CardView favouriteCv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCv == null) {
        break missingId;
      }

      id = R.id.favourite_iv;
      ImageView favouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R.id.favourite_like_bg_iv;
      ImageView favouriteLikeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLikeBgIv == null) {
        break missingId;
      }

      id = R.id.favourite_like_iv;
      ImageView favouriteLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLikeIv == null) {
        break missingId;
      }

      id = R.id.favourite_name_tv;
      TextViewCustomFont favouriteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameTv == null) {
        break missingId;
      }

      id = R.id.favourite_pic_cv;
      CardView favouritePicCv = ViewBindings.findChildViewById(rootView, id);
      if (favouritePicCv == null) {
        break missingId;
      }

      id = R.id.favourite_start_iv;
      ImageView favouriteStartIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteStartIv == null) {
        break missingId;
      }

      // The child search covers views below the root, so the root's own view is reused here rather
      // than searched for.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Both root arguments come from the same cast, so a root that is not a LinearLayout throws
      // ClassCastException at the first cast.
      return new FavouriteItemBinding((LinearLayout) rootView, favouriteCv, favouriteIv,
          favouriteLikeBgIv, favouriteLikeIv, favouriteNameTv, favouritePicCv, favouriteStartIv,
          itemLayout);
    }
    // Turns the stored id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
