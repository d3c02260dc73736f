/*
 * Binds the close_dns_v4_dialog layout, giving callers its five children (three ImageViews, one
 * ConstraintLayout and one TextView) as final fields alongside the root. The inflate overloads
 * create the tree and delegate to bind. bind resolves the five IDs in order and throws before
 * construction if one is absent, so every field of a built instance refers to a live view.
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

public final class CloseDnsV4DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enable;

  @NonNull
  public final ImageView keep;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView mainText;

  /**
   * Typed as ImageView, so the view under R.id.subText must be an ImageView or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView subText;

  private CloseDnsV4DialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView enable,
      @NonNull ImageView keep, @NonNull ConstraintLayout mainLayout, @NonNull TextView mainText,
      @NonNull ImageView subText) {
    this.rootView = rootView;
    this.enable = enable;
    this.keep = keep;
    this.mainLayout = mainLayout;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDnsV4DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseDnsV4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. It must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.close_dns_v4_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDnsV4DialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.enable;
      ImageView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.keep;
      ImageView keep = ViewBindings.findChildViewById(rootView, id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subText;
      ImageView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast of rootView is the last check and
      // throws if the root is not a ConstraintLayout.
      return new CloseDnsV4DialogBinding((ConstraintLayout) rootView, enable, keep, mainLayout,
          mainText, subText);
    }
    // id is the lookup that broke out; for example, it is R.id.mainLayout when enable and keep
    // were found but mainLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
