/*
 * Binds the page_no_internet_connection layout to typed references. inflate builds the view tree
 * and passes it to bind. bind looks up each of nine required child views by id. It either returns
 * a binding that holds all of them or throws on the first one it cannot find. Callers then reach
 * views through the public final fields instead of repeated findViewById calls, and use getRoot to
 * place or show the page. The private constructor sets every field once, so a binding reflects a
 * single inflated tree.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class PageNoInternetConnectionBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout circleCl;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final Guideline infoGuidelineLeft;

  @NonNull
  public final Guideline infoGuidelineRight;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextViewCustomFont infoTv1;

  @NonNull
  public final TextViewCustomFont infoTv2;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  private PageNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout circleCl, @NonNull ConstraintLayout infoCl,
      @NonNull Guideline infoGuidelineLeft, @NonNull Guideline infoGuidelineRight,
      @NonNull ImageView infoIv, @NonNull TextViewCustomFont infoTv1,
      @NonNull TextViewCustomFont infoTv2, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight) {
    this.rootView = rootView;
    this.circleCl = circleCl;
    this.infoCl = infoCl;
    this.infoGuidelineLeft = infoGuidelineLeft;
    this.infoGuidelineRight = infoGuidelineRight;
    this.infoIv = infoIv;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. Attaching happens below, so bind always receives the inflated root rather
    // than the parent. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.page_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the id
    // that failed. Reaching the return means all nine views were found.
    missingId: {
      // Lookups run in alphabetical order of the id names, so if both info_iv and
      // main_guideline_left are absent, only info_iv is reported.
      id = R.id.circle_cl;
      ConstraintLayout circleCl = ViewBindings.findChildViewById(rootView, id);
      if (circleCl == null) {
        break missingId;
      }

      id = R.id.info_cl;
      ConstraintLayout infoCl = ViewBindings.findChildViewById(rootView, id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.info_guideline_left;
      Guideline infoGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (infoGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.info_guideline_right;
      Guideline infoGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (infoGuidelineRight == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.info_tv1;
      TextViewCustomFont infoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = R.id.info_tv2;
      TextViewCustomFont infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.main_guideline_left;
      Guideline mainGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.main_guideline_right;
      Guideline mainGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineRight == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // fails here with ClassCastException even when every child exists.
      return new PageNoInternetConnectionBinding((ConstraintLayout) rootView, circleCl, infoCl,
          infoGuidelineLeft, infoGuidelineRight, infoIv, infoTv1, infoTv2, mainGuidelineLeft,
          mainGuidelineRight);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/circle_cl,
    // so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
