/*
 * Wraps the activity_custom_dns layout, a top bar with back image and header text above a
 * FrameLayout, in one object with typed, final references. inflate creates the views and passes
 * the root to bind. bind checks the four child IDs in order, then casts the root and builds the
 * object, or throws for the first missing child.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityCustomDnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameCustomDns;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; instances come only from bind, after each argument has been found.
   */
  private ActivityCustomDnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameCustomDns, @NonNull ImageView imgMainBack,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frameCustomDns = frameCustomDns;
    this.imgMainBack = imgMainBack;
    this.topBar = topBar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what reaches bind; attaching
    // is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_custom_dns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDnsBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.frameCustomDns;
      FrameLayout frameCustomDns = ViewBindings.findChildViewById(rootView, id);
      if (frameCustomDns == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException once all
      // four views are found.
      return new ActivityCustomDnsBinding((ConstraintLayout) rootView, frameCustomDns, imgMainBack,
          topBar, tvHeader);
    }
    // The exception is a NullPointerException naming the resource, such as
    // com.talvetix.screeenmirrorinngg:id/frameCustomDns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
