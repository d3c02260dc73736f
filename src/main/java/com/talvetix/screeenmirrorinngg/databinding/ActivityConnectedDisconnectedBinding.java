/*
 * Wraps the activity_connected_disconnected layout in an object with final, typed references to
 * its root and twelve child views. The views include both a succeedLayout and a disconnectLayout
 * group, and each needs its own text and image views. Inflation goes through inflate, which always
 * finishes in bind. bind resolves every ID in a fixed sequence and either builds the object or
 * throws naming the first absent view. The getRoot result is the view to show.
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

public final class ActivityConnectedDisconnectedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionImage;

  @NonNull
  public final TextView connectionText;

  @NonNull
  public final TextView connectionTextName;

  @NonNull
  public final ImageView disChainImage;

  @NonNull
  public final TextView disConnectionText;

  /**
   * Both this group and succeedLayout are required, so bind throws unless the layout contains both
   * of them at once.
   */
  @NonNull
  public final ConstraintLayout disconnectLayout;

  @NonNull
  public final TextView dnsName;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ConstraintLayout succeedLayout;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityConnectedDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionImage,
      @NonNull TextView connectionText, @NonNull TextView connectionTextName,
      @NonNull ImageView disChainImage, @NonNull TextView disConnectionText,
      @NonNull ConstraintLayout disconnectLayout, @NonNull TextView dnsName,
      @NonNull ImageView imgMainBack, @NonNull ConstraintLayout succeedLayout,
      @NonNull TextView timeValue, @NonNull ConstraintLayout topBar, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.connectionImage = connectionImage;
    this.connectionText = connectionText;
    this.connectionTextName = connectionTextName;
    this.disChainImage = disChainImage;
    this.disConnectionText = disConnectionText;
    this.disconnectLayout = disconnectLayout;
    this.dnsName = dnsName;
    this.imgMainBack = imgMainBack;
    this.succeedLayout = succeedLayout;
    this.timeValue = timeValue;
    this.topBar = topBar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached with this overload; the caller adds the returned root to its screen or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the return value is the new root and not parent;
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_connected_disconnected, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedDisconnectedBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it names the view that failed. Example: if
    // dnsName is absent, id equals R.id.dnsName and the later views are never searched.
    int id;
    missingId: {
      id = R.id.connectionImage;
      // Only rootView's descendants are searched, and a view of the wrong class under this ID
      // raises a ClassCastException instead of returning null.
      ImageView connectionImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionImage == null) {
        break missingId;
      }

      id = R.id.connectionText;
      TextView connectionText = ViewBindings.findChildViewById(rootView, id);
      if (connectionText == null) {
        break missingId;
      }

      id = R.id.connectionTextName;
      TextView connectionTextName = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextName == null) {
        break missingId;
      }

      id = R.id.disChainImage;
      ImageView disChainImage = ViewBindings.findChildViewById(rootView, id);
      if (disChainImage == null) {
        break missingId;
      }

      id = R.id.disConnectionText;
      TextView disConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (disConnectionText == null) {
        break missingId;
      }

      id = R.id.disconnectLayout;
      ConstraintLayout disconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLayout == null) {
        break missingId;
      }

      id = R.id.dnsName;
      TextView dnsName = ViewBindings.findChildViewById(rootView, id);
      if (dnsName == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.succeedLayout;
      ConstraintLayout succeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (succeedLayout == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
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

      // The ConstraintLayout cast runs only when all twelve lookups have found their views.
      return new ActivityConnectedDisconnectedBinding((ConstraintLayout) rootView,
          connectionImage, connectionText, connectionTextName, disChainImage, disConnectionText,
          disconnectLayout, dnsName, imgMainBack, succeedLayout, timeValue, topBar, tvHeader);
    }
    // getResourceName gives the package:id/name form, for example
    // com.talvetix.screeenmirrorinngg:id/connectionImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
