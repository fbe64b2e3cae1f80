/*
 * Gives typed access to the views of one inflated screen layout, so callers can reach each child
 * through a final field instead of looking it up by id again. Callers get an instance from
 * inflate, which inflates the layout, attaches it to a parent if asked, and hands the root to
 * bind. bind looks up every required child under that root in a fixed order, builds the toolbar's
 * own nested binding, and passes everything to the private constructor. Fields never change after
 * construction. If any required child is absent, bind throws, naming the first missing id, so no
 * half-built binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Implementing ViewBinding lets generic code treat this object like any other binding and reach
 * its top-level view through getRoot without knowing the concrete field list.
 */
public final class ActivityRealtimeViewBinding implements ViewBinding {
  /**
   * Kept private, unlike the children, because it is exposed only through getRoot; it is the same
   * view that was handed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field holds the view found under its matching id at bind time; it stays
   * pointed at that view for the binding's life, even if the hierarchy is later changed.
   */
  @NonNull
  public final ImageView calfIv;

  @NonNull
  public final ConstraintLayout chairAdjustmentsCl;

  @NonNull
  public final CardView chairAdjustmentsCv;

  @NonNull
  public final ImageView chairAdjustmentsIv;

  @NonNull
  public final ConstraintLayout controlsCl;

  @NonNull
  public final ImageView footIv;

  @NonNull
  public final ImageView footVibrate1Iv;

  @NonNull
  public final ImageView footVibrate2Iv;

  /**
   * Typed as ConstraintLayout because bind looks it up with that type, so it must be used through
   * ConstraintLayout or View methods and not through ImageView ones.
   */
  @NonNull
  public final ConstraintLayout humanMassageIv;

  @NonNull
  public final ImageView infoIv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View infoSpaceV;

  @NonNull
  public final ImageView kneadingIv;

  @NonNull
  public final ImageView leftShoulderIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ConstraintLayout liveMassageCl;

  @NonNull
  public final ImageView lowerBackIv;

  /**
   * Guideline fields expose the layout's anchor lines so code can read or move them at run time;
   * they are ordinary children found by id like the rest.
   */
  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  /**
   * Looked up and typed as ConstraintLayout, so calling code sees ConstraintLayout methods only.
   */
  @NonNull
  public final ConstraintLayout mainSv;

  @NonNull
  public final ConstraintLayout massageAdjustmentsCl;

  @NonNull
  public final CardView massageAdjustmentsCv;

  @NonNull
  public final ImageView massageAdjustmentsIv;

  @NonNull
  public final ConstraintLayout massagePauseCl;

  @NonNull
  public final ImageView massageResumeIv;

  /**
   * A separate view from massageResumeIv, bound to its own id; changing one does not touch the
   * other.
   */
  @NonNull
  public final ImageView massageResumeIv2;

  @NonNull
  public final ConstraintLayout massageSettingsCl;

  /**
   * Typed as MaterialCardView, unlike the other card fields, which are CardView, so Material card
   * methods are available on this one only.
   */
  @NonNull
  public final MaterialCardView massageSettingsCv;

  /**
   * Fields of this project type are assigned straight from the generic lookup; if the view under
   * that id were of an unrelated class, the assignment in bind would fail with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final TextViewCustomFont minuteTv;

  @NonNull
  public final ConstraintLayout musicAdjustmentsCl;

  @NonNull
  public final ConstraintLayout musicControlCl;

  @NonNull
  public final ConstraintLayout musicControlsCl;

  /**
   * A ConstraintLayout Group is a helper with no drawing of its own; setting its visibility
   * applies to the views it references in the layout, which lets the music controls be shown or
   * hidden together.
   */
  @NonNull
  public final Group musicControlsGroup;

  @NonNull
  public final LinearLayout musicInfoLl;

  @NonNull
  public final TextViewCustomFont musicNameTv;

  @NonNull
  public final ImageView musicPlayIv;

  @NonNull
  public final ImageView musicalNotesIv;

  @NonNull
  public final ImageView neckIv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView ottomanIv;

