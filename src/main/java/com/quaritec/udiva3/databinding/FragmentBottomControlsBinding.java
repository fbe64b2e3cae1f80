/*
 * Wraps the views of the fragment_bottom_controls layout in typed fields: pause, stop and program
 * image views, a program name, a timer text and a nested program container. inflate builds the
 * tree and passes its root to bind. bind finds the six children by id in a fixed order and returns
 * a holder rooted at a ConstraintLayout. If any child is absent, it throws, naming the first id
 * not found.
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

public final class FragmentBottomControlsBinding implements ViewBinding {
  /**
   * Set by a cast of bind's argument rather than by a lookup; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pauseIv;

  /**
   * A nested container found by id below the root, so it is a different object from the root,
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout programCl;

  @NonNull
  public final ImageView programIv;

  @NonNull
  public final TextViewCustomFont programNameTv;

  @NonNull
  public final ImageView stopIv;

  @NonNull
  public final TextViewCustomFont timerTv;

  private FragmentBottomControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pauseIv, @NonNull ConstraintLayout programCl,
      @NonNull ImageView programIv, @NonNull TextViewCustomFont programNameTv,
      @NonNull ImageView stopIv, @NonNull TextViewCustomFont timerTv) {
    this.rootView = rootView;
    this.pauseIv = pauseIv;
    this.programCl = programCl;
    this.programIv = programIv;
    this.programNameTv = programNameTv;
    this.stopIv = stopIv;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached and without a parent; the caller is left to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is written before every lookup, so the value left after a break names the view that
    // was not found.
    missingId: {
      id = R.id.pause_iv;
      ImageView pauseIv = ViewBindings.findChildViewById(rootView, id);
      if (pauseIv == null) {
        break missingId;
      }

      id = R.id.program_cl;
      ConstraintLayout programCl = ViewBindings.findChildViewById(rootView, id);
      if (programCl == null) {
        break missingId;
      }

      id = R.id.program_iv;
      ImageView programIv = ViewBindings.findChildViewById(rootView, id);
      if (programIv == null) {
        break missingId;
      }

      id = R.id.program_name_tv;
      TextViewCustomFont programNameTv = ViewBindings.findChildViewById(rootView, id);
      if (programNameTv == null) {
        break missingId;
      }

      id = R.id.stop_iv;
      ImageView stopIv = ViewBindings.findChildViewById(rootView, id);
      if (stopIv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextViewCustomFont timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if all six
      // children were found.
      return new FragmentBottomControlsBinding((ConstraintLayout) rootView, pauseIv, programCl,
          programIv, programNameTv, stopIv, timerTv);
    }
    // Reached only through a break; getResourceName gives the readable name placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
