/*
 * Binds the small topbar layout, holding its back ImageView and header TextView under a
 * ConstraintLayout root. It is used on its own through inflate, and AppBarMainBinding also calls
 * bind directly on its mainHeader view, so bind must work on a view tree it did not inflate.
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

import com.talvetix.screeenmirrorinngg.R;

public final class TopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final TextView tvHeader;

  private TopbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMainBack,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imgMainBack = imgMainBack;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is left to the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block; its id is then reported below.
    int id;
    // imgMainBack is checked first, so if both views are missing the message names imgMainBack.
    missingId: {
      id = R.id.imgMainBack;
      ImageView imgMainBack = rootView.findViewById(id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this also applies to the
      // mainHeader view passed in from AppBarMainBinding.
      return new TopbarBinding((ConstraintLayout) rootView, imgMainBack, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