  @NonNull
  public final ConstraintLayout pauseCl;

  @NonNull
  public final CardView pauseCv;

  @NonNull
  public final TextViewCustomFont pauseDescTv;

  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final TextViewCustomFont pauseTimerTv;

  @NonNull
  public final TextViewCustomFont pauseTitleTv;

  @NonNull
  public final TextViewCustomFont pauseTv;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final ConstraintLayout programTitleCl;

  @NonNull
  public final Guideline programTitleGuidelineRight;

  @NonNull
  public final TextViewCustomFont programTitleTv;

  @NonNull
  public final ImageView rightShoulderIv;

  @NonNull
  public final ImageView rollerMoveIv;

  @NonNull
  public final ConstraintLayout shouldersPosCl;

  @NonNull
  public final CardView shouldersPosCv;

  @NonNull
  public final ImageView shouldersPosIv;

  @NonNull
  public final ConstraintLayout stopCl;

  @NonNull
  public final CardView stopCv;

  @NonNull
  public final ImageView stopIv;

  @NonNull
  public final TextViewCustomFont stopTv;

  @NonNull
  public final ImageView tappingIv;

  @NonNull
  public final Guideline timerGuideline;

  @NonNull
  public final ImageView timerRingIv;

  @NonNull
  public final TextViewCustomFont timerTv;

