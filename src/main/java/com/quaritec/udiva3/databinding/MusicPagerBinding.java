/*
 * Binds the music_pager layout and exposes its guidelines, the title, description and time text
 * views, the image card, the previous, play and next icons, and the seek bar as typed fields.
 * Callers inflate it through one of the two inflate methods, or pass an inflated root to bind.
 * Both paths end in bind. bind checks the fifteen ids in a fixed order and builds the binding only
 * when every one is present. A single missing view makes the whole bind throw, naming the first
 * one that failed.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Holds only references found by bind. It keeps no playback or text state, so whoever uses it does
 * all updating of these views.
 */
public final class MusicPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guideline fields are required like the others, so a layout variant that drops either
   * guideline fails in bind, even though no content is drawn in a guideline.
   */
  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout musicControlCl;

  @NonNull
  public final TextViewCustomFont musicCurrentTimeTv;

  @NonNull
  public final ScrollView musicDescSv;

  @NonNull
  public final TextViewCustomFont musicDescTv;

  @NonNull
  public final ConstraintLayout musicImageCl;

  @NonNull
  public final CardView musicImageCv;

  @NonNull
  public final ImageView musicImageIv;

  @NonNull
  public final ImageView musicNextIv;

  @NonNull
  public final ImageView musicPreviousIv;

  @NonNull
  public final AppCompatSeekBar musicProgressBar;

  @NonNull
  public final TextViewCustomFont musicTitleTv;

  @NonNull
  public final TextViewCustomFont musicTotalTimeTv;

  @NonNull
  public final ImageView playControlIv;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked for null.
   */
  private MusicPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ConstraintLayout musicControlCl,
      @NonNull TextViewCustomFont musicCurrentTimeTv, @NonNull ScrollView musicDescSv,
      @NonNull TextViewCustomFont musicDescTv, @NonNull ConstraintLayout musicImageCl,
      @NonNull CardView musicImageCv, @NonNull ImageView musicImageIv,
      @NonNull ImageView musicNextIv, @NonNull ImageView musicPreviousIv,
      @NonNull AppCompatSeekBar musicProgressBar, @NonNull TextViewCustomFont musicTitleTv,
      @NonNull TextViewCustomFont musicTotalTimeTv, @NonNull ImageView playControlIv) {
    this.rootView = rootView;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.musicControlCl = musicControlCl;
    this.musicCurrentTimeTv = musicCurrentTimeTv;
    this.musicDescSv = musicDescSv;
    this.musicDescTv = musicDescTv;
    this.musicImageCl = musicImageCl;
    this.musicImageCv = musicImageCv;
    this.musicImageIv = musicImageIv;
    this.musicNextIv = musicNextIv;
    this.musicPreviousIv = musicPreviousIv;
    this.musicProgressBar = musicProgressBar;
    this.musicTitleTv = musicTitleTv;
    this.musicTotalTimeTv = musicTotalTimeTv;
    this.playControlIv = playControlIv;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built; the caller that later adds
   * it to a container has to supply them.
   */
  @NonNull
  public static MusicPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for that parent without attaching; the attach
    // happens below only when requested. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.music_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. Example:
    // if music_desc_sv is missing, the lookups of music_desc_tv and everything after it are
    // skipped, and only music_desc_sv is reported, even if later views are also absent.
    missingId: {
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

      id = R.id.music_control_cl;
      ConstraintLayout musicControlCl = ViewBindings.findChildViewById(rootView, id);
      if (musicControlCl == null) {
        break missingId;
      }

      id = R.id.music_current_time_tv;
      TextViewCustomFont musicCurrentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (musicCurrentTimeTv == null) {
        break missingId;
      }

      id = R.id.music_desc_sv;
      ScrollView musicDescSv = ViewBindings.findChildViewById(rootView, id);
      if (musicDescSv == null) {
        break missingId;
      }

      id = R.id.music_desc_tv;
      TextViewCustomFont musicDescTv = ViewBindings.findChildViewById(rootView, id);
      if (musicDescTv == null) {
        break missingId;
      }

      id = R.id.music_image_cl;
      ConstraintLayout musicImageCl = ViewBindings.findChildViewById(rootView, id);
      if (musicImageCl == null) {
        break missingId;
      }

      id = R.id.music_image_cv;
      CardView musicImageCv = ViewBindings.findChildViewById(rootView, id);
      if (musicImageCv == null) {
        break missingId;
      }

      id = R.id.music_image_iv;
      ImageView musicImageIv = ViewBindings.findChildViewById(rootView, id);
      if (musicImageIv == null) {
        break missingId;
      }

      id = R.id.music_next_iv;
      ImageView musicNextIv = ViewBindings.findChildViewById(rootView, id);
      if (musicNextIv == null) {
        break missingId;
      }

      id = R.id.music_previous_iv;
      ImageView musicPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPreviousIv == null) {
        break missingId;
      }

      id = R.id.music_progress_bar;
      AppCompatSeekBar musicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressBar == null) {
        break missingId;
      }

      id = R.id.music_title_tv;
      TextViewCustomFont musicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (musicTitleTv == null) {
        break missingId;
      }

      id = R.id.music_total_time_tv;
      TextViewCustomFont musicTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (musicTotalTimeTv == null) {
        break missingId;
      }

      id = R.id.play_control_iv;
      ImageView playControlIv = ViewBindings.findChildViewById(rootView, id);
      if (playControlIv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The argument order must match the
      // constructor, because several arguments share a type, such as the four TextViewCustomFont
      // and four ImageView views, and a swap would still compile.
      return new MusicPagerBinding((ConstraintLayout) rootView, mainGuidelineLeft,
          mainGuidelineRight, musicControlCl, musicCurrentTimeTv, musicDescSv, musicDescTv,
          musicImageCl, musicImageCv, musicImageIv, musicNextIv, musicPreviousIv, musicProgressBar,
          musicTitleTv, musicTotalTimeTv, playControlIv);
    }
    // Converts the integer id to its resource name, giving a message like "Missing required view
    // with ID: <package>:id/music_desc_sv", which identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
