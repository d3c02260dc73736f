/*
 * Ties the activity_main layout to typed references. inflate builds the view tree from that
 * layout, and bind walks it once, finding each required child by id and passing them all to the
 * private constructor. Each child is exposed as a public final field, and the RelativeLayout root
 * is exposed through getRoot. Lookups run in a fixed order inside a labelled block, and the first
 * one that returns null ends the walk with a NullPointerException naming that id. The mainNative
 * child is not kept as a raw view but wrapped in its own MainSmallNativeBinding.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

/**
 * Instances come only from bind, because the constructor is private, so each field holds a view
 * that bind found non-null, and no field is reassigned afterwards.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to RelativeLayout after all lookups
   * succeed, so a root of another class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Most rows come in pairs: a LinearLayout and an ImageView whose name ends in Icon. Each is
   * found by its own id and never derived from the other, so a missing id in the layout fails only
   * that one lookup in bind.
   */
  @NonNull
  public final LinearLayout adminPage;

  @NonNull
  public final ImageView adminPageIcon;

  @NonNull
  public final LinearLayout blankLl;

  @NonNull
  public final LinearLayout btnAllRouterPass;

  @NonNull
  public final ImageView btnAllRouterPassIcon;

  @NonNull
  public final LinearLayout btnDnsChange;

  @NonNull
  public final ImageView btnDnsChangeIcon;

  @NonNull
  public final LinearLayout btnPassGen;

  @NonNull
  public final ImageView btnPassGenIcon;

  @NonNull
  public final TextView countDevice;

  @NonNull
  public final ImageView device;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout generateQr;

  @NonNull
  public final ImageView generateQrIcon;

  @NonNull
  public final ImageView languageHolder;

  /**
   * Holds a nested binding rather than the view itself; it is built by passing the child found
   * under R.id.mainNative to MainSmallNativeBinding.bind.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  /**
   * Found under R.id.my_layout, so search the layout for my_layout rather than myLayout.
   */
  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final LinearLayout nearByWifi;

  @NonNull
  public final ImageView nearByWifiIcon;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView proBtn;

  @NonNull
  public final LinearLayout scanQr;

  @NonNull
  public final ImageView scanQrIcon;

  @NonNull
  public final LinearLayout scannerRl;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout speedTest;

  @NonNull
  public final ImageView speedTestIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final RelativeLayout textlayout;

  @NonNull
  public final RelativeLayout textlayout1;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout wifiList;

  @NonNull
  public final ImageView wifiListIcon;

  @NonNull
  public final LinearLayout wifiMap;

  @NonNull
  public final ImageView wifiMapIcon;

  @NonNull
  public final LinearLayout wumWifi;

  @NonNull
  public final ImageView wumWifiIcon;

  /**
   * Only stores references and checks nothing, relying on bind to reject nulls first. Argument
   * order must match the call in bind exactly, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adminPage,
      @NonNull ImageView adminPageIcon, @NonNull LinearLayout blankLl,
      @NonNull LinearLayout btnAllRouterPass, @NonNull ImageView btnAllRouterPassIcon,
      @NonNull LinearLayout btnDnsChange, @NonNull ImageView btnDnsChangeIcon,
      @NonNull LinearLayout btnPassGen, @NonNull ImageView btnPassGenIcon,
      @NonNull TextView countDevice, @NonNull ImageView device, @NonNull RelativeLayout first,
      @NonNull LinearLayout generateQr, @NonNull ImageView generateQrIcon,
      @NonNull ImageView languageHolder, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull LinearLayout nearByWifi,
      @NonNull ImageView nearByWifiIcon, @NonNull ImageView privacy, @NonNull ImageView proBtn,
      @NonNull LinearLayout scanQr, @NonNull ImageView scanQrIcon, @NonNull LinearLayout scannerRl,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout speedTest,
      @NonNull ImageView speedTestIcon, @NonNull TextView text, @NonNull LinearLayout textView,
      @NonNull RelativeLayout textlayout, @NonNull RelativeLayout textlayout1,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout wifiList,
      @NonNull ImageView wifiListIcon, @NonNull LinearLayout wifiMap,
      @NonNull ImageView wifiMapIcon, @NonNull LinearLayout wumWifi,
      @NonNull ImageView wumWifiIcon) {
    this.rootView = rootView;
    this.adminPage = adminPage;
    this.adminPageIcon = adminPageIcon;
    this.blankLl = blankLl;
    this.btnAllRouterPass = btnAllRouterPass;
    this.btnAllRouterPassIcon = btnAllRouterPassIcon;
    this.btnDnsChange = btnDnsChange;
    this.btnDnsChangeIcon = btnDnsChangeIcon;
    this.btnPassGen = btnPassGen;
    this.btnPassGenIcon = btnPassGenIcon;
    this.countDevice = countDevice;
    this.device = device;
    this.first = first;
    this.generateQr = generateQr;
    this.generateQrIcon = generateQrIcon;
    this.languageHolder = languageHolder;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.nearByWifi = nearByWifi;
    this.nearByWifiIcon = nearByWifiIcon;
    this.privacy = privacy;
    this.proBtn = proBtn;
    this.scanQr = scanQr;
    this.scanQrIcon = scanQrIcon;
    this.scannerRl = scannerRl;
    this.scrollView2 = scrollView2;
    this.speedTest = speedTest;
    this.speedTestIcon = speedTestIcon;
    this.text = text;
    this.textView = textView;
    this.textlayout = textlayout;
    this.textlayout1 = textlayout1;
    this.topBar = topBar;
    this.wifiList = wifiList;
    this.wifiListIcon = wifiListIcon;
    this.wifiMap = wifiMap;
    this.wifiMapIcon = wifiMapIcon;
    this.wumWifi = wumWifi;
    this.wumWifiIcon = wumWifiIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but attach is
    // always false, so inflate returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each step sets id before its search, so when a break leaves the block, id still holds the id
    // whose lookup failed.
    int id;
    // Every null lookup jumps to the error path after this block; only a run where all lookups
    // succeed reaches the return inside.
    missingId: {
      id = R.id.adminPage;
      // findChildViewById returns whatever type it is assigned to, so a view of another class
      // under this id throws ClassCastException here instead of yielding null.
      LinearLayout adminPage = ViewBindings.findChildViewById(rootView, id);
      if (adminPage == null) {
        break missingId;
      }

      id = R.id.adminPageIcon;
      ImageView adminPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (adminPageIcon == null) {
        break missingId;
      }

      id = R.id.blankLl;
      LinearLayout blankLl = ViewBindings.findChildViewById(rootView, id);
      if (blankLl == null) {
        break missingId;
      }

      id = R.id.btnAllRouterPass;
      LinearLayout btnAllRouterPass = ViewBindings.findChildViewById(rootView, id);
      if (btnAllRouterPass == null) {
        break missingId;
      }

      id = R.id.btnAllRouterPassIcon;
      ImageView btnAllRouterPassIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAllRouterPassIcon == null) {
        break missingId;
      }

      id = R.id.btnDnsChange;
      LinearLayout btnDnsChange = ViewBindings.findChildViewById(rootView, id);
      if (btnDnsChange == null) {
        break missingId;
      }

      id = R.id.btnDnsChangeIcon;
      ImageView btnDnsChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnDnsChangeIcon == null) {
        break missingId;
      }

      id = R.id.btnPassGen;
      LinearLayout btnPassGen = ViewBindings.findChildViewById(rootView, id);
      if (btnPassGen == null) {
        break missingId;
      }

      id = R.id.btnPassGenIcon;
      ImageView btnPassGenIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPassGenIcon == null) {
        break missingId;
      }

      id = R.id.countDevice;
      TextView countDevice = ViewBindings.findChildViewById(rootView, id);
      if (countDevice == null) {
        break missingId;
      }

      id = R.id.device;
      ImageView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.generateQr;
      LinearLayout generateQr = ViewBindings.findChildViewById(rootView, id);
      if (generateQr == null) {
        break missingId;
      }

      id = R.id.generateQrIcon;
      ImageView generateQrIcon = ViewBindings.findChildViewById(rootView, id);
      if (generateQrIcon == null) {
        break missingId;
      }

      id = R.id.languageHolder;
      ImageView languageHolder = ViewBindings.findChildViewById(rootView, id);
      if (languageHolder == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes through the nested binding.
      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs in the middle of the walk, so the lookups after it start only once the nested bind
      // returns.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.nearByWifi;
      LinearLayout nearByWifi = ViewBindings.findChildViewById(rootView, id);
      if (nearByWifi == null) {
        break missingId;
      }

      id = R.id.nearByWifiIcon;
      ImageView nearByWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearByWifiIcon == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.proBtn;
      ImageView proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.scanQr;
      LinearLayout scanQr = ViewBindings.findChildViewById(rootView, id);
      if (scanQr == null) {
        break missingId;
      }

      id = R.id.scanQrIcon;
      ImageView scanQrIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanQrIcon == null) {
        break missingId;
      }

      id = R.id.scannerRl;
      LinearLayout scannerRl = ViewBindings.findChildViewById(rootView, id);
      if (scannerRl == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.speedTest;
      LinearLayout speedTest = ViewBindings.findChildViewById(rootView, id);
      if (speedTest == null) {
        break missingId;
      }

      id = R.id.speedTestIcon;
      ImageView speedTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedTestIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textlayout;
      RelativeLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      id = R.id.textlayout1;
      RelativeLayout textlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textlayout1 == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.wifiList;
      LinearLayout wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifiListIcon;
      ImageView wifiListIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiListIcon == null) {
        break missingId;
      }

      id = R.id.wifiMap;
      LinearLayout wifiMap = ViewBindings.findChildViewById(rootView, id);
      if (wifiMap == null) {
        break missingId;
      }

      id = R.id.wifiMapIcon;
      ImageView wifiMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiMapIcon == null) {
        break missingId;
      }

      id = R.id.wumWifi;
      LinearLayout wumWifi = ViewBindings.findChildViewById(rootView, id);
      if (wumWifi == null) {
        break missingId;
      }

      id = R.id.wumWifiIcon;
      ImageView wumWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wumWifiIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; all of them are passed in constructor
      // parameter order.
      return new ActivityMainBinding((RelativeLayout) rootView, adminPage, adminPageIcon, blankLl,
          btnAllRouterPass, btnAllRouterPassIcon, btnDnsChange, btnDnsChangeIcon, btnPassGen,
          btnPassGenIcon, countDevice, device, first, generateQr, generateQrIcon, languageHolder,
          binding_mainNative, myLayout, nearByWifi, nearByWifiIcon, privacy, proBtn, scanQr,
          scanQrIcon, scannerRl, scrollView2, speedTest, speedTestIcon, text, textView, textlayout,
          textlayout1, topBar, wifiList, wifiListIcon, wifiMap, wifiMapIcon, wumWifi, wumWifiIcon);
    }
    // Example: if every view through btnDnsChange is found but btnDnsChangeIcon is not, id still
    // equals R.id.btnDnsChangeIcon, and the message gives its full resource name in
    // package:id/name form. Views later in the order are never searched, so only the first missing
    // one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
