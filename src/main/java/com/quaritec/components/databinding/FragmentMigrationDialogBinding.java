/*
 * Binds one dialog layout to typed references for its seven required children: two buttons, two
 * text views, an image view and two nested constraint containers. Callers either use inflate,
 * which builds the view tree and passes its root to bind, or call bind directly on a tree they
 * already hold. bind looks up every child by id and either returns an instance with all fields set
 * or throws, so an existing instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;

public final class FragmentMigrationDialogBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same object handed to bind, cast to
   * ConstraintLayout.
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
  public final Button singleButton;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field is assigned exactly
   * once with a non-null view.
   */
  private FragmentMigrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button anotherButton, @NonNull ConstraintLayout dialogContent,
      @NonNull TextView dialogDescription, @NonNull ConstraintLayout dialogHeader,
      @NonNull ImageView dialogIcon, @NonNull TextView dialogTitle, @NonNull Button singleButton) {
    this.rootView = rootView;
    this.anotherButton = anotherButton;
    this.dialogContent = dialogContent;
    this.dialogDescription = dialogDescription;
    this.dialogHeader = dialogHeader;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.singleButton = singleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the inflater can build
    // the root's layout params from it. Attaching is done separately so the returned binding wraps
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_migration_dialog, parent, false);
    // With attachToParent true the caller must supply a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that failed.
      // The checks run in the written order, so if dialog_content and dialog_title are both
      // absent, the error names dialog_content.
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

      id = R.id.single_button;
      Button singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      // The root itself is not looked up by id; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentMigrationDialogBinding((ConstraintLayout) rootView, anotherButton,
          dialogContent, dialogDescription, dialogHeader, dialogIcon, dialogTitle, singleButton);
    }
    // Converts the numeric id to its full resource name, so the message ends in a readable form
    // such as id/single_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
