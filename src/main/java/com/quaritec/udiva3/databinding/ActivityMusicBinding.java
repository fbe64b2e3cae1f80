/*
 * Binds the music screen layout to typed fields. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id, in
 * alphabetical order of field name, and hands them to the private constructor. The toolbar is held
 * as a nested ToolbarMainBinding built from the included layout's root. If any lookup finds
 * nothing, bind throws instead of returning, naming the first missing view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView a2dpIv;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ViewPager musicPager;

  @NonNull
  public final ImageView musicRepeatIv;

  @NonNull
  public final TextViewCustomFont osimMusicTv;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Private so that instances come only from bind once every lookup has succeeded.
   */
  private ActivityMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView a2dpIv,
      @NonNull ConstraintLayout headerCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull ViewPager musicPager,
      @NonNull ImageView musicRepeatIv, @NonNull TextViewCustomFont osimMusicTv,
      @NonNull TabLayout tabDots, @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.a2dpIv = a2dpIv;
    this.headerCl = headerCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.musicPager = musicPager;
    this.musicRepeatIv = musicRepeatIv;
    this.osimMusicTv = osimMusicTv;
    this.tabDots = tabDots;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from one and nothing is attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root rather than the parent; the
    // parent still supplies the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field here is a child of the root, so the root is used only for the searches and the
   * final cast, which throws ClassCastException unless the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a2dp_iv;
      ImageView a2dpIv = ViewBindings.findChildViewById(rootView, id);
      if (a2dpIv == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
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

      id = R.id.music_pager;
      ViewPager musicPager = ViewBindings.findChildViewById(rootView, id);
      if (musicPager == null) {
        break missingId;
      }

      id = R.id.music_repeat_iv;
      ImageView musicRepeatIv = ViewBindings.findChildViewById(rootView, id);
      if (musicRepeatIv == null) {
        break missingId;
      }

      id = R.id.osim_music_tv;
      TextViewCustomFont osimMusicTv = ViewBindings.findChildViewById(rootView, id);
      if (osimMusicTv == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others, but the lookup works the same; a matching view of
      // another type throws ClassCastException at this assignment.
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Checked as a plain View first so that a missing include is reported like any other view,
      // then wrapped in its own binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      return new ActivityMusicBinding((ConstraintLayout) rootView, a2dpIv, headerCl,
          mainGuidelineLeft, mainGuidelineRight, musicPager, musicRepeatIv, osimMusicTv, tabDots,
          binding_toolbarMain);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // com.quaritec.udiva3:id/music_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, so a dropped or renamed id fails when the screen
    // binds rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
