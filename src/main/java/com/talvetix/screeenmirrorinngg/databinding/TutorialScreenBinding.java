/*
 * Binds the tutorial_screen layout, whose RelativeLayout root must contain a ViewPager with id
 * screen_viewpager. Both inflate overloads route through bind, which looks up that pager and wraps
 * it together with the root. A missing pager makes bind throw.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talvetix.screeenmirrorinngg.R;

public final class TutorialScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager screenViewpager;

  private TutorialScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager screenViewpager) {
    this.rootView = rootView;
    this.screenViewpager = screenViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.tutorial_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required view, so the error path can only ever name screen_viewpager.
      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new TutorialScreenBinding((RelativeLayout) rootView, screenViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
