/*
 * Gives typed access to the views of the activity_issues layout. inflate builds the layout and
 * hands its root to bind, which finds each required child by id, wraps the toolbar_main include in
 * a ToolbarMainBinding, and then calls the private constructor. A binding exists only when all
 * five lookups succeed; otherwise bind throws, naming the first absent view.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class ActivityIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout issuesListCl;

  @NonNull
  public final TextViewCustomFont issuesTv;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  /**
   * Nested binding for the included toolbar rather than a view, built by bind from the view found
   * under toolbar_main.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  private ActivityIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout issuesListCl, @NonNull TextViewCustomFont issuesTv,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.issuesListCl = issuesListCl;
    this.issuesTv = issuesTv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; parent still supplies
    // layout params, and it must be non-null when attachToParent is true because of the addView
    // call.
    View root = inflater.inflate(R.layout.activity_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in the order issues_list_cl, issues_tv, the two guidelines, toolbar_main; a break
    // at any of them skips construction, so if issues_tv is absent the guidelines are never looked
    // up and the message names issues_tv.
    missingId: {
      id = R.id.issues_list_cl;
      ConstraintLayout issuesListCl = ViewBindings.findChildViewById(rootView, id);
      if (issuesListCl == null) {
        break missingId;
      }

      id = R.id.issues_tv;
      TextViewCustomFont issuesTv = ViewBindings.findChildViewById(rootView, id);
      if (issuesTv == null) {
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

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // Assumes the layout root is a ConstraintLayout; another root type fails with
      // ClassCastException at this cast.
      return new ActivityIssuesBinding((ConstraintLayout) rootView, issuesListCl, issuesTv,
          mainGuidelineLeft, mainGuidelineRight, binding_toolbarMain);
    }
    // Only reached by a break: id names the first absent view, and getResourceName turns it into
    // readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
