/*
 * Gives typed access to the four id-bearing views of the activity_single_dns_change layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind
 * fetches each view by id and builds the object only if all four exist; otherwise it throws with
 * the missing view's resource name. Once built, the object's references stay fixed.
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

public final class ActivitySingleDnsChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSingleDns;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Instances come only from bind, so every field here is a view that bind found in the tree.
   */
  private ActivitySingleDnsChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSingleDns, @NonNull ImageView imgMainBack,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frameSingleDns = frameSingleDns;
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
  public static ActivitySingleDnsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDnsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params at this point; the attach step follows
    // below.
    View root = inflater.inflate(R.layout.activity_single_dns_change, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDnsChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order frameSingleDns, imgMainBack, topBar, tvHeader. If frameSingleDns is
    // missing, bind stops at the first check and never examines the others.
    missingId: {
      id = R.id.frameSingleDns;
      FrameLayout frameSingleDns = ViewBindings.findChildViewById(rootView, id);
      if (frameSingleDns == null) {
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

      // This cast requires the layout's root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ActivitySingleDnsChangeBinding((ConstraintLayout) rootView, frameSingleDns,
          imgMainBack, topBar, tvHeader);
    }
    // getResourceName maps the failed id to its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
