package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final LinearLayout wifiDisableLl;

  /**
   * No layout manager or adapter is set here. A RecyclerView shows nothing until it has both.
   */
  @NonNull
  public final RecyclerView wifiRv;

  private ActivityWifiListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header, @NonNull ImageView imgMainBack, @NonNull ProgressBar process, @NonNull LinearLayout wifiDisableLl, @NonNull RecyclerView wifiRv) {
    this.rootView = rootView;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.process = process;
    this.wifiDisableLl = wifiDisableLl;
    this.wifiRv = wifiRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters come from it; attaching is done by
    // addView. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id a failure reports. For example, with header and
    // imgMainBack found but no process view, id is R.id.process at the break, and the message ends
    // in id/process.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.wifiDisableLl;
      LinearLayout wifiDisableLl = ViewBindings.findChildViewById(rootView, id);
      if (wifiDisableLl == null) {
        break missingId;
      }

      id = R.id.wifiRv;
      RecyclerView wifiRv = ViewBindings.findChildViewById(rootView, id);
      if (wifiRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityWifiListBinding((RelativeLayout) rootView, header, imgMainBack, process, wifiDisableLl, wifiRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
