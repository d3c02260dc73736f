/*
 * Binds the views of the activity_all_router_admin layout into one holder of final fields, so an
 * activity can reach its bar charts, RecyclerView, scroll view and many TextViews without repeated
 * findViewById calls. Control runs through inflate and then bind. bind looks up each required
 * child in a fixed order and checks each one for null. Only when all are found does it pass them
 * to the private constructor, along with the root cast to ConstraintLayout. Any absent child makes
 * bind throw a NullPointerException naming the first missing id. A layout edit that drops or
 * renames an id therefore fails here when the screen is created, rather than later at first use.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.talvetix.screeenmirrorinngg.R;

public final class ActivityAllRouterAdminBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout of the layout, returned by getRoot. Every public field below is
   * a descendant of it, because bind's lookups never match the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout GraphHolder;

  @NonNull
  public final ConstraintLayout allRouterHeader;

  /**
   * BarChart comes from the MPAndroidChart library. The binding only locates it, so data, axes and
   * styling are left to the code that uses the binding.
   */
  @NonNull
  public final BarChart barChartDown;

  @NonNull
  public final BarChart barChartUP;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View botoomdevide;

  /**
   * A RelativeLayout rather than a Button, so any click listener must be set on this container.
   */
  @NonNull
  public final RelativeLayout btnRouterSetting;

  /**
   * Also a plain View, like botoomdevide.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final RelativeLayout ipinfo;

  @NonNull
  public final ConstraintLayout netInfoHolder;

  @NonNull
  public final RelativeLayout recycle;

  @NonNull
  public final ConstraintLayout routerHolder;

  /**
   * The binding sets no adapter or layout manager, and the RecyclerView shows nothing until its
   * owner supplies both.
   */
  @NonNull
  public final RecyclerView rvcRouters;

  /**
   * A ScrollView allows only one direct child, so anything it scrolls must sit inside a single
   * container in the XML.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout textlayout;

  /**
   * Labels come in pairs such as tvConnected and tvConnected1. Each is a separate view with its
   * own id, and the binding does not link them.
   */
  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvConnected1;

  @NonNull
  public final TextView tvDns1;

  @NonNull
  public final TextView tvDns11;

  @NonNull
  public final TextView tvDns2;

  @NonNull
  public final TextView tvDns21;

  @NonNull
  public final TextView tvDownLinkSpeed1;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvGateway1;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIp1;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvNetMask;

  @NonNull
  public final TextView tvNetMask1;

  @NonNull
  public final TextView tvNetMonitor;

  @NonNull
  public final TextView tvNetWorkInfo;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvRouterHeader;

  @NonNull
  public final TextView tvRouterIP;

  @NonNull
  public final TextView tvRouterIP1;

  @NonNull
  public final TextView tvUpLinkSpeed1;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The argument order must match the call in bind exactly: most parameters share the type
   * TextView, so a swap would still compile.
   */
  private ActivityAllRouterAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GraphHolder, @NonNull ConstraintLayout allRouterHeader,
      @NonNull BarChart barChartDown, @NonNull BarChart barChartUP, @NonNull View botoomdevide,
      @NonNull RelativeLayout btnRouterSetting, @NonNull View devider,
      @NonNull ImageView imgMainBack, @NonNull RelativeLayout ipinfo,
      @NonNull ConstraintLayout netInfoHolder, @NonNull RelativeLayout recycle,
      @NonNull ConstraintLayout routerHolder, @NonNull RecyclerView rvcRouters,
      @NonNull ScrollView scrollView3, @NonNull TextView text, @NonNull TextView text2,
      @NonNull RelativeLayout textlayout, @NonNull TextView tvConnected,
      @NonNull TextView tvConnected1, @NonNull TextView tvDns1, @NonNull TextView tvDns11,
      @NonNull TextView tvDns2, @NonNull TextView tvDns21, @NonNull TextView tvDownLinkSpeed1,
      @NonNull TextView tvGateway, @NonNull TextView tvGateway1, @NonNull TextView tvHeader,
      @NonNull TextView tvIp, @NonNull TextView tvIp1, @NonNull TextView tvMode,
      @NonNull TextView tvMode1, @NonNull TextView tvNetMask, @NonNull TextView tvNetMask1,
      @NonNull TextView tvNetMonitor, @NonNull TextView tvNetWorkInfo,
      @NonNull TextView tvPass, @NonNull TextView tvPass1, @NonNull TextView tvRouterHeader,
      @NonNull TextView tvRouterIP, @NonNull TextView tvRouterIP1,
      @NonNull TextView tvUpLinkSpeed1, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName1) {
    this.rootView = rootView;
    this.GraphHolder = GraphHolder;
    this.allRouterHeader = allRouterHeader;
    this.barChartDown = barChartDown;
    this.barChartUP = barChartUP;
    this.botoomdevide = botoomdevide;
    this.btnRouterSetting = btnRouterSetting;
    this.devider = devider;
    this.imgMainBack = imgMainBack;
    this.ipinfo = ipinfo;
    this.netInfoHolder = netInfoHolder;
    this.recycle = recycle;
    this.routerHolder = routerHolder;
    this.rvcRouters = rvcRouters;
    this.scrollView3 = scrollView3;
    this.text = text;
    this.text2 = text2;
    this.textlayout = textlayout;
    this.tvConnected = tvConnected;
    this.tvConnected1 = tvConnected1;
    this.tvDns1 = tvDns1;
    this.tvDns11 = tvDns11;
    this.tvDns2 = tvDns2;
    this.tvDns21 = tvDns21;
    this.tvDownLinkSpeed1 = tvDownLinkSpeed1;
    this.tvGateway = tvGateway;
    this.tvGateway1 = tvGateway1;
    this.tvHeader = tvHeader;
    this.tvIp = tvIp;
    this.tvIp1 = tvIp1;
    this.tvMode = tvMode;
    this.tvMode1 = tvMode1;
    this.tvNetMask = tvNetMask;
    this.tvNetMask1 = tvNetMask1;
    this.tvNetMonitor = tvNetMonitor;
    this.tvNetWorkInfo = tvNetWorkInfo;
    this.tvPass = tvPass;
    this.tvPass1 = tvPass1;
    this.tvRouterHeader = tvRouterHeader;
    this.tvRouterIP = tvRouterIP;
    this.tvRouterIP1 = tvRouterIP1;
    this.tvUpLinkSpeed1 = tvUpLinkSpeed1;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  /**
   * Returns the root held since construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRouterAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRouterAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies
    // LayoutParams for the root. Attaching happens through addView below. If attachToParent is
    // true and parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_router_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAllRouterAdminBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block acts as a single exit. Any null lookup breaks out with id holding the
    // failed id, which skips the return so control reaches the throw after the block.
    missingId: {
      // Lookups run in this fixed order, and the first miss ends the search. If both barChartUP
      // and tvPass were absent, the message would name only barChartUP, and tvPass would be
      // reported only after barChartUP is restored.
      id = R.id.GraphHolder;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when nothing matches or when rootView is not a ViewGroup.
      ConstraintLayout GraphHolder = ViewBindings.findChildViewById(rootView, id);
      if (GraphHolder == null) {
        break missingId;
      }

      id = R.id.allRouterHeader;
      ConstraintLayout allRouterHeader = ViewBindings.findChildViewById(rootView, id);
      if (allRouterHeader == null) {
        break missingId;
      }

      id = R.id.barChartDown;
      // The generic result is cast to BarChart on assignment, so a view of another class under
      // this id throws ClassCastException rather than taking the null path.
      BarChart barChartDown = ViewBindings.findChildViewById(rootView, id);
      if (barChartDown == null) {
        break missingId;
      }

      id = R.id.barChartUP;
      BarChart barChartUP = ViewBindings.findChildViewById(rootView, id);
      if (barChartUP == null) {
        break missingId;
      }

      id = R.id.botoomdevide;
      // As a plain View, this lookup has no type check; only absence makes it fail.
      View botoomdevide = ViewBindings.findChildViewById(rootView, id);
      if (botoomdevide == null) {
        break missingId;
      }

      id = R.id.btnRouterSetting;
      RelativeLayout btnRouterSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnRouterSetting == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.ipinfo;
      RelativeLayout ipinfo = ViewBindings.findChildViewById(rootView, id);
      if (ipinfo == null) {
        break missingId;
      }

      id = R.id.netInfoHolder;
      ConstraintLayout netInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (netInfoHolder == null) {
        break missingId;
      }

      id = R.id.recycle;
      RelativeLayout recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.routerHolder;
      ConstraintLayout routerHolder = ViewBindings.findChildViewById(rootView, id);
      if (routerHolder == null) {
        break missingId;
      }

      id = R.id.rvcRouters;
      RecyclerView rvcRouters = ViewBindings.findChildViewById(rootView, id);
      if (rvcRouters == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textlayout;
      RelativeLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      // Each label in a pair is checked separately, so dropping only tvConnected1 from the XML
      // still fails the whole bind.
      id = R.id.tvConnected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvConnected1;
      TextView tvConnected1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected1 == null) {
        break missingId;
      }

      id = R.id.tvDns1;
      TextView tvDns1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDns1 == null) {
        break missingId;
      }

      id = R.id.tvDns11;
      TextView tvDns11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDns11 == null) {
        break missingId;
      }

      id = R.id.tvDns2;
      TextView tvDns2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDns2 == null) {
        break missingId;
      }

      id = R.id.tvDns21;
      TextView tvDns21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDns21 == null) {
        break missingId;
      }

      id = R.id.tvDownLinkSpeed1;
      TextView tvDownLinkSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLinkSpeed1 == null) {
        break missingId;
      }

      id = R.id.tvGateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tvGateway1;
      TextView tvGateway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway1 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvIp1;
      TextView tvIp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp1 == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvMode1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tvNetMask;
      TextView tvNetMask = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMask == null) {
        break missingId;
      }

      id = R.id.tvNetMask1;
      TextView tvNetMask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMask1 == null) {
        break missingId;
      }

      id = R.id.tvNetMonitor;
      TextView tvNetMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMonitor == null) {
        break missingId;
      }

      id = R.id.tvNetWorkInfo;
      TextView tvNetWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorkInfo == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tvRouterHeader;
      TextView tvRouterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterHeader == null) {
        break missingId;
      }

      id = R.id.tvRouterIP;
      TextView tvRouterIP = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterIP == null) {
        break missingId;
      }

      id = R.id.tvRouterIP1;
      TextView tvRouterIP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterIP1 == null) {
        break missingId;
      }

      id = R.id.tvUpLinkSpeed1;
      TextView tvUpLinkSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLinkSpeed1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        // This is the last lookup; past it every local is non-null.
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivityAllRouterAdminBinding((ConstraintLayout) rootView, GraphHolder,
          allRouterHeader, barChartDown, barChartUP, botoomdevide, btnRouterSetting, devider,
          imgMainBack, ipinfo, netInfoHolder, recycle, routerHolder, rvcRouters, scrollView3, text,
          text2, textlayout, tvConnected, tvConnected1, tvDns1, tvDns11, tvDns2, tvDns21,
          tvDownLinkSpeed1, tvGateway, tvGateway1, tvHeader, tvIp, tvIp1, tvMode, tvMode1, tvNetMask,
          tvNetMask1, tvNetMonitor, tvNetWorkInfo, tvPass, tvPass1, tvRouterHeader, tvRouterIP,
          tvRouterIP1, tvUpLinkSpeed1, tvUserName, tvUserName1);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message names the view the layout lacks, ending in id/tvPass when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists after this throw, so partially bound views never reach the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
