/*
 * Binds the wait_popup layout. bind checks for the gifImage and textImage children and wraps them
 * with the ConstraintLayout root. mainLayout is not searched for; it is set to the root itself, so
 * getRoot and mainLayout return the same object. bind stops with an exception if either child is
 * missing or if the root is of another type.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class WaitPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textImage;

  private WaitPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gifImage,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView textImage) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.mainLayout = mainLayout;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done explicitly, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wait_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // gifImage is checked before textImage, so if both are missing the message names gifImage.
      id = R.id.gifImage;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      // No lookup or null check: mainLayout is taken to be the root view itself, so it cannot be
      // missing. This cast comes before the textImage lookup, so a root of another type fails with
      // ClassCastException before a missing textImage can be reported.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textImage;
      TextView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new WaitPopupBinding((ConstraintLayout) rootView, gifImage, mainLayout, textImage);
    }
    // Reached only by a break. id is never set for mainLayout, so the message can name only
    // gifImage or textImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
