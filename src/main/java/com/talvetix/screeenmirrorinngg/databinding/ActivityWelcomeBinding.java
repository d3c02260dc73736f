/*
 * Holds typed references to the welcome layout's views. inflate builds the tree from
 * R.layout.activity_welcome and passes its root to bind, which finds the get-start TextView and
 * the logo ImageView below that root and wraps them with it. Callers use getRoot as the screen
 * content and the public fields to reach the two children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getStart;

  @NonNull
  public final ImageView logo;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView getStart, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.getStart = getStart;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and addView does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    // With getStart present but no logo, the message ends in id/logo.
    missingId: {
      id = R.id.getStart;
      TextView getStart = ViewBindings.findChildViewById(rootView, id);
      if (getStart == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, getStart, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
