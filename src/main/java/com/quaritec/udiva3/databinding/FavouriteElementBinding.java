/*
 * Wraps the views of the favourite_element layout, a card holding one text view and four image
 * views, in typed fields. inflate builds the tree and hands the root to bind. bind finds each
 * required child by id in a fixed order, then returns a holder whose root is the card itself. If
 * any child is absent, it throws with the name of the first missing id.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class FavouriteElementBinding implements ViewBinding {
  /**
   * The card root comes from a cast in bind, not from an id lookup; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final ImageView favouriteLikeBgIv;

  @NonNull
  public final ImageView favouriteLikeIv;

  @NonNull
  public final TextViewCustomFont favouriteNameTv;

  @NonNull
  public final ImageView favouriteStartIv;

  private FavouriteElementBinding(@NonNull CardView rootView, @NonNull ImageView favouriteIv,
      @NonNull ImageView favouriteLikeBgIv, @NonNull ImageView favouriteLikeIv,
      @NonNull TextViewCustomFont favouriteNameTv, @NonNull ImageView favouriteStartIv) {
    this.rootView = rootView;
    this.favouriteIv = favouriteIv;
    this.favouriteLikeBgIv = favouriteLikeBgIv;
    this.favouriteLikeIv = favouriteLikeIv;
    this.favouriteNameTv = favouriteNameTv;
    this.favouriteStartIv = favouriteStartIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters match its type; when attachToParent is true it
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.favourite_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the view just searched for, which the code after the block
    // turns into the error message.
    missingId: {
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

      id = R.id.favourite_start_iv;
      ImageView favouriteStartIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteStartIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when all five children are
      // present.
      return new FavouriteElementBinding((CardView) rootView, favouriteIv, favouriteLikeBgIv,
          favouriteLikeIv, favouriteNameTv, favouriteStartIv);
    }
    // Reached only by a break; the readable resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
