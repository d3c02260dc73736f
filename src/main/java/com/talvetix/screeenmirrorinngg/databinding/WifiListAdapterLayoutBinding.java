/*
 * Binds the wifi_list_adapter_layout layout. bind resolves four children, an ImageView and three
 * TextViews named name, speedTest and status, and wraps them with the RelativeLayout root. The
 * root is also stored as mainLl. The lookups happen in a fixed order, and the first missing view
 * aborts bind with an exception that names it. Callers then reach each child directly through the
 * fields, with no further lookups.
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

public final class WifiListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIcon;

  /**
   * The same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView speedTest;

  @NonNull
  public final TextView status;

  private WifiListAdapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIcon,
      @NonNull RelativeLayout mainLl, @NonNull TextView name, @NonNull TextView speedTest,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.mainLl = mainLl;
    this.name = name;
    this.speedTest = speedTest;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.wifi_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icIcon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      // Not looked up: mainLl is the root cast to RelativeLayout, so it cannot be missing. A root
      // of another type throws ClassCastException here, before name is checked.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.speedTest;
      TextView speedTest = ViewBindings.findChildViewById(rootView, id);
      if (speedTest == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as mainLl.
      return new WifiListAdapterLayoutBinding((RelativeLayout) rootView, icIcon, mainLl, name,
          speedTest, status);
    }
    // id still holds the last id assigned. mainLl assigns none, so a failure after it names name,
    // speedTest or status, never mainLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
