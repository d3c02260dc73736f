/*
 * Binds four TextViews of the list_my_wifi layout, under a CardView root, to final fields. Both
 * inflate paths end in bind, which requires each of the four IDs and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ListMyWifiBinding implements ViewBinding {
  /**
   * The CardView root, handed back by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView vendorName;

  private ListMyWifiBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull TextView ipAddress, @NonNull TextView macAddress, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ipAddress = ipAddress;
    this.macAddress = macAddress;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_my_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyWifiBinding bind(@NonNull View rootView) {
    // The last ID tried, used to name the missing view in the exception.
    int id;
    missingId: {
      id = R.id.deviceName;
      // Returns null rather than throwing when no descendant of rootView has the ID.
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.macAddress;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ListMyWifiBinding((CardView) rootView, deviceName, ipAddress, macAddress,
          vendorName);
    }
    // For example, without macAddress, id is R.id.macAddress and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
