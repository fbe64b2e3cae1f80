/*
 * Gives typed access to the PDF view, the swipe-refresh container and the toolbar of the
 * activity_operation_manual layout. inflate() creates the tree from that layout and delegates to
 * bind(), which finds the three views by id under the given root and only then builds the holder;
 * getRoot() hands back that root as a ConstraintLayout.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;
import com.rajat.pdfviewer.PdfRendererView;

/**
 * Typed view references for activity_operation_manual. bind() either yields all 3 views or throws.
 */
public final class ActivityOperationManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stored as a ToolbarLayoutBinding made from the view with id toolbar_layout, not as that view
   * itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind() and holds only views it actually found.
   */
  private ActivityOperationManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull PdfRendererView pdfView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params; the root is added to it below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationManualBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pdfView, swipeRefreshLayout, then toolbar_layout; when several are missing, the
    // first in this order is the one reported, since id is overwritten just before each search.
    missingId: {
      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityOperationManualBinding((ConstraintLayout) rootView, pdfView, swipeRefreshLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
