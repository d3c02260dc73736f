/*
 * Gives typed access to the fourteen views the QR code layout must contain, among them two text
 * inputs, two radio buttons and an image view. Inflation turns the layout resource into a view
 * tree. bind looks up each required id under its root in the same order as the fields are
 * declared, and stops at the first absent one with an exception. Only a complete set of views
 * reaches the private constructor. getRoot returns the root bind was given, which the caller
 * attaches or sets as content.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityQrcodeGenerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView generate;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout resultFalse;

  @NonNull
  public final LinearLayout resultTrue;

  @NonNull
  public final TextView saveQr;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPassword;

  @NonNull
  public final RadioButton wpa;

  @NonNull
  public final TextView wpaType;

  @NonNull
  public final RadioButton wpe;

  @NonNull
  public final TextView wpeType;

  /**
   * Reached only from bind once all fourteen lookups succeed. Many arguments share a type (five
   * TextViews, two ImageViews, two LinearLayouts, two EditTexts, two RadioButtons), so their order
   * must match the call in bind. A mismatch would put views into the wrong fields without a
   * compile error.
   */
  private ActivityQrcodeGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView generate, @NonNull ConstraintLayout header,
      @NonNull ImageView imgMainBack, @NonNull ImageView qrCode,
      @NonNull LinearLayout resultFalse, @NonNull LinearLayout resultTrue,
      @NonNull TextView saveQr, @NonNull TextView tvHeader, @NonNull EditText wifiName,
      @NonNull EditText wifiPassword, @NonNull RadioButton wpa, @NonNull TextView wpaType,
      @NonNull RadioButton wpe, @NonNull TextView wpeType) {
    this.rootView = rootView;
    this.generate = generate;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.qrCode = qrCode;
    this.resultFalse = resultFalse;
    this.resultTrue = resultTrue;
    this.saveQr = saveQr;
    this.tvHeader = tvHeader;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
    this.wpa = wpa;
    this.wpaType = wpaType;
    this.wpe = wpe;
    this.wpeType = wpeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no LayoutParams from its XML layout_ attributes until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityQrcodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here, with parent used only to build LayoutParams. Attaching is
    // left to the addView below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_qrcode_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeGenerateBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. The return inside the block is reached only when every lookup found its view.
    missingId: {
      id = R.id.generate;
      TextView generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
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

      // Resource ids in snake_case, such as qr_code, map to camelCase fields such as qrCode. Error
      // messages show the resource name, not the field name.
      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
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

      id = R.id.saveQr;
      TextView saveQr = ViewBindings.findChildViewById(rootView, id);
      if (saveQr == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      EditText wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      // The two radio buttons are looked up separately; nothing in this class groups them or
      // tracks which one is checked.
      id = R.id.wpa;
      RadioButton wpa = ViewBindings.findChildViewById(rootView, id);
      if (wpa == null) {
        break missingId;
      }

      id = R.id.wpa_type;
      TextView wpaType = ViewBindings.findChildViewById(rootView, id);
      if (wpaType == null) {
        break missingId;
      }

      id = R.id.wpe;
      RadioButton wpe = ViewBindings.findChildViewById(rootView, id);
      if (wpe == null) {
        break missingId;
      }

      id = R.id.wpe_type;
      TextView wpeType = ViewBindings.findChildViewById(rootView, id);
      if (wpeType == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every lookup, so a missing view is reported before
      // a wrong root type is.
      return new ActivityQrcodeGenerateBinding((RelativeLayout) rootView, generate, header,
          imgMainBack, qrCode, resultFalse, resultTrue, saveQr, tvHeader, wifiName, wifiPassword,
          wpa, wpaType, wpe, wpeType);
    }
    // Example: if wifi_password is missing, the first nine lookups pass and the tenth breaks with
    // id holding R.id.wifi_password. The message then ends with "<package>:id/wifi_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
