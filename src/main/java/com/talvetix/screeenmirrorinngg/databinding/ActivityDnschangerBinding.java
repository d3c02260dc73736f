/*
 * Wraps the activity_dnschanger layout in an object with final, typed references to its
 * RelativeLayout root and its children. The children include three option rows, each paired with a
 * next control, and an included banner layout. The banner is held as its own nested binding rather
 * than as a view. inflate creates the views and hands the root to bind. bind checks each ID in
 * turn and throws at the first one missing. When all fourteen are present, it casts the root and
 * calls the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityDnschangerBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnCustomDns;

  @NonNull
  public final RelativeLayout btnCustomDnsNext;

  @NonNull
  public final ConstraintLayout btnSingleDns;

  @NonNull
  public final RelativeLayout btnSingleDnsNext;

  @NonNull
  public final ConstraintLayout btnSpeedTest;

  @NonNull
  public final RelativeLayout btnSpeedTestNext;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ImageView logohome;

  /**
   * Holds the included layout's own binding, so its children are reached through this field's
   * members rather than by ID lookups on this screen.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Typed as plain View, so any view class under this ID passes bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Called only from bind, with the included banner already wrapped in its own binding.
   */
  private ActivityDnschangerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnCustomDns, @NonNull RelativeLayout btnCustomDnsNext,
      @NonNull ConstraintLayout btnSingleDns, @NonNull RelativeLayout btnSingleDnsNext,
      @NonNull ConstraintLayout btnSpeedTest, @NonNull RelativeLayout btnSpeedTestNext,
      @NonNull ImageView imgMainBack, @NonNull ImageView logohome,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvHeader, @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnCustomDns = btnCustomDns;
    this.btnCustomDnsNext = btnCustomDnsNext;
    this.btnSingleDns = btnSingleDns;
    this.btnSingleDnsNext = btnSingleDnsNext;
    this.btnSpeedTest = btnSpeedTest;
    this.btnSpeedTestNext = btnSpeedTestNext;
    this.imgMainBack = imgMainBack;
    this.logohome = logohome;
    this.mainbanner = mainbanner;
    this.topBar = topBar;
    this.tvHeader = tvHeader;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDnschangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDnschangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the new root rather than parent; when
    // attachToParent is true, the separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dnschanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDnschangerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. After a break, id therefore holds the ID of the view
    // that was not found, for example R.id.view2 when only view2 is absent.
    missingId: {
      id = R.id.btnCustomDns;
      ConstraintLayout btnCustomDns = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomDns == null) {
        break missingId;
      }

      id = R.id.btnCustomDnsNext;
      RelativeLayout btnCustomDnsNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomDnsNext == null) {
        break missingId;
      }

      id = R.id.btnSingleDns;
      ConstraintLayout btnSingleDns = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleDns == null) {
        break missingId;
      }

      id = R.id.btnSingleDnsNext;
      RelativeLayout btnSingleDnsNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleDnsNext == null) {
        break missingId;
      }

      id = R.id.btnSpeedTest;
      ConstraintLayout btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTest == null) {
        break missingId;
      }

      id = R.id.btnSpeedTestNext;
      RelativeLayout btnSpeedTestNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTestNext == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.logohome;
      ImageView logohome = ViewBindings.findChildViewById(rootView, id);
      if (logohome == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View; the included layout's binding, not this class, decides the
      // types of the views inside it.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs only after the presence check above. The nested binding is built here, before topBar
      // is searched, and only the wrapper is passed on to the constructor.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup, so the only failure here is a missing ID, never a class mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached once all fourteen lookups pass; the root must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityDnschangerBinding((RelativeLayout) rootView, btnCustomDns,
          btnCustomDnsNext, btnSingleDns, btnSingleDnsNext, btnSpeedTest, btnSpeedTestNext,
          imgMainBack, logohome, binding_mainbanner, topBar, tvHeader, view, view2, view3);
    }
    // Resolves the ID to a name such as com.talvetix.screeenmirrorinngg:id/btnCustomDns for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
