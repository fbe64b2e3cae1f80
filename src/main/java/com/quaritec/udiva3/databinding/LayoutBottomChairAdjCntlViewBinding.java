/*
 * Gives typed access to every view in the bottom chair-adjustment control layout, so callers need
 * no id lookups of their own. Both inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind resolves seventeen ids in a fixed order and gives the results to the
 * private constructor. Binding is all-or-nothing: one missing view throws rather than yielding a
 * partly filled instance. Every field is final and set once, so an instance always points at the
 * tree it was bound from.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class LayoutBottomChairAdjCntlViewBinding implements ViewBinding {
   /**
    * Private and reached through getRoot; it holds the same view that was passed to bind, cast to
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout bottomViewCl;

   /**
    * Guidelines only serve as anchors for constraints and are not drawn, but bind still requires
    * them to be present.
    */
   @NonNull
   public final Guideline bottomViewGuidelineLeft;

   @NonNull
   public final Guideline bottomViewGuidelineRight;

   @NonNull
   public final LinearLayout chairPosInfoLl;

   @NonNull
   public final TextViewCustomFont chairPosInfoTv;

   @NonNull
   public final TextViewCustomFont confirmBtnTv;

   @NonNull
   public final CheckBox doNotShowCb;

   @NonNull
   public final LinearLayout doNotShowLl;

   @NonNull
   public final TextViewCustomFont doNotShowTv;

   /**
    * A ConstraintLayout Group; setting its visibility changes every view it references together,
    * so the ok and stop states can be switched as units.
    */
   @NonNull
   public final Group okAutoConfirmViewGrp;

   @NonNull
   public final ConstraintLayout okButtonCl;

   @NonNull
   public final MaterialCardView okButtonCv;

   @NonNull
   public final Group okConfirmViewGrp;

   @NonNull
   public final TextViewCustomFont requiredPositionTv;

   @NonNull
   public final ConstraintLayout stopButtonCl;

   @NonNull
   public final ImageView stopButtonIv;

   @NonNull
   public final Group stopViewGrp;

   /**
    * Private, so instances come only from bind; the parameters follow the same order as the
    * lookups there.
    */
   private LayoutBottomChairAdjCntlViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout bottomViewCl, @NonNull Guideline bottomViewGuidelineLeft,
       @NonNull Guideline bottomViewGuidelineRight, @NonNull LinearLayout chairPosInfoLl,
       @NonNull TextViewCustomFont chairPosInfoTv, @NonNull TextViewCustomFont confirmBtnTv,
       @NonNull CheckBox doNotShowCb, @NonNull LinearLayout doNotShowLl,
       @NonNull TextViewCustomFont doNotShowTv, @NonNull Group okAutoConfirmViewGrp,
       @NonNull ConstraintLayout okButtonCl, @NonNull MaterialCardView okButtonCv,
       @NonNull Group okConfirmViewGrp, @NonNull TextViewCustomFont requiredPositionTv,
       @NonNull ConstraintLayout stopButtonCl, @NonNull ImageView stopButtonIv,
       @NonNull Group stopViewGrp) {
     this.rootView = rootView;
     this.bottomViewCl = bottomViewCl;
     this.bottomViewGuidelineLeft = bottomViewGuidelineLeft;
     this.bottomViewGuidelineRight = bottomViewGuidelineRight;
     this.chairPosInfoLl = chairPosInfoLl;
     this.chairPosInfoTv = chairPosInfoTv;
     this.confirmBtnTv = confirmBtnTv;
     this.doNotShowCb = doNotShowCb;
     this.doNotShowLl = doNotShowLl;
     this.doNotShowTv = doNotShowTv;
     this.okAutoConfirmViewGrp = okAutoConfirmViewGrp;
     this.okButtonCl = okButtonCl;
     this.okButtonCv = okButtonCv;
     this.okConfirmViewGrp = okConfirmViewGrp;
     this.requiredPositionTv = requiredPositionTv;
     this.stopButtonCl = stopButtonCl;
     this.stopButtonIv = stopButtonIv;
     this.stopViewGrp = stopViewGrp;
   }

   /**
    * Returns the outermost view, which the caller adds to a screen or dialog.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutBottomChairAdjCntlViewBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no layout params from a container until something
     // adds it.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutBottomChairAdjCntlViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here because inflating with it true would return parent
     // instead of the layout's own root, and bind needs that root; a non-null parent still
     // supplies matching layout params.
     View root = inflater.inflate(R.layout.layout_bottom_chair_adj_cntl_view, parent, false);
     if (attachToParent) {
       // Runs only when attachToParent is true, and parent must then be non-null.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutBottomChairAdjCntlViewBinding bind(@NonNull View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     // Falling through the end of this labelled block is impossible because it returns, so the
     // code after it runs only after a break.
     missingId: {
       id = R.id.bottom_view_cl;
       ConstraintLayout bottomViewCl = ViewBindings.findChildViewById(rootView, id);
       if (bottomViewCl == null) {
         break missingId;
       }

       id = R.id.bottom_view_guideline_left;
       Guideline bottomViewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
       if (bottomViewGuidelineLeft == null) {
         break missingId;
       }

       id = R.id.bottom_view_guideline_right;
       Guideline bottomViewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
       if (bottomViewGuidelineRight == null) {
         break missingId;
       }

       id = R.id.chair_pos_info_ll;
       LinearLayout chairPosInfoLl = ViewBindings.findChildViewById(rootView, id);
       if (chairPosInfoLl == null) {
         break missingId;
       }

       id = R.id.chair_pos_info_tv;
       TextViewCustomFont chairPosInfoTv = ViewBindings.findChildViewById(rootView, id);
       if (chairPosInfoTv == null) {
         break missingId;
       }

       id = R.id.confirm_btn_tv;
       TextViewCustomFont confirmBtnTv = ViewBindings.findChildViewById(rootView, id);
       if (confirmBtnTv == null) {
         break missingId;
       }

       id = R.id.do_not_show_cb;
       CheckBox doNotShowCb = ViewBindings.findChildViewById(rootView, id);
       if (doNotShowCb == null) {
         break missingId;
       }

       id = R.id.do_not_show_ll;
       LinearLayout doNotShowLl = ViewBindings.findChildViewById(rootView, id);
       if (doNotShowLl == null) {
         break missingId;
       }

       id = R.id.do_not_show_tv;
       TextViewCustomFont doNotShowTv = ViewBindings.findChildViewById(rootView, id);
       if (doNotShowTv == null) {
         break missingId;
       }

       id = R.id.ok_auto_confirm_view_grp;
       Group okAutoConfirmViewGrp = ViewBindings.findChildViewById(rootView, id);
       if (okAutoConfirmViewGrp == null) {
         break missingId;
       }

       id = R.id.ok_button_cl;
       ConstraintLayout okButtonCl = ViewBindings.findChildViewById(rootView, id);
       if (okButtonCl == null) {
         break missingId;
       }

       id = R.id.ok_button_cv;
       MaterialCardView okButtonCv = ViewBindings.findChildViewById(rootView, id);
       if (okButtonCv == null) {
         break missingId;
       }

       id = R.id.ok_confirm_view_grp;
       Group okConfirmViewGrp = ViewBindings.findChildViewById(rootView, id);
       if (okConfirmViewGrp == null) {
         break missingId;
       }

       id = R.id.required_position_tv;
       TextViewCustomFont requiredPositionTv = ViewBindings.findChildViewById(rootView, id);
       if (requiredPositionTv == null) {
         break missingId;
       }

       id = R.id.stop_button_cl;
       ConstraintLayout stopButtonCl = ViewBindings.findChildViewById(rootView, id);
       if (stopButtonCl == null) {
         break missingId;
       }

       id = R.id.stop_button_iv;
       ImageView stopButtonIv = ViewBindings.findChildViewById(rootView, id);
       if (stopButtonIv == null) {
         break missingId;
       }

       id = R.id.stop_view_grp;
       Group stopViewGrp = ViewBindings.findChildViewById(rootView, id);
       if (stopViewGrp == null) {
         break missingId;
       }

       // The cast requires the root to be a ConstraintLayout; any other root type throws
       // ClassCastException here.
       return new LayoutBottomChairAdjCntlViewBinding((ConstraintLayout) rootView, bottomViewCl,
           bottomViewGuidelineLeft, bottomViewGuidelineRight, chairPosInfoLl, chairPosInfoTv,
           confirmBtnTv, doNotShowCb, doNotShowLl, doNotShowTv, okAutoConfirmViewGrp, okButtonCl,
           okButtonCv, okConfirmViewGrp, requiredPositionTv, stopButtonCl, stopButtonIv,
           stopViewGrp);
     }
     // getResourceName yields the full "package:type/entry" form, e.g.
     // "com.quaritec.udiva3:id/bottom_view_cl" when the first lookup fails.
     String missingId = rootView.getResources().getResourceName(id);
     // Only the first absent id is reported: if both chair_pos_info_tv and stop_view_grp are
     // missing, the search stops at chair_pos_info_tv and the message names that one alone.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