  /**
   * Holds a nested binding, not a view; its root is the included layout found under
   * R.id.toolbar_main, and the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final ImageView upperBackIv;

  @NonNull
  public final ImageView vgripIv;

  /**
   * Private so that bind is the only way to build an instance; every argument can be marked
   * non-null because bind checks each lookup before calling this.
   */
  private ActivityRealtimeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calfIv,
      @NonNull ConstraintLayout chairAdjustmentsCl, @NonNull CardView chairAdjustmentsCv,
      @NonNull ImageView chairAdjustmentsIv, @NonNull ConstraintLayout controlsCl,
      @NonNull ImageView footIv, @NonNull ImageView footVibrate1Iv,
      @NonNull ImageView footVibrate2Iv, @NonNull ConstraintLayout humanMassageIv,
      @NonNull ImageView infoIv, @NonNull View infoSpaceV, @NonNull ImageView kneadingIv,
      @NonNull ImageView leftShoulderIv, @NonNull ImageView likeIv,
      @NonNull ConstraintLayout liveMassageCl, @NonNull ImageView lowerBackIv,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ConstraintLayout mainSv, @NonNull ConstraintLayout massageAdjustmentsCl,
      @NonNull CardView massageAdjustmentsCv, @NonNull ImageView massageAdjustmentsIv,
      @NonNull ConstraintLayout massagePauseCl, @NonNull ImageView massageResumeIv,
      @NonNull ImageView massageResumeIv2, @NonNull ConstraintLayout massageSettingsCl,
      @NonNull MaterialCardView massageSettingsCv, @NonNull TextViewCustomFont minuteTv,
      @NonNull ConstraintLayout musicAdjustmentsCl, @NonNull ConstraintLayout musicControlCl,
      @NonNull ConstraintLayout musicControlsCl, @NonNull Group musicControlsGroup,
      @NonNull LinearLayout musicInfoLl, @NonNull TextViewCustomFont musicNameTv,
      @NonNull ImageView musicPlayIv, @NonNull ImageView musicalNotesIv, @NonNull ImageView neckIv,
      @NonNull ImageView nextIv, @NonNull ImageView ottomanIv, @NonNull ConstraintLayout pauseCl,
      @NonNull CardView pauseCv, @NonNull TextViewCustomFont pauseDescTv, @NonNull ImageView pauseIv,
      @NonNull TextViewCustomFont pauseTimerTv, @NonNull TextViewCustomFont pauseTitleTv,
      @NonNull TextViewCustomFont pauseTv, @NonNull ImageView playPauseIv,
      @NonNull ImageView previousIv, @NonNull ConstraintLayout programTitleCl,
      @NonNull Guideline programTitleGuidelineRight, @NonNull TextViewCustomFont programTitleTv,
      @NonNull ImageView rightShoulderIv, @NonNull ImageView rollerMoveIv,
      @NonNull ConstraintLayout shouldersPosCl, @NonNull CardView shouldersPosCv,
      @NonNull ImageView shouldersPosIv, @NonNull ConstraintLayout stopCl,
      @NonNull CardView stopCv, @NonNull ImageView stopIv, @NonNull TextViewCustomFont stopTv,
      @NonNull ImageView tappingIv, @NonNull Guideline timerGuideline,
      @NonNull ImageView timerRingIv, @NonNull TextViewCustomFont timerTv,
      @NonNull ToolbarMainBinding toolbarMain, @NonNull ImageView upperBackIv,
      @NonNull ImageView vgripIv) {
    // Stores references only; the views stay owned by the hierarchy they were found in.
    this.rootView = rootView;
    this.calfIv = calfIv;
    this.chairAdjustmentsCl = chairAdjustmentsCl;
    this.chairAdjustmentsCv = chairAdjustmentsCv;
    this.chairAdjustmentsIv = chairAdjustmentsIv;
    this.controlsCl = controlsCl;
    this.footIv = footIv;
    this.footVibrate1Iv = footVibrate1Iv;
    this.footVibrate2Iv = footVibrate2Iv;
    this.humanMassageIv = humanMassageIv;
    this.infoIv = infoIv;
    this.infoSpaceV = infoSpaceV;
    this.kneadingIv = kneadingIv;
    this.leftShoulderIv = leftShoulderIv;
    this.likeIv = likeIv;
    this.liveMassageCl = liveMassageCl;
    this.lowerBackIv = lowerBackIv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.mainSv = mainSv;
    this.massageAdjustmentsCl = massageAdjustmentsCl;
    this.massageAdjustmentsCv = massageAdjustmentsCv;
    this.massageAdjustmentsIv = massageAdjustmentsIv;
    this.massagePauseCl = massagePauseCl;
    this.massageResumeIv = massageResumeIv;
    this.massageResumeIv2 = massageResumeIv2;
    this.massageSettingsCl = massageSettingsCl;
    this.massageSettingsCv = massageSettingsCv;
    this.minuteTv = minuteTv;
    this.musicAdjustmentsCl = musicAdjustmentsCl;
    this.musicControlCl = musicControlCl;
    this.musicControlsCl = musicControlsCl;
    this.musicControlsGroup = musicControlsGroup;
    this.musicInfoLl = musicInfoLl;
    this.musicNameTv = musicNameTv;
    this.musicPlayIv = musicPlayIv;
    this.musicalNotesIv = musicalNotesIv;
    this.neckIv = neckIv;
    this.nextIv = nextIv;
    this.ottomanIv = ottomanIv;
    this.pauseCl = pauseCl;
    this.pauseCv = pauseCv;
    this.pauseDescTv = pauseDescTv;
    this.pauseIv = pauseIv;
    this.pauseTimerTv = pauseTimerTv;
    this.pauseTitleTv = pauseTitleTv;
    this.pauseTv = pauseTv;
    this.playPauseIv = playPauseIv;
    this.previousIv = previousIv;
    this.programTitleCl = programTitleCl;
    this.programTitleGuidelineRight = programTitleGuidelineRight;
    this.programTitleTv = programTitleTv;
    this.rightShoulderIv = rightShoulderIv;
    this.rollerMoveIv = rollerMoveIv;
    this.shouldersPosCl = shouldersPosCl;
    this.shouldersPosCv = shouldersPosCv;
    this.shouldersPosIv = shouldersPosIv;
    this.stopCl = stopCl;
    this.stopCv = stopCv;
    this.stopIv = stopIv;
    this.stopTv = stopTv;
    this.tappingIv = tappingIv;
    this.timerGuideline = timerGuideline;
    this.timerRingIv = timerRingIv;
    this.timerTv = timerTv;
    this.toolbarMain = toolbarMain;
    this.upperBackIv = upperBackIv;
    this.vgripIv = vgripIv;
  }

  /**
   * Returns the exact root given to bind, which is also what inflate attached to the parent when
   * asked to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so the root element's XML
   * layout parameters are not applied until some caller adds it to a parent.
   */
  @NonNull
  public static ActivityRealtimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters even when attachToParent is
   * false; when attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRealtimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_realtime_view, parent, false);
    // Attaching here, after inflation, gives the same end state as letting the inflater attach,
    // while keeping root pointed at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attach, so a failed lookup leaves the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout's children, such as one inflated elsewhere; the root
   * must be a ConstraintLayout, because it is cast to one before the constructor runs.
   */
  @NonNull
  public static ActivityRealtimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Example: if calf_iv is found but chair_adjustments_cl is not, control leaves with id equal
    // to R.id.chair_adjustments_cl, and the exception below names that view.
    missingId: {
      // id is set before each lookup so that a break reports the view that was being searched for,
      // not the previous one.
      id = R.id.calf_iv;
      // ViewBindings.findChildViewById searches the views below rootView and skips rootView
      // itself, returning null when nothing under it carries the id.
      ImageView calfIv = ViewBindings.findChildViewById(rootView, id);
      if (calfIv == null) {
        break missingId;
      }

      id = R.id.chair_adjustments_cl;
      ConstraintLayout chairAdjustmentsCl = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentsCl == null) {
        break missingId;
      }

      id = R.id.chair_adjustments_cv;
      CardView chairAdjustmentsCv = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentsCv == null) {
        break missingId;
      }

      id = R.id.chair_adjustments_iv;
      ImageView chairAdjustmentsIv = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentsIv == null) {
        break missingId;
      }

      id = R.id.controls_cl;
      ConstraintLayout controlsCl = ViewBindings.findChildViewById(rootView, id);
      if (controlsCl == null) {
        break missingId;
      }

      id = R.id.foot_iv;
      ImageView footIv = ViewBindings.findChildViewById(rootView, id);
      if (footIv == null) {
        break missingId;
      }

      id = R.id.foot_vibrate_1_iv;
      ImageView footVibrate1Iv = ViewBindings.findChildViewById(rootView, id);
      if (footVibrate1Iv == null) {
        break missingId;
      }

      id = R.id.foot_vibrate_2_iv;
      ImageView footVibrate2Iv = ViewBindings.findChildViewById(rootView, id);
      if (footVibrate2Iv == null) {
        break missingId;
      }

      id = R.id.human_massage_iv;
      // Looked up with ConstraintLayout as the target type, matching the field; a view of another
      // class under this id would fail at this assignment.
      ConstraintLayout humanMassageIv = ViewBindings.findChildViewById(rootView, id);
      if (humanMassageIv == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.info_space_v;
      // Requested as plain View, so any view class under this id is accepted.
      View infoSpaceV = ViewBindings.findChildViewById(rootView, id);
      if (infoSpaceV == null) {
        break missingId;
      }

      id = R.id.kneading_iv;
      ImageView kneadingIv = ViewBindings.findChildViewById(rootView, id);
      if (kneadingIv == null) {
        break missingId;
      }

      id = R.id.left_shoulder_iv;
      ImageView leftShoulderIv = ViewBindings.findChildViewById(rootView, id);
      if (leftShoulderIv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.live_massage_cl;
      ConstraintLayout liveMassageCl = ViewBindings.findChildViewById(rootView, id);
      if (liveMassageCl == null) {
        break missingId;
      }

      id = R.id.lower_back_iv;
      ImageView lowerBackIv = ViewBindings.findChildViewById(rootView, id);
      if (lowerBackIv == null) {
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

      id = R.id.main_sv;
      ConstraintLayout mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.massage_adjustments_cl;
      ConstraintLayout massageAdjustmentsCl = ViewBindings.findChildViewById(rootView, id);
      if (massageAdjustmentsCl == null) {
        break missingId;
      }

      id = R.id.massage_adjustments_cv;
      CardView massageAdjustmentsCv = ViewBindings.findChildViewById(rootView, id);
      if (massageAdjustmentsCv == null) {
        break missingId;
      }

      id = R.id.massage_adjustments_iv;
      ImageView massageAdjustmentsIv = ViewBindings.findChildViewById(rootView, id);
      if (massageAdjustmentsIv == null) {
        break missingId;
      }

      id = R.id.massage_pause_cl;
      ConstraintLayout massagePauseCl = ViewBindings.findChildViewById(rootView, id);
      if (massagePauseCl == null) {
        break missingId;
      }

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

      id = R.id.massage_settings_cl;
      ConstraintLayout massageSettingsCl = ViewBindings.findChildViewById(rootView, id);
      if (massageSettingsCl == null) {
        break missingId;
      }

      id = R.id.massage_settings_cv;
      MaterialCardView massageSettingsCv = ViewBindings.findChildViewById(rootView, id);
      if (massageSettingsCv == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextViewCustomFont minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.music_adjustments_cl;
      ConstraintLayout musicAdjustmentsCl = ViewBindings.findChildViewById(rootView, id);
      if (musicAdjustmentsCl == null) {
        break missingId;
      }

      id = R.id.music_control_cl;
      ConstraintLayout musicControlCl = ViewBindings.findChildViewById(rootView, id);
      if (musicControlCl == null) {
        break missingId;
      }

      id = R.id.music_controls_cl;
      ConstraintLayout musicControlsCl = ViewBindings.findChildViewById(rootView, id);
      if (musicControlsCl == null) {
        break missingId;
      }

      id = R.id.music_controls_group;
      // The Group is found like any other child, since it sits in the hierarchy as a View even
      // though it draws nothing.
      Group musicControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (musicControlsGroup == null) {
        break missingId;
      }

      id = R.id.music_info_ll;
      LinearLayout musicInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (musicInfoLl == null) {
        break missingId;
      }

      id = R.id.music_name_tv;
      TextViewCustomFont musicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (musicNameTv == null) {
        break missingId;
      }

      id = R.id.music_play_iv;
      ImageView musicPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayIv == null) {
        break missingId;
      }

      id = R.id.musical_notes_iv;
      ImageView musicalNotesIv = ViewBindings.findChildViewById(rootView, id);
      if (musicalNotesIv == null) {
        break missingId;
      }

      id = R.id.neck_iv;
      ImageView neckIv = ViewBindings.findChildViewById(rootView, id);
      if (neckIv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.ottoman_iv;
      ImageView ottomanIv = ViewBindings.findChildViewById(rootView, id);
      if (ottomanIv == null) {
        break missingId;
      }

      id = R.id.pause_cl;
      ConstraintLayout pauseCl = ViewBindings.findChildViewById(rootView, id);
      if (pauseCl == null) {
        break missingId;
      }

      id = R.id.pause_cv;
      CardView pauseCv = ViewBindings.findChildViewById(rootView, id);
      if (pauseCv == null) {
        break missingId;
      }

      id = R.id.pause_desc_tv;
      TextViewCustomFont pauseDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseDescTv == null) {
        break missingId;
      }

      id = R.id.pause_iv;
      ImageView pauseIv = ViewBindings.findChildViewById(rootView, id);
      if (pauseIv == null) {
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

      id = R.id.pause_tv;
      TextViewCustomFont pauseTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.play_pause_iv;
      ImageView playPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.previous_iv;
      ImageView previousIv = ViewBindings.findChildViewById(rootView, id);
      if (previousIv == null) {
        break missingId;
      }

      id = R.id.program_title_cl;
      ConstraintLayout programTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (programTitleCl == null) {
        break missingId;
      }

      id = R.id.program_title_guideline_right;
      Guideline programTitleGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (programTitleGuidelineRight == null) {
        break missingId;
      }

      id = R.id.program_title_tv;
      TextViewCustomFont programTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (programTitleTv == null) {
        break missingId;
      }

      id = R.id.right_shoulder_iv;
      ImageView rightShoulderIv = ViewBindings.findChildViewById(rootView, id);
      if (rightShoulderIv == null) {
        break missingId;
      }

      id = R.id.roller_move_iv;
      ImageView rollerMoveIv = ViewBindings.findChildViewById(rootView, id);
      if (rollerMoveIv == null) {
        break missingId;
      }

      id = R.id.shoulders_pos_cl;
      ConstraintLayout shouldersPosCl = ViewBindings.findChildViewById(rootView, id);
      if (shouldersPosCl == null) {
        break missingId;
      }

      id = R.id.shoulders_pos_cv;
      CardView shouldersPosCv = ViewBindings.findChildViewById(rootView, id);
      if (shouldersPosCv == null) {
        break missingId;
      }

      id = R.id.shoulders_pos_iv;
      ImageView shouldersPosIv = ViewBindings.findChildViewById(rootView, id);
      if (shouldersPosIv == null) {
        break missingId;
      }

      id = R.id.stop_cl;
      ConstraintLayout stopCl = ViewBindings.findChildViewById(rootView, id);
      if (stopCl == null) {
        break missingId;
      }

      id = R.id.stop_cv;
      CardView stopCv = ViewBindings.findChildViewById(rootView, id);
      if (stopCv == null) {
        break missingId;
      }

      id = R.id.stop_iv;
      ImageView stopIv = ViewBindings.findChildViewById(rootView, id);
      if (stopIv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextViewCustomFont stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.tapping_iv;
      ImageView tappingIv = ViewBindings.findChildViewById(rootView, id);
      if (tappingIv == null) {
        break missingId;
      }

      id = R.id.timer_guideline;
      Guideline timerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (timerGuideline == null) {
        break missingId;
      }

      id = R.id.timer_ring_iv;
      ImageView timerRingIv = ViewBindings.findChildViewById(rootView, id);
      if (timerRingIv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextViewCustomFont timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // The included toolbar is fetched as a plain View because only its presence matters here;
      // its own children are checked by the nested bind below.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and reaches the caller directly.
      // Because it runs before the last two lookups, a toolbar failure is reported ahead of a
      // missing upper_back_iv or vgrip_iv.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.upper_back_iv;
      ImageView upperBackIv = ViewBindings.findChildViewById(rootView, id);
      if (upperBackIv == null) {
        break missingId;
      }

      id = R.id.vgrip_iv;
      ImageView vgripIv = ViewBindings.findChildViewById(rootView, id);
      if (vgripIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if rootView is not a ConstraintLayout, the cast
      // throws ClassCastException here instead of the missing-view error, and only after all
      // children were found.
      return new ActivityRealtimeViewBinding((ConstraintLayout) rootView, calfIv,
          chairAdjustmentsCl, chairAdjustmentsCv, chairAdjustmentsIv, controlsCl, footIv,
          footVibrate1Iv, footVibrate2Iv, humanMassageIv, infoIv, infoSpaceV, kneadingIv,
          leftShoulderIv, likeIv, liveMassageCl, lowerBackIv, mainGuidelineLeft, mainGuidelineRight,
          mainSv, massageAdjustmentsCl, massageAdjustmentsCv, massageAdjustmentsIv,
          massagePauseCl, massageResumeIv, massageResumeIv2, massageSettingsCl, massageSettingsCv,
          minuteTv, musicAdjustmentsCl, musicControlCl, musicControlsCl, musicControlsGroup,
          musicInfoLl, musicNameTv, musicPlayIv, musicalNotesIv, neckIv, nextIv, ottomanIv, pauseCl,
          pauseCv, pauseDescTv, pauseIv, pauseTimerTv, pauseTitleTv, pauseTv, playPauseIv,
          previousIv, programTitleCl, programTitleGuidelineRight, programTitleTv, rightShoulderIv,
          rollerMoveIv, shouldersPosCl, shouldersPosCv, shouldersPosIv, stopCl, stopCv, stopIv,
          stopTv, tappingIv, timerGuideline, timerRingIv, timerTv, binding_toolbarMain, upperBackIv,
          vgripIv);
    }
    // Every failed lookup ends here; getResourceName turns the numeric id into its resource name,
    // so the message names the view that is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null or a partial object, means each public field of any
    // binding that is returned is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
