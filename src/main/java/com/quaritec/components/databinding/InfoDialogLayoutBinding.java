/*
 * Binds the info dialog layout to typed references for ten required children: four buttons, two
 * text views, an image view, two constraint containers and a guideline. inflate builds the tree
 * and passes its root to bind, and bind can also be called on an existing tree. bind resolves each
 * child by id in a fixed order, stops at the first one it cannot find, and reports that id in a
 * NullPointerException. Because every field is final and set only after all lookups succeed, an
 * instance never holds a null view.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;

public final class InfoDialogLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button anotherButton;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button leftButton;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftRightButtonGuideline;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button singleButton;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all ten views
   * are found.
   */
  private InfoDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button anotherButton,
      @NonNull ConstraintLayout dialogContent, @NonNull TextView dialogDescription,
      @NonNull ConstraintLayout dialogHeader, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogTitle, @NonNull Button leftButton,
      @NonNull Guideline leftRightButtonGuideline, @NonNull Button rightButton,
      @NonNull Button singleButton) {
    this.rootView = rootView;
    this.anotherButton = anotherButton;
    this.dialogContent = dialogContent;
    this.dialogDescription = dialogDescription;
    this.dialogHeader = dialogHeader;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.leftButton = leftButton;
    this.leftRightButtonGuideline = leftRightButtonGuideline;
    this.rightButton = rightButton;
    this.singleButton = singleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root, not the parent. Attachment,
    // when requested, happens on the next lines via addView.
    View root = inflater.inflate(R.layout.info_dialog_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path can report it. For example, if
      // left_button and right_button are both missing, left_button is found missing first and is
      // the one named.
      id = R.id.another_button;
      Button anotherButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_right_button_guideline;
      Guideline leftRightButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftRightButtonGuideline == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.single_button;
      Button singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new InfoDialogLayoutBinding((ConstraintLayout) rootView, anotherButton, dialogContent,
          dialogDescription, dialogHeader, dialogIcon, dialogTitle, leftButton,
          leftRightButtonGuideline, rightButton, singleButton);
    }
    // Reached only through a break, when id holds the first unresolved view; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
