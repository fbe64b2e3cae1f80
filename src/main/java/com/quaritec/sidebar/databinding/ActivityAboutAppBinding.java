/*
 * Gives typed access to the about-app screen's views. inflate() builds the view tree unattached,
 * optionally adds it to parent, and passes it to bind(). bind() finds each required child by ID in
 * a fixed order and wraps the toolbar child in its own ToolbarLayoutBinding. It then stores
 * everything in final fields, and getRoot() returns the same root that was bound.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_about_app. bind() either yields all 6 views or throws.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final AppCompatButton btnTermsAndConditions;

  @NonNull
  public final TextView textViewWebsiteCnFiling;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon,
      @NonNull TextView appTitle,
      @NonNull TextView appVersion,
      @NonNull AppCompatButton btnTermsAndConditions,
      @NonNull TextView textViewWebsiteCnFiling,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
    this.appVersion = appVersion;
    this.btnTermsAndConditions = btnTermsAndConditions;
    this.textViewWebsiteCnFiling = textViewWebsiteCnFiling;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflate would otherwise return parent instead of the
    // layout root. Adding the view by hand keeps bind() working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a miss breaks out of this block with id still
    // naming that view. For example, a missing app_version leaves id at R.id.app_version for the
    // message below.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btn_terms_and_conditions;
      AppCompatButton btnTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textViewWebsiteCnFiling;
      TextView textViewWebsiteCnFiling = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsiteCnFiling == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is exposed as its own binding rather than as a
      // bare View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, appIcon, appTitle, appVersion, btnTermsAndConditions, textViewWebsiteCnFiling, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
