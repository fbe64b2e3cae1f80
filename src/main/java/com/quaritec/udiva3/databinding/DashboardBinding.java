/*
 * Gives typed access to the views of the dashboard layout that carry the ids looked up below, so
 * callers use fields instead of searching the view tree themselves. Both inflate overloads build
 * R.layout.dashboard and pass its root to bind. bind finds each id under that root in a fixed
 * order and hands the results to the private constructor. At the first id that is not found, bind
 * stops and throws a NullPointerException naming it, so a returned binding has no null fields. The
 * included toolbar is wrapped in its own ToolbarMainBinding, and the root must be a
 * ConstraintLayout because bind casts it to one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class DashboardBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind stores it only after casting the view
   * it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline autoGuidelineLeft;

  @NonNull
  public final Guideline autoGuidelineRight;

  /**
   * Declared as a plain View, so bind only checks that the id exists and applies no narrower type
   * to it.
   */
  @NonNull
  public final View bottomSpaceV;

  @NonNull
  public final ConstraintLayout chairAdjustmentCl;

  @NonNull
  public final ImageView chairAdjustmentIv;

  @NonNull
  public final MaterialCardView disconnectCv;

  @NonNull
  public final ConstraintLayout favouritesCl;

  @NonNull
  public final Guideline favouritesGuidelineLeft;

  @NonNull
  public final Guideline favouritesGuidelineRight;

  @NonNull
  public final ConstraintLayout favouritesHeaderCl;

  @NonNull
  public final ConstraintLayout favouritesListCl;

  @NonNull
  public final TextViewCustomFont favouritesListTitleTv;

  @NonNull
  public final TextViewCustomFont favouritesMacInfoTv;

  @NonNull
  public final RecyclerView favouritesRv;

  @NonNull
  public final ConstraintLayout freeCl;

  @NonNull
  public final Guideline freeGuidelineLeft;

  @NonNull
  public final Guideline freeGuidelineRight;

  @NonNull
  public final ConstraintLayout freeHeaderCl;

  @NonNull
  public final TextViewCustomFont freeListTv;

  @NonNull
  public final RecyclerView freeRv;

  @NonNull
  public final ConstraintLayout greetingsCl;

  @NonNull
  public final Guideline greetingsClGuidelineLeft;

  @NonNull
  public final Guideline greetingsClGuidelineRight;

  @NonNull
  public final TextViewCustomFont greetingsTv;

  @NonNull
  public final MaterialCardView issuesCv;

  @NonNull
  public final ImageView issuesIv;

  @NonNull
  public final TextViewCustomFont issuesTv1;

  @NonNull
  public final TextViewCustomFont issuesTv2;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout mainInfoCl;

  @NonNull
  public final MaterialCardView mainInfoCv;

  @NonNull
  public final Guideline mainInfoGuidelineLeft;

  @NonNull
  public final Guideline mainInfoGuidelineRight;

  @NonNull
  public final ScrollView mainSv;

  @NonNull
  public final MaterialCardView musicCv;

  @NonNull
  public final TextViewCustomFont profileAlertTv;

  @NonNull
  public final TextViewCustomFont programListTv;

  @NonNull
  public final ConstraintLayout programsListCl;

  @NonNull
  public final ConstraintLayout programsListHeaderCl;

  @NonNull
  public final RecyclerView programsListRv;

  @NonNull
  public final MaterialCardView resetCv;

  @NonNull
  public final ConstraintLayout rollerPositionCl;

  /**
   * A nested binding, not a view. bind builds it from the view found under R.id.toolbar_main, so
   * the toolbar's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final TextViewCustomFont versionTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references, in the same order as its parameters.
   */
  private DashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline autoGuidelineLeft, @NonNull Guideline autoGuidelineRight,
      @NonNull View bottomSpaceV, @NonNull ConstraintLayout chairAdjustmentCl,
      @NonNull ImageView chairAdjustmentIv, @NonNull MaterialCardView disconnectCv,
      @NonNull ConstraintLayout favouritesCl, @NonNull Guideline favouritesGuidelineLeft,
      @NonNull Guideline favouritesGuidelineRight, @NonNull ConstraintLayout favouritesHeaderCl,
      @NonNull ConstraintLayout favouritesListCl,
      @NonNull TextViewCustomFont favouritesListTitleTv,
      @NonNull TextViewCustomFont favouritesMacInfoTv, @NonNull RecyclerView favouritesRv,
      @NonNull ConstraintLayout freeCl, @NonNull Guideline freeGuidelineLeft,
      @NonNull Guideline freeGuidelineRight, @NonNull ConstraintLayout freeHeaderCl,
      @NonNull TextViewCustomFont freeListTv, @NonNull RecyclerView freeRv,
      @NonNull ConstraintLayout greetingsCl, @NonNull Guideline greetingsClGuidelineLeft,
      @NonNull Guideline greetingsClGuidelineRight, @NonNull TextViewCustomFont greetingsTv,
      @NonNull MaterialCardView issuesCv, @NonNull ImageView issuesIv,
      @NonNull TextViewCustomFont issuesTv1, @NonNull TextViewCustomFont issuesTv2,
      @NonNull ConstraintLayout mainCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull ConstraintLayout mainInfoCl,
      @NonNull MaterialCardView mainInfoCv, @NonNull Guideline mainInfoGuidelineLeft,
      @NonNull Guideline mainInfoGuidelineRight, @NonNull ScrollView mainSv,
      @NonNull MaterialCardView musicCv, @NonNull TextViewCustomFont profileAlertTv,
      @NonNull TextViewCustomFont programListTv, @NonNull ConstraintLayout programsListCl,
      @NonNull ConstraintLayout programsListHeaderCl, @NonNull RecyclerView programsListRv,
      @NonNull MaterialCardView resetCv, @NonNull ConstraintLayout rollerPositionCl,
      @NonNull ToolbarMainBinding toolbarMain, @NonNull TextViewCustomFont versionTv) {
    this.rootView = rootView;
    this.autoGuidelineLeft = autoGuidelineLeft;
    this.autoGuidelineRight = autoGuidelineRight;
    this.bottomSpaceV = bottomSpaceV;
    this.chairAdjustmentCl = chairAdjustmentCl;
    this.chairAdjustmentIv = chairAdjustmentIv;
    this.disconnectCv = disconnectCv;
    this.favouritesCl = favouritesCl;
    this.favouritesGuidelineLeft = favouritesGuidelineLeft;
    this.favouritesGuidelineRight = favouritesGuidelineRight;
    this.favouritesHeaderCl = favouritesHeaderCl;
    this.favouritesListCl = favouritesListCl;
    this.favouritesListTitleTv = favouritesListTitleTv;
    this.favouritesMacInfoTv = favouritesMacInfoTv;
    this.favouritesRv = favouritesRv;
    this.freeCl = freeCl;
    this.freeGuidelineLeft = freeGuidelineLeft;
    this.freeGuidelineRight = freeGuidelineRight;
    this.freeHeaderCl = freeHeaderCl;
    this.freeListTv = freeListTv;
    this.freeRv = freeRv;
    this.greetingsCl = greetingsCl;
    this.greetingsClGuidelineLeft = greetingsClGuidelineLeft;
    this.greetingsClGuidelineRight = greetingsClGuidelineRight;
    this.greetingsTv = greetingsTv;
    this.issuesCv = issuesCv;
    this.issuesIv = issuesIv;
    this.issuesTv1 = issuesTv1;
    this.issuesTv2 = issuesTv2;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.mainInfoCl = mainInfoCl;
    this.mainInfoCv = mainInfoCv;
    this.mainInfoGuidelineLeft = mainInfoGuidelineLeft;
    this.mainInfoGuidelineRight = mainInfoGuidelineRight;
    this.mainSv = mainSv;
    this.musicCv = musicCv;
    this.profileAlertTv = profileAlertTv;
    this.programListTv = programListTv;
    this.programsListCl = programsListCl;
    this.programsListHeaderCl = programsListHeaderCl;
    this.programsListRv = programsListRv;
    this.resetCv = resetCv;
    this.rollerPositionCl = rollerPositionCl;
    this.toolbarMain = toolbarMain;
    this.versionTv = versionTv;
  }

  /**
   * Returns the same object that bind received, i.e. the whole tree that every field points into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout attributes from
   * the XML are not turned into layout params, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only to build the root's layout params, and attaching is
   * done separately through addView. For example, inflate(inflater, container, false) gives the
   * root params suited to container but leaves it detached. If attachToParent is true, parent must
   * not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same lookups whether or not the root was just attached, since it only searches
    // below the view it is given.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the dashboard ids, not only one made by inflate. Each
   * findChildViewById result is assigned to its declared type. A view that has the right id but a
   * different class therefore fails at that assignment with a ClassCastException, not with the
   * NullPointerException below.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets every null check jump to the single throw after it while id still
    // holds the id that failed. On success the block never falls through, because it ends in a
    // return.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first in this
      // sequence is reported. For example, if both free_rv and main_sv are absent, the message
      // names free_rv.
      id = R.id.auto_guideline_left;
      Guideline autoGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.auto_guideline_right;
      Guideline autoGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (autoGuidelineRight == null) {
        break missingId;
      }

      id = R.id.bottom_space_v;
      View bottomSpaceV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceV == null) {
        break missingId;
      }

      id = R.id.chair_adjustment_cl;
      ConstraintLayout chairAdjustmentCl = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentCl == null) {
        break missingId;
      }

      id = R.id.chair_adjustment_iv;
      ImageView chairAdjustmentIv = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentIv == null) {
        break missingId;
      }

      id = R.id.disconnect_cv;
      MaterialCardView disconnectCv = ViewBindings.findChildViewById(rootView, id);
      if (disconnectCv == null) {
        break missingId;
      }

      id = R.id.favourites_cl;
      ConstraintLayout favouritesCl = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCl == null) {
        break missingId;
      }

      id = R.id.favourites_guideline_left;
      Guideline favouritesGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (favouritesGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.favourites_guideline_right;
      Guideline favouritesGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (favouritesGuidelineRight == null) {
        break missingId;
      }

      id = R.id.favourites_header_cl;
      ConstraintLayout favouritesHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (favouritesHeaderCl == null) {
        break missingId;
      }

      id = R.id.favourites_list_cl;
      ConstraintLayout favouritesListCl = ViewBindings.findChildViewById(rootView, id);
      if (favouritesListCl == null) {
        break missingId;
      }

      id = R.id.favourites_list_title_tv;
      TextViewCustomFont favouritesListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (favouritesListTitleTv == null) {
        break missingId;
      }

      id = R.id.favourites_mac_info_tv;
      TextViewCustomFont favouritesMacInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (favouritesMacInfoTv == null) {
        break missingId;
      }

      // RecyclerView fields are found here but get no adapter or layout manager in this class.
      // Whoever uses the binding must set those before the lists can show items.
      id = R.id.favourites_rv;
      RecyclerView favouritesRv = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRv == null) {
        break missingId;
      }

      id = R.id.free_cl;
      ConstraintLayout freeCl = ViewBindings.findChildViewById(rootView, id);
      if (freeCl == null) {
        break missingId;
      }

      id = R.id.free_guideline_left;
      Guideline freeGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (freeGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.free_guideline_right;
      Guideline freeGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (freeGuidelineRight == null) {
        break missingId;
      }

      id = R.id.free_header_cl;
      ConstraintLayout freeHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (freeHeaderCl == null) {
        break missingId;
      }

      id = R.id.free_list_tv;
      TextViewCustomFont freeListTv = ViewBindings.findChildViewById(rootView, id);
      if (freeListTv == null) {
        break missingId;
      }

      id = R.id.free_rv;
      RecyclerView freeRv = ViewBindings.findChildViewById(rootView, id);
      if (freeRv == null) {
        break missingId;
      }

      id = R.id.greetings_cl;
      ConstraintLayout greetingsCl = ViewBindings.findChildViewById(rootView, id);
      if (greetingsCl == null) {
        break missingId;
      }

      id = R.id.greetings_cl_guideline_left;
      Guideline greetingsClGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (greetingsClGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.greetings_cl_guideline_right;
      Guideline greetingsClGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (greetingsClGuidelineRight == null) {
        break missingId;
      }

      id = R.id.greetings_tv;
      TextViewCustomFont greetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTv == null) {
        break missingId;
      }

      id = R.id.issues_cv;
      MaterialCardView issuesCv = ViewBindings.findChildViewById(rootView, id);
      if (issuesCv == null) {
        break missingId;
      }

      id = R.id.issues_iv;
      ImageView issuesIv = ViewBindings.findChildViewById(rootView, id);
      if (issuesIv == null) {
        break missingId;
      }

      id = R.id.issues_tv1;
      TextViewCustomFont issuesTv1 = ViewBindings.findChildViewById(rootView, id);
      if (issuesTv1 == null) {
        break missingId;
      }

      id = R.id.issues_tv2;
      TextViewCustomFont issuesTv2 = ViewBindings.findChildViewById(rootView, id);
      if (issuesTv2 == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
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

      id = R.id.main_info_cl;
      ConstraintLayout mainInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoCl == null) {
        break missingId;
      }

      id = R.id.main_info_cv;
      MaterialCardView mainInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoCv == null) {
        break missingId;
      }

      id = R.id.main_info_guideline_left;
      Guideline mainInfoGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.main_info_guideline_right;
      Guideline mainInfoGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoGuidelineRight == null) {
        break missingId;
      }

      // Looked up under rootView like the others. Because the search covers the whole subtree,
      // views nested inside this ScrollView are also found through the same root.
      id = R.id.main_sv;
      ScrollView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.music_cv;
      MaterialCardView musicCv = ViewBindings.findChildViewById(rootView, id);
      if (musicCv == null) {
        break missingId;
      }

      id = R.id.profile_alert_tv;
      TextViewCustomFont profileAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (profileAlertTv == null) {
        break missingId;
      }

      id = R.id.program_list_tv;
      TextViewCustomFont programListTv = ViewBindings.findChildViewById(rootView, id);
      if (programListTv == null) {
        break missingId;
      }

      id = R.id.programs_list_cl;
      ConstraintLayout programsListCl = ViewBindings.findChildViewById(rootView, id);
      if (programsListCl == null) {
        break missingId;
      }

      id = R.id.programs_list_header_cl;
      ConstraintLayout programsListHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (programsListHeaderCl == null) {
        break missingId;
      }

      id = R.id.programs_list_rv;
      RecyclerView programsListRv = ViewBindings.findChildViewById(rootView, id);
      if (programsListRv == null) {
        break missingId;
      }

      id = R.id.reset_cv;
      MaterialCardView resetCv = ViewBindings.findChildViewById(rootView, id);
      if (resetCv == null) {
        break missingId;
      }

      id = R.id.roller_position_cl;
      ConstraintLayout rollerPositionCl = ViewBindings.findChildViewById(rootView, id);
      if (rollerPositionCl == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up as a plain View, because the type of the toolbar's root is checked by
      // ToolbarMainBinding.bind rather than here.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Built before the version_tv lookup, so the toolbar binding is created even if that later
      // lookup fails and the whole result is then discarded.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.version_tv;
      TextViewCustomFont versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another type throws a
      // ClassCastException here rather than a missing-view error.
      return new DashboardBinding((ConstraintLayout) rootView, autoGuidelineLeft,
          autoGuidelineRight, bottomSpaceV, chairAdjustmentCl, chairAdjustmentIv, disconnectCv,
          favouritesCl, favouritesGuidelineLeft, favouritesGuidelineRight, favouritesHeaderCl,
          favouritesListCl, favouritesListTitleTv, favouritesMacInfoTv, favouritesRv, freeCl,
          freeGuidelineLeft, freeGuidelineRight, freeHeaderCl, freeListTv, freeRv, greetingsCl,
          greetingsClGuidelineLeft, greetingsClGuidelineRight, greetingsTv, issuesCv, issuesIv,
          issuesTv1, issuesTv2, mainCl, mainGuidelineLeft, mainGuidelineRight, mainInfoCl,
          mainInfoCv, mainInfoGuidelineLeft, mainInfoGuidelineRight, mainSv, musicCv, profileAlertTv,
          programListTv, programsListCl, programsListHeaderCl, programsListRv, resetCv,
          rollerPositionCl, binding_toolbarMain, versionTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, so the message shows a readable id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
