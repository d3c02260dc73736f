/*
 * Binds the five children of the list_language_lyt layout, whose root is a ConstraintLayout, to
 * final typed fields. inflate creates the view tree and passes it to bind, and bind may also be
 * called on an existing tree. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first absent one, so a returned binding has no null fields.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ListLanguageLytBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout languageHolder;

  @NonNull
  public final ImageView rightarrow;

  @NonNull
  public final ImageView selectHand;

  @NonNull
  public final TextView textTitle;

  private ListLanguageLytBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout languageHolder, @NonNull ImageView rightarrow,
      @NonNull ImageView selectHand, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.languageHolder = languageHolder;
    this.rightarrow = rightarrow;
    this.selectHand = selectHand;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLanguageLytBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLanguageLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only shapes the layout params; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_language_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLanguageLytBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.languageHolder;
      RelativeLayout languageHolder = ViewBindings.findChildViewById(rootView, id);
      if (languageHolder == null) {
        break missingId;
      }

      id = R.id.rightarrow;
      ImageView rightarrow = ViewBindings.findChildViewById(rootView, id);
      if (rightarrow == null) {
        break missingId;
      }

      id = R.id.selectHand;
      ImageView selectHand = ViewBindings.findChildViewById(rootView, id);
      if (selectHand == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with a ClassCastException.
      return new ListLanguageLytBinding((ConstraintLayout) rootView, icon, languageHolder,
          rightarrow, selectHand, textTitle);
    }
    // For example, a missing selectHand leaves id at R.id.selectHand, and getResourceName turns it
    // into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
