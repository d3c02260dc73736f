/*
 * Binds the app_bar_main layout. inflate creates the tree and calls bind, and bind looks up
 * fourteen views by id plus the mainHeader view, failing with a NullPointerException that names
 * the first absent id. The mainHeader view is not kept as a plain view; it is wrapped in a
 * TopbarBinding, so its back image and header text are reached as mainHeader.imgMainBack and
 * mainHeader.tvHeader. The root is cast to ConstraintLayout, and ad_call_to_action is typed as
 * Button, so any Button subclass in the layout binds.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.talvetix.screeenmirrorinngg.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView btnAllRouter;

  @NonNull
  public final ImageView btnAllRouterPass;

  @NonNull
  public final ImageView btnDnsChange;

  @NonNull
  public final ImageView btnPassGen;

  @NonNull
  public final FrameLayout flNativeAds;

  /**
   * Holds a nested binding, not a view; its getRoot() gives the view found under R.id.mainHeader.
   */
  @NonNull
  public final TopbarBinding mainHeader;

  @NonNull
  public final ImageView topimg;

  /**
   * Only bind calls this private constructor, after every lookup, including the nested
   * TopbarBinding, has succeeded.
   */
  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull RatingBar adStars, @NonNull NativeAdView adView, @NonNull ImageView btnAllRouter,
      @NonNull ImageView btnAllRouterPass, @NonNull ImageView btnDnsChange,
      @NonNull ImageView btnPassGen, @NonNull FrameLayout flNativeAds,
      @NonNull TopbarBinding mainHeader, @NonNull ImageView topimg) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.btnAllRouter = btnAllRouter;
    this.btnAllRouterPass = btnAllRouterPass;
    this.btnDnsChange = btnDnsChange;
    this.btnPassGen = btnPassGen;
    this.flNativeAds = flNativeAds;
    this.mainHeader = mainHeader;
    this.topimg = topimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; a non-null parent
    // still supplies layout params, and attaching happens only in the next step.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block; its id is then reported below.
    int id;
    // Views are checked in field order, so the id reported is the earliest missing one; topimg is
    // checked last and is named only when every view before it exists.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAllRouter;
      ImageView btnAllRouter = rootView.findViewById(id);
      if (btnAllRouter == null) {
        break missingId;
      }

      id = R.id.btnAllRouterPass;
      ImageView btnAllRouterPass = rootView.findViewById(id);
      if (btnAllRouterPass == null) {
        break missingId;
      }

      id = R.id.btnDnsChange;
      ImageView btnDnsChange = rootView.findViewById(id);
      if (btnDnsChange == null) {
        break missingId;
      }

      id = R.id.btnPassGen;
      ImageView btnPassGen = rootView.findViewById(id);
      if (btnPassGen == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      // Looked up as a plain View because only its children are typed; TopbarBinding.bind then
      // casts it to ConstraintLayout.
      View mainHeader = rootView.findViewById(id);
      if (mainHeader == null) {
        break missingId;
      }
      // If imgMainBack or tvHeader is missing inside the header, TopbarBinding.bind throws its own
      // NullPointerException naming that inner id before topimg is checked, and this method never
      // reaches its own message.
      TopbarBinding binding_mainHeader = TopbarBinding.bind(mainHeader);

      id = R.id.topimg;
      ImageView topimg = rootView.findViewById(id);
      if (topimg == null) {
        break missingId;
      }

      return new AppBarMainBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adStars, adView, btnAllRouter, btnAllRouterPass,
          btnDnsChange, btnPassGen, flNativeAds, binding_mainHeader, topimg);
    }
    // Reached only by a break; id still holds the id of the failed lookup, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
