/*
 * Ties the activity_near_by_wifi layout to typed references. inflate builds the tree, and bind
 * looks up the required children by id in a fixed order. It throws a NullPointerException naming
 * the id at the first lookup that returns null. On success, the private constructor stores every
 * view, including the root under two names.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityNearByWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgMainBack;

  /**
   * The same object as rootView and getRoot(); bind takes it straight from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final RecyclerView wifiRv;

  private ActivityNearByWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView imgMainBack, @NonNull RelativeLayout main,
      @NonNull TextView msg, @NonNull ProgressBar process, @NonNull TextView tvHeader,
      @NonNull RecyclerView wifiRv) {
    this.rootView = rootView;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.main = main;
    this.msg = msg;
    this.process = process;
    this.tvHeader = tvHeader;
    this.wifiRv = wifiRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns this layout's root rather than parent. When
    // attachToParent is true, the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_near_by_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      // No lookup or null check happens here. The cast runs before the lookups below, so a root of
      // another class throws ClassCastException at this point rather than at the return.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The layout id is wifi_rv, while the field is named wifiRv.
      id = R.id.wifi_rv;
      RecyclerView wifiRv = ViewBindings.findChildViewById(rootView, id);
      if (wifiRv == null) {
        break missingId;
      }

      return new ActivityNearByWifiBinding((RelativeLayout) rootView, header, imgMainBack, main, msg,
          process, tvHeader, wifiRv);
    }
    // Example: with msg present but process missing, id still holds R.id.process, so the message
    // names that id, and tvHeader and wifi_rv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
