/*
 * Gives typed access to the device-adjustment layout, following the same path as the other
 * bindings: inflate builds the view tree and bind resolves the required children in order, failing
 * with a NullPointerException that names the first missing id. Five entries are included layouts.
 * Each is found as a plain View and wrapped at once by its own binding class's bind, and the
 * wrapper is stored instead of the raw view. One field, chairAdjustmentViewCl, is not looked up at
 * all; it is the root itself. Several fields are ConstraintLayout Group helpers, which hold no
 * content of their own but control the visibility of the views they reference.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Instances come only from bind after every required lookup has passed, so each public field is
 * non-null on any instance.
 */
public final class FragmentDeviceAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object that LayoutAdjOnMassageMesgBinding.bind built for the included view,
   * not the view itself.
   */
  @NonNull
  public final LayoutAdjOnMassageMesgBinding adjOnMassageMesg;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so callers toggle whole sections of the screen through it.
   */
  @NonNull
  public final Group adjustmentOnMassageViewGrp;

  @NonNull
  public final LayoutBottomChairAdjCntlViewBinding bottomChairAdjCntlView;

  /**
   * Refers to the same object as rootView and getRoot(); see where bind assigns it.
   */
  @NonNull
  public final ConstraintLayout chairAdjustmentViewCl;

  @NonNull
  public final LayoutChairAdjustmentWarningsBinding chairAdjustmentWarnings;

  @NonNull
  public final LayoutChairFineAdjustmentsBinding chairFineAdjustments;

  @NonNull
  public final LayoutChairRecyclerViewBinding chairRecyclerView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ScrollView controlSv;

  @NonNull
  public final View dashTop;

  @NonNull
  public final View dashTopBorder;

  @NonNull
  public final ConstraintLayout deviceAdjustmentCl;

  @NonNull
  public final Group recyclerViewGrp;

  @NonNull
  public final Group retractableViewGrp;

  @NonNull
  public final View separator;

  @NonNull
  public final View spaceBottomSv;

  @NonNull
  public final View spaceBottomV;

  @NonNull
  public final TextViewCustomFont titleTv;

  @NonNull
  public final Group warningViewGrp;

  /**
   * Stores the references unchecked; bind, its only caller, has already rejected missing views.
   */
  private FragmentDeviceAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdjOnMassageMesgBinding adjOnMassageMesg,
      @NonNull Group adjustmentOnMassageViewGrp,
      @NonNull LayoutBottomChairAdjCntlViewBinding bottomChairAdjCntlView,
      @NonNull ConstraintLayout chairAdjustmentViewCl,
      @NonNull LayoutChairAdjustmentWarningsBinding chairAdjustmentWarnings,
      @NonNull LayoutChairFineAdjustmentsBinding chairFineAdjustments,
      @NonNull LayoutChairRecyclerViewBinding chairRecyclerView, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout contentCl, @NonNull ScrollView controlSv, @NonNull View dashTop,
      @NonNull View dashTopBorder, @NonNull ConstraintLayout deviceAdjustmentCl,
      @NonNull Group recyclerViewGrp, @NonNull Group retractableViewGrp, @NonNull View separator,
      @NonNull View spaceBottomSv, @NonNull View spaceBottomV,
      @NonNull TextViewCustomFont titleTv, @NonNull Group warningViewGrp) {
    this.rootView = rootView;
    this.adjOnMassageMesg = adjOnMassageMesg;
    this.adjustmentOnMassageViewGrp = adjustmentOnMassageViewGrp;
    this.bottomChairAdjCntlView = bottomChairAdjCntlView;
    this.chairAdjustmentViewCl = chairAdjustmentViewCl;
    this.chairAdjustmentWarnings = chairAdjustmentWarnings;
    this.chairFineAdjustments = chairFineAdjustments;
    this.chairRecyclerView = chairRecyclerView;
    this.closeBtn = closeBtn;
    this.contentCl = contentCl;
    this.controlSv = controlSv;
    this.dashTop = dashTop;
    this.dashTopBorder = dashTopBorder;
    this.deviceAdjustmentCl = deviceAdjustmentCl;
    this.recyclerViewGrp = recyclerViewGrp;
    this.retractableViewGrp = retractableViewGrp;
    this.separator = separator;
    this.spaceBottomSv = spaceBottomSv;
    this.spaceBottomV = spaceBottomV;
    this.titleTv = titleTv;
    this.warningViewGrp = warningViewGrp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, which is also the object held in chairAdjustmentViewCl.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // casts and searches; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_device_adjustment, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Labeled block: a break jumps past the return to the error path, with id left on the failed
    // lookup.
    missingId: {
      // An included layout is found as a plain View; its binding is built right after the null
      // check, so if a later lookup fails, the nested bindings already built are simply dropped.
      id = R.id.adj_on_massage_mesg;
      View adjOnMassageMesg = ViewBindings.findChildViewById(rootView, id);
      if (adjOnMassageMesg == null) {
        break missingId;
      }
      LayoutAdjOnMassageMesgBinding binding_adjOnMassageMesg = LayoutAdjOnMassageMesgBinding.bind(adjOnMassageMesg);

      id = R.id.adjustment_on_massage_view_grp;
      Group adjustmentOnMassageViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageViewGrp == null) {
        break missingId;
      }

      id = R.id.bottom_chair_adj_cntl_view;
      View bottomChairAdjCntlView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChairAdjCntlView == null) {
        break missingId;
      }
      LayoutBottomChairAdjCntlViewBinding binding_bottomChairAdjCntlView = LayoutBottomChairAdjCntlViewBinding.bind(bottomChairAdjCntlView);

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before any later child is checked.
      ConstraintLayout chairAdjustmentViewCl = (ConstraintLayout) rootView;

      id = R.id.chair_adjustment_warnings;
      View chairAdjustmentWarnings = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentWarnings == null) {
        break missingId;
      }
      LayoutChairAdjustmentWarningsBinding binding_chairAdjustmentWarnings = LayoutChairAdjustmentWarningsBinding.bind(chairAdjustmentWarnings);

      id = R.id.chair_fine_adjustments;
      View chairFineAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (chairFineAdjustments == null) {
        break missingId;
      }
      LayoutChairFineAdjustmentsBinding binding_chairFineAdjustments = LayoutChairFineAdjustmentsBinding.bind(chairFineAdjustments);

      id = R.id.chair_recycler_view;
      View chairRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chairRecyclerView == null) {
        break missingId;
      }
      LayoutChairRecyclerViewBinding binding_chairRecyclerView = LayoutChairRecyclerViewBinding.bind(chairRecyclerView);

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.control_sv;
      ScrollView controlSv = ViewBindings.findChildViewById(rootView, id);
      if (controlSv == null) {
        break missingId;
      }

      id = R.id.dash_top;
      View dashTop = ViewBindings.findChildViewById(rootView, id);
      if (dashTop == null) {
        break missingId;
      }

      id = R.id.dash_top_border;
      View dashTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashTopBorder == null) {
        break missingId;
      }

      id = R.id.device_adjustment_cl;
      ConstraintLayout deviceAdjustmentCl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAdjustmentCl == null) {
        break missingId;
      }

      // Group helpers are resolved like ordinary views; a missing one fails the whole bind just as
      // a missing view would.
      id = R.id.recycler_view_grp;
      Group recyclerViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrp == null) {
        break missingId;
      }

      id = R.id.retractable_view_grp;
      Group retractableViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (retractableViewGrp == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.space_bottom_sv;
      View spaceBottomSv = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomSv == null) {
        break missingId;
      }

      id = R.id.space_bottom_v;
      View spaceBottomV = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomV == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warning_view_grp;
      Group warningViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (warningViewGrp == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as chairAdjustmentViewCl, so the
      // instance holds the root under two names.
      return new FragmentDeviceAdjustmentBinding((ConstraintLayout) rootView, binding_adjOnMassageMesg,
          adjustmentOnMassageViewGrp, binding_bottomChairAdjCntlView, chairAdjustmentViewCl,
          binding_chairAdjustmentWarnings, binding_chairFineAdjustments, binding_chairRecyclerView,
          closeBtn, contentCl, controlSv, dashTop, dashTopBorder, deviceAdjustmentCl,
          recyclerViewGrp, retractableViewGrp, separator, spaceBottomSv, spaceBottomV, titleTv,
          warningViewGrp);
    }
    // Reached only through a break. For example, a missing close_btn leaves id equal to
    // R.id.close_btn, and getResourceName gives a message ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends inflate or bind, so no partial binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
