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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.talvetix.screeenmirrorinngg.R;

public final class ActivityWifiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgMainBack;

  /**
   * This binding makes no lifecycle calls on the map. Google Maps requires whoever owns a MapView
   * to forward onCreate, onResume, onPause and the other lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ActivityWifiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address, @NonNull CardView cv, @NonNull LinearLayout detailsLl, @NonNull RelativeLayout header, @NonNull ImageView imgMainBack, @NonNull MapView mapView, @NonNull TextView password, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.address = address;
    this.cv = cv;
    this.detailsLl = detailsLl;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.mapView = mapView;
    this.password = password;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters; addView
    // attaches afterwards. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // is absent. For example, if address and cv are found but detailsLl is not, id is
    // R.id.detailsLl at the break and the remaining six lookups never run.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.detailsLl;
      LinearLayout detailsLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsLl == null) {
        break missingId;
      }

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

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWifiDetailsBinding((RelativeLayout) rootView, address, cv, detailsLl, header, imgMainBack, mapView, password, title, type);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
