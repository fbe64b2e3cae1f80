/*
 * Binds one row of the chair position list, whose root is a MaterialCardView holding a nested
 * button card, two image views and two text views. inflate builds the row and hands it to bind.
 * bind looks up each child by ID, throws an error naming the first one missing, and otherwise
 * stores the references in a final holder. The root is exposed twice, through getRoot and through
 * the cardView field.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class ChairPositionListRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView buttonCv;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView chairPosIv;

  @NonNull
  public final TextViewCustomFont chairPosTv;

  @NonNull
  public final ImageView resetIv;

  @NonNull
  public final TextViewCustomFont resetTv;

  private ChairPositionListRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView buttonCv, @NonNull MaterialCardView cardView,
      @NonNull ImageView chairPosIv, @NonNull TextViewCustomFont chairPosTv,
      @NonNull ImageView resetIv, @NonNull TextViewCustomFont resetTv) {
    this.rootView = rootView;
    this.buttonCv = buttonCv;
    this.cardView = cardView;
    this.chairPosIv = chairPosIv;
    this.chairPosTv = chairPosTv;
    this.resetIv = resetIv;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChairPositionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets LayoutInflater build layout parameters suited to it, while the row
   * stays detached unless attachToParent is true.
   */
  @NonNull
  public static ChairPositionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chair_position_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChairPositionListRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order is button_cv, then chair_pos_iv, chair_pos_tv, reset_iv and reset_tv; if
    // several are missing, the error names the first of these.
    missingId: {
      id = R.id.button_cv;
      MaterialCardView buttonCv = ViewBindings.findChildViewById(rootView, id);
      if (buttonCv == null) {
        break missingId;
      }

      // No lookup or null check, because the root itself is used. The cast runs only after
      // button_cv was found, so a root of another type throws ClassCastException here rather than
      // the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.chair_pos_iv;
      ImageView chairPosIv = ViewBindings.findChildViewById(rootView, id);
      if (chairPosIv == null) {
        break missingId;
      }

      id = R.id.chair_pos_tv;
      TextViewCustomFont chairPosTv = ViewBindings.findChildViewById(rootView, id);
      if (chairPosTv == null) {
        break missingId;
      }

      id = R.id.reset_iv;
      ImageView resetIv = ViewBindings.findChildViewById(rootView, id);
      if (resetIv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextViewCustomFont resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      // The root is passed twice, directly as rootView and again as cardView, so both fields refer
      // to the same card.
      return new ChairPositionListRowBinding((MaterialCardView) rootView, buttonCv, cardView,
          chairPosIv, chairPosTv, resetIv, resetTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
