/*
 * Wraps the activity_scan_qrcode layout, whose root is a RelativeLayout, and keeps a typed
 * reference to each of its eleven id-bearing views. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every view by id in a fixed order and calls the private
 * constructor only once all of them are found. If a view is absent, bind throws an exception that
 * names the missing resource instead. Callers then read the public final fields, which never
 * change after construction, and use getRoot for the top view.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private so it is reached only through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectWifi;

  @NonNull
  public final ImageView copyPassword;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final LinearLayout resultFalse;

  @NonNull
  public final LinearLayout resultTrue;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiPassword;

  @NonNull
  public final TextView wifiType;

  /**
   * Private, so every instance comes from bind and holds only views that bind has already checked
   * are non-null.
   */
  private ActivityScanQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectWifi, @NonNull ImageView copyPassword,
      @NonNull ConstraintLayout header, @NonNull ImageView imgMainBack,
      @NonNull LinearLayout resultFalse, @NonNull LinearLayout resultTrue,
      @NonNull ImageView share, @NonNull TextView tvHeader, @NonNull TextView wifiName,
      @NonNull TextView wifiPassword, @NonNull TextView wifiType) {
    this.rootView = rootView;
    this.connectWifi = connectWifi;
    this.copyPassword = copyPassword;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.resultFalse = resultFalse;
    this.resultTrue = resultTrue;
    this.share = share;
    this.tvHeader = tvHeader;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
    this.wifiType = wifiType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent container to build
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the parent only supplies layout params; attaching,
    // when requested, is done separately below through addView.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step assigns id before it searches, so a break always leaves id pointing at the view
    // that failed. For example, if wifi_name and wifi_type are both absent, the error names
    // wifi_name because it is checked first.
    missingId: {
      id = R.id.connect_wifi;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      TextView connectWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectWifi == null) {
        break missingId;
      }

      id = R.id.copy_password;
      ImageView copyPassword = ViewBindings.findChildViewById(rootView, id);
      if (copyPassword == null) {
        break missingId;
      }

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

      id = R.id.resultFalse;
      LinearLayout resultFalse = ViewBindings.findChildViewById(rootView, id);
      if (resultFalse == null) {
        break missingId;
      }

      id = R.id.resultTrue;
      LinearLayout resultTrue = ViewBindings.findChildViewById(rootView, id);
      if (resultTrue == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      TextView wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      id = R.id.wifi_type;
      TextView wifiType = ViewBindings.findChildViewById(rootView, id);
      if (wifiType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. If the root is not a RelativeLayout, this
      // cast throws ClassCastException even though every child was found.
      return new ActivityScanQrcodeBinding((RelativeLayout) rootView, connectWifi, copyPassword,
          header, imgMainBack, resultFalse, resultTrue, share, tvHeader, wifiName, wifiPassword,
          wifiType);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable name such as one ending in wifi_type rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
