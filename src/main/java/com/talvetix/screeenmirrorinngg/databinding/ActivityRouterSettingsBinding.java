/*
 * Binds the six views the router settings layout must contain, including a WebView, to final
 * fields. inflate produces the tree and passes its root to bind, which checks each id under that
 * root in turn and throws naming the first one missing. Only when all six are found does the
 * private constructor store them, together with the root that getRoot returns.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityRouterSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView lgnowifi;

  @NonNull
  public final RelativeLayout settingHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final WebView webSetting;

  /**
   * Only bind calls this, with every argument already checked for null. The three ImageView
   * arguments must stay in the same order as the call in bind.
   */
  private ActivityRouterSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainBack, @NonNull ImageView imgRefresh, @NonNull ImageView lgnowifi,
      @NonNull RelativeLayout settingHeader, @NonNull TextView tvHeader,
      @NonNull WebView webSetting) {
    this.rootView = rootView;
    this.imgMainBack = imgMainBack;
    this.imgRefresh = imgRefresh;
    this.lgnowifi = lgnowifi;
    this.settingHeader = settingHeader;
    this.tvHeader = tvHeader;
    this.webSetting = webSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only LayoutParams. When attachToParent is true,
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_router_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterSettingsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one. For example, imgMainBack is reported before webSetting.
    missingId: {
      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lgnowifi;
      ImageView lgnowifi = ViewBindings.findChildViewById(rootView, id);
      if (lgnowifi == null) {
        break missingId;
      }

      id = R.id.settingHeader;
      RelativeLayout settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.webSetting;
      WebView webSetting = ViewBindings.findChildViewById(rootView, id);
      if (webSetting == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups pass.
      return new ActivityRouterSettingsBinding((RelativeLayout) rootView, imgMainBack, imgRefresh,
          lgnowifi, settingHeader, tvHeader, webSetting);
    }
    // Example: if lgnowifi is absent, the third lookup breaks with id still R.id.lgnowifi, and the
    // NullPointerException message ends with "<package>:id/lgnowifi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
