/*
 * Binds the page_pause layout to typed references for its two image views and three custom-font
 * text views. inflate builds the tree and passes the root to bind. bind resolves each id in turn
 * and builds the binding only when all five are present; otherwise it throws, naming the first
 * missing id. The private constructor assigns the fields once, and callers read them directly.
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

public final class PagePauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView massageResumeIv;

  @NonNull
  public final ImageView massageResumeIv2;

  @NonNull
  public final TextViewCustomFont pauseDescTv;

  @NonNull
  public final TextViewCustomFont pauseTimerTv;

  @NonNull
  public final TextViewCustomFont pauseTitleTv;

  private PagePauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView massageResumeIv, @NonNull ImageView massageResumeIv2,
      @NonNull TextViewCustomFont pauseDescTv, @NonNull TextViewCustomFont pauseTimerTv,
      @NonNull TextViewCustomFont pauseTitleTv) {
    this.rootView = rootView;
    this.massageResumeIv = massageResumeIv;
    this.massageResumeIv2 = massageResumeIv2;
    this.pauseDescTv = pauseDescTv;
    this.pauseTimerTv = pauseTimerTv;
    this.pauseTitleTv = pauseTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds getRoot()
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent, since the view is added with parent.addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.page_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePauseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups run in id-name order. The first null leaves id at that view's id; for
      // example, pause_desc_tv is reported when both it and pause_title_tv are missing.
      id = R.id.massage_resume_iv;
      ImageView massageResumeIv = ViewBindings.findChildViewById(rootView, id);
      if (massageResumeIv == null) {
        break missingId;
      }

      id = R.id.massage_resume_iv2;
      ImageView massageResumeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (massageResumeIv2 == null) {
        break missingId;
      }

      id = R.id.pause_desc_tv;
      TextViewCustomFont pauseDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseDescTv == null) {
        break missingId;
      }

      id = R.id.pause_timer_tv;
      TextViewCustomFont pauseTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseTimerTv == null) {
        break missingId;
      }

      id = R.id.pause_title_tv;
      TextViewCustomFont pauseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseTitleTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast. The two ImageView arguments share a
      // type, so swapping massageResumeIv and massageResumeIv2 here would still compile but bind
      // each to the other's field.
      return new PagePauseBinding((ConstraintLayout) rootView, massageResumeIv, massageResumeIv2,
          pauseDescTv, pauseTimerTv, pauseTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
