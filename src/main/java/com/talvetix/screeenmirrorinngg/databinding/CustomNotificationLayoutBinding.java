/*
 * Gives typed access to the views of the custom_notification_layout layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * six child views in order and fails fast with the missing view's resource name; otherwise it
 * builds the binding. The toprel field is not looked up but is the root itself.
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

public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectedText;

  @NonNull
  public final ImageView disconnected;

  @NonNull
  public final TextView dnsName;

  @NonNull
  public final TextView dnsV4Text1;

  @NonNull
  public final TextView dnsV4Text2;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * toprel and getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout toprel;

  private CustomNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectedText, @NonNull ImageView disconnected, @NonNull TextView dnsName,
      @NonNull TextView dnsV4Text1, @NonNull TextView dnsV4Text2, @NonNull ImageView icon,
      @NonNull RelativeLayout toprel) {
    this.rootView = rootView;
    this.connectedText = connectedText;
    this.disconnected = disconnected;
    this.dnsName = dnsName;
    this.dnsV4Text1 = dnsV4Text1;
    this.dnsV4Text2 = dnsV4Text2;
    this.icon = icon;
    this.toprel = toprel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on break, it identifies the first view that was not
    // found.
    missingId: {
      id = R.id.connectedText;
      TextView connectedText = ViewBindings.findChildViewById(rootView, id);
      if (connectedText == null) {
        break missingId;
      }

      id = R.id.disconnected;
      ImageView disconnected = ViewBindings.findChildViewById(rootView, id);
      if (disconnected == null) {
        break missingId;
      }

      id = R.id.dnsName;
      TextView dnsName = ViewBindings.findChildViewById(rootView, id);
      if (dnsName == null) {
        break missingId;
      }

      id = R.id.dnsV4Text1;
      TextView dnsV4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4Text1 == null) {
        break missingId;
      }

      id = R.id.dnsV4Text2;
      TextView dnsV4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4Text2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. Both casts here throw ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout toprel = (RelativeLayout) rootView;

      return new CustomNotificationLayoutBinding((RelativeLayout) rootView, connectedText,
          disconnected, dnsName, dnsV4Text1, dnsV4Text2, icon, toprel);
    }
    // Reached only through a break. For example, a missing icon leaves id at R.id.icon, and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
