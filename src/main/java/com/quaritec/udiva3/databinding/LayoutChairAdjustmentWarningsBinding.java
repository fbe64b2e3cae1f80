/*
 * Gives typed access to the twenty views of the chair-adjustment warnings layout, which covers
 * chair images, an ottoman section, a position card and a warning area. The two inflate methods
 * build the view tree and pass its root to bind. bind looks up each id in a set order and, only
 * when all of them resolve, calls the private constructor with the views. When a view is absent,
 * bind throws and names that view's resource, so no instance is ever built with a null field. The
 * fields are final and public, so callers read them directly but cannot reassign them.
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

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class LayoutChairAdjustmentWarningsBinding implements ViewBinding {
   /**
    * Not public; callers get it through getRoot, and it is the view given to bind, cast to
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout chairCl;

   /**
    * Has its own id, chair_cl2, separate from chairCl, so the two containers are looked up and
    * checked independently.
    */
   @NonNull
   public final ConstraintLayout chairCl2;

   @NonNull
   public final ImageView chairExclaimationIv;

   @NonNull
   public final ImageView chairIv;

   @NonNull
   public final ImageView chairLeftIv;

   @NonNull
   public final ConstraintLayout chairOttomanCl;

   @NonNull
   public final ImageView chairOttomanIv;

   @NonNull
   public final ImageView chairRightIv;

   @NonNull
   public final ImageView chairTransitionsIv;

   @NonNull
   public final ImageView exclaimationIv;

   /**
    * The main_1 and main_2 guidelines are positioning anchors, not drawn content, yet each one
    * must exist for bind to succeed.
    */
   @NonNull
   public final Guideline main1GuidelineLeft;

   @NonNull
   public final Guideline main1GuidelineRight;

   @NonNull
   public final Guideline main2GuidelineLeft;

   @NonNull
   public final Guideline main2GuidelineRight;

   @NonNull
   public final ConstraintLayout mainChairCl;

   @NonNull
   public final MaterialCardView positionAdjustmentCv;

   @NonNull
   public final TextViewCustomFont positionAdjustmentInfoTv;

   @NonNull
   public final ConstraintLayout warningCl;

   /**
    * Only a right-hand guideline exists for the warning area; bind checks it like every other
    * view.
    */
   @NonNull
   public final Guideline warningGuidelineRight;

   @NonNull
   public final TextViewCustomFont warningTv;

   /**
    * Only bind calls this; it stores each view it is given and does no checks of its own, so the
    * checks in bind are what guarantee the non-null fields.
    */
   private LayoutChairAdjustmentWarningsBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout chairCl, @NonNull ConstraintLayout chairCl2,
       @NonNull ImageView chairExclaimationIv, @NonNull ImageView chairIv,
       @NonNull ImageView chairLeftIv, @NonNull ConstraintLayout chairOttomanCl,
       @NonNull ImageView chairOttomanIv, @NonNull ImageView chairRightIv,
       @NonNull ImageView chairTransitionsIv, @NonNull ImageView exclaimationIv,
       @NonNull Guideline main1GuidelineLeft, @NonNull Guideline main1GuidelineRight,
       @NonNull Guideline main2GuidelineLeft, @NonNull Guideline main2GuidelineRight,
       @NonNull ConstraintLayout mainChairCl, @NonNull MaterialCardView positionAdjustmentCv,
       @NonNull TextViewCustomFont positionAdjustmentInfoTv, @NonNull ConstraintLayout warningCl,
       @NonNull Guideline warningGuidelineRight, @NonNull TextViewCustomFont warningTv) {
     this.rootView = rootView;
     this.chairCl = chairCl;
     this.chairCl2 = chairCl2;
     this.chairExclaimationIv = chairExclaimationIv;
     this.chairIv = chairIv;
     this.chairLeftIv = chairLeftIv;
     this.chairOttomanCl = chairOttomanCl;
     this.chairOttomanIv = chairOttomanIv;
     this.chairRightIv = chairRightIv;
     this.chairTransitionsIv = chairTransitionsIv;
     this.exclaimationIv = exclaimationIv;
     this.main1GuidelineLeft = main1GuidelineLeft;
     this.main1GuidelineRight = main1GuidelineRight;
     this.main2GuidelineLeft = main2GuidelineLeft;
     this.main2GuidelineRight = main2GuidelineRight;
     this.mainChairCl = mainChairCl;
     this.positionAdjustmentCv = positionAdjustmentCv;
     this.positionAdjustmentInfoTv = positionAdjustmentInfoTv;
     this.warningCl = warningCl;
     this.warningGuidelineRight = warningGuidelineRight;
     this.warningTv = warningTv;
   }

   /**
    * Part of the ViewBinding contract; it lets code that handles any binding add this layout's
    * root to the screen.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutChairAdjustmentWarningsBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with a null parent and no attaching, so the returned root has no layout params
     // yet.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutChairAdjustmentWarningsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The third argument stays false so that inflate returns the layout's root rather than
     // parent; attaching happens on the next lines when requested.
     View root = inflater.inflate(R.layout.layout_chair_adjustment_warnings, parent, false);
     if (attachToParent) {
       // Reached only when attachToParent is true, which requires a non-null parent.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutChairAdjustmentWarningsBinding bind(@NonNull View rootView) {
     // Each lookup leaves the block with the id of the first missing view.
     int id;
     // Each failed check breaks out of this block, skipping the constructor call and the remaining
     // lookups.
     missingId: {
       id = R.id.chair_cl;
       ConstraintLayout chairCl = ViewBindings.findChildViewById(rootView, id);
       if (chairCl == null) {
         break missingId;
       }

       id = R.id.chair_cl2;
       ConstraintLayout chairCl2 = ViewBindings.findChildViewById(rootView, id);
       if (chairCl2 == null) {
         break missingId;
       }

       id = R.id.chair_exclaimation_iv;
       ImageView chairExclaimationIv = ViewBindings.findChildViewById(rootView, id);
       if (chairExclaimationIv == null) {
         break missingId;
       }

       id = R.id.chair_iv;
       ImageView chairIv = ViewBindings.findChildViewById(rootView, id);
       if (chairIv == null) {
         break missingId;
       }

       id = R.id.chair_left_iv;
       ImageView chairLeftIv = ViewBindings.findChildViewById(rootView, id);
       if (chairLeftIv == null) {
         break missingId;
       }

       id = R.id.chair_ottoman_cl;
       ConstraintLayout chairOttomanCl = ViewBindings.findChildViewById(rootView, id);
       if (chairOttomanCl == null) {
         break missingId;
       }

       id = R.id.chair_ottoman_iv;
       ImageView chairOttomanIv = ViewBindings.findChildViewById(rootView, id);
       if (chairOttomanIv == null) {
         break missingId;
       }

       id = R.id.chair_right_iv;
       ImageView chairRightIv = ViewBindings.findChildViewById(rootView, id);
       if (chairRightIv == null) {
         break missingId;
       }

       id = R.id.chair_transitions_iv;
       ImageView chairTransitionsIv = ViewBindings.findChildViewById(rootView, id);
       if (chairTransitionsIv == null) {
         break missingId;
       }

       id = R.id.exclaimation_iv;
       ImageView exclaimationIv = ViewBindings.findChildViewById(rootView, id);
       if (exclaimationIv == null) {
         break missingId;
       }

       id = R.id.main_1_guideline_left;
       Guideline main1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
       if (main1GuidelineLeft == null) {
         break missingId;
       }

       id = R.id.main_1_guideline_right;
       Guideline main1GuidelineRight = ViewBindings.findChildViewById(rootView, id);
       if (main1GuidelineRight == null) {
         break missingId;
       }

       id = R.id.main_2_guideline_left;
       Guideline main2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
       if (main2GuidelineLeft == null) {
         break missingId;
       }

       id = R.id.main_2_guideline_right;
       Guideline main2GuidelineRight = ViewBindings.findChildViewById(rootView, id);
       if (main2GuidelineRight == null) {
         break missingId;
       }

       id = R.id.main_chair_cl;
       ConstraintLayout mainChairCl = ViewBindings.findChildViewById(rootView, id);
       if (mainChairCl == null) {
         break missingId;
       }

       id = R.id.position_adjustment_cv;
       MaterialCardView positionAdjustmentCv = ViewBindings.findChildViewById(rootView, id);
       if (positionAdjustmentCv == null) {
         break missingId;
       }

       // TextViewCustomFont is the app's own text view type; a view with this id but another type
       // fails the assignment with ClassCastException rather than taking the null path.
       id = R.id.position_adjustment_info_tv;
       TextViewCustomFont positionAdjustmentInfoTv = ViewBindings.findChildViewById(rootView, id);
       if (positionAdjustmentInfoTv == null) {
         break missingId;
       }

       id = R.id.warning_cl;
       ConstraintLayout warningCl = ViewBindings.findChildViewById(rootView, id);
       if (warningCl == null) {
         break missingId;
       }

       id = R.id.warning_guideline_right;
       Guideline warningGuidelineRight = ViewBindings.findChildViewById(rootView, id);
       if (warningGuidelineRight == null) {
         break missingId;
       }

       id = R.id.warning_tv;
       TextViewCustomFont warningTv = ViewBindings.findChildViewById(rootView, id);
       if (warningTv == null) {
         break missingId;
       }

       // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
       // ClassCastException instead of the missing-view error below.
       return new LayoutChairAdjustmentWarningsBinding((ConstraintLayout) rootView, chairCl,
           chairCl2, chairExclaimationIv, chairIv, chairLeftIv, chairOttomanCl, chairOttomanIv,
           chairRightIv, chairTransitionsIv, exclaimationIv, main1GuidelineLeft,
           main1GuidelineRight, main2GuidelineLeft, main2GuidelineRight, mainChairCl,
           positionAdjustmentCv, positionAdjustmentInfoTv, warningCl, warningGuidelineRight,
           warningTv);
     }
     // For example, if the chair_cl2 lookup fails, the message ends with
     // "com.quaritec.udiva3:id/chair_cl2".
     String missingId = rootView.getResources().getResourceName(id);
     // The error is a NullPointerException carrying the resource name, so a stack trace shows
     // which view was missing without a debugger.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
