/*
 * Ties the speed_help_dialog layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and passes them, with the root,
 * to the private constructor. The caller therefore gets either an object whose five child fields
 * are all set, or an exception. All fields are final and set once, and getRoot returns the root
 * ConstraintLayout.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class SpeedHelpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout closeImage;

  /**
   * Found by id among the root's descendants, so this is a child layout, separate from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout okImage;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private SpeedHelpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout closeImage, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout okImage, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.mainLayout = mainLayout;
    this.okImage = okImage;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params; attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.speed_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedHelpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several views are missing the error names the
    // first in this sequence. For example, if closeImage is found and mainLayout is absent, id is
    // left at R.id.mainLayout.
    missingId: {
      id = R.id.closeImage;
      ConstraintLayout closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.okImage;
      ConstraintLayout okImage = ViewBindings.findChildViewById(rootView, id);
      if (okImage == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type fails
      // here with a ClassCastException rather than the missing-view error.
      return new SpeedHelpDialogBinding((ConstraintLayout) rootView, closeImage, mainLayout,
          okImage, textView8, textView9);
    }
    // Reached only through a break. id then holds the lookup that failed, and getResourceName
    // turns it into a readable name ending in, for example, id/mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
