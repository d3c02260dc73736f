/*
 * Finds the views of the activity_start layout once and keeps typed references to them, so callers
 * reach each one through a final field instead of repeated lookups. Either inflate overload builds
 * the view tree from R.layout.activity_start and hands its root to bind, while bind alone can wrap
 * a tree created elsewhere. bind looks up each required id in turn and stops at the first one that
 * is absent, throwing a NullPointerException that names that id. Otherwise it passes the root and
 * all nineteen found views to the private constructor. The root must be a RelativeLayout, because
 * bind casts it to one.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.talvetix.screeenmirrorinngg.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of the
   * ViewBinding interface to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned only in the private constructor, so each holds the
   * view found when bind ran and none is null on a built instance.
   */
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  /**
   * bind only checks that a view with the ad_view id exists; nothing here connects the ad_ text,
   * image and button views to this NativeAdView.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView btnprivacy;

  @NonNull
  public final ImageView btnrate;

  @NonNull
  public final ImageView btnshare;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout linerNativeCointer;

  @NonNull
  public final LinearLayout lnone;

  @NonNull
  public final LinearLayout lntwo;

  @NonNull
  public final ImageView logohome;

  @NonNull
  public final LinearLayout natLay;

  @NonNull
  public final ImageView stext;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RatingBar adStars, @NonNull NativeAdView adView,
      @NonNull ImageView btnStart, @NonNull ImageView btnprivacy, @NonNull ImageView btnrate,
      @NonNull ImageView btnshare, @NonNull FrameLayout flNativeAds,
      @NonNull LinearLayout linerNativeCointer, @NonNull LinearLayout lnone,
      @NonNull LinearLayout lntwo, @NonNull ImageView logohome, @NonNull LinearLayout natLay,
      @NonNull ImageView stext) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.btnStart = btnStart;
    this.btnprivacy = btnprivacy;
    this.btnrate = btnrate;
    this.btnshare = btnshare;
    this.flNativeAds = flNativeAds;
    this.linerNativeCointer = linerNativeCointer;
    this.lnone = lnone;
    this.lntwo = lntwo;
    this.logohome = logohome;
    this.natLay = natLay;
    this.stext = stext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // makes inflate return the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block; its id is then reported below.
    int id;
    // Lookups run in field order and the first missing id wins: if both ad_body and btnStart are
    // absent, id still holds R.id.ad_body when the block is left, so the message names ad_body.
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
      AppCompatButton adCallToAction = rootView.findViewById(id);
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

      id = R.id.btnStart;
      ImageView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnprivacy;
      ImageView btnprivacy = rootView.findViewById(id);
      if (btnprivacy == null) {
        break missingId;
      }

      id = R.id.btnrate;
      ImageView btnrate = rootView.findViewById(id);
      if (btnrate == null) {
        break missingId;
      }

      id = R.id.btnshare;
      ImageView btnshare = rootView.findViewById(id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer;
      LinearLayout linerNativeCointer = rootView.findViewById(id);
      if (linerNativeCointer == null) {
        break missingId;
      }

      id = R.id.lnone;
      LinearLayout lnone = rootView.findViewById(id);
      if (lnone == null) {
        break missingId;
      }

      id = R.id.lntwo;
      LinearLayout lntwo = rootView.findViewById(id);
      if (lntwo == null) {
        break missingId;
      }

      id = R.id.logohome;
      ImageView logohome = rootView.findViewById(id);
      if (logohome == null) {
        break missingId;
      }

      id = R.id.natLay;
      LinearLayout natLay = rootView.findViewById(id);
      if (natLay == null) {
        break missingId;
      }

      id = R.id.stext;
      ImageView stext = rootView.findViewById(id);
      if (stext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; by this
      // point all nineteen views are non-null.
      return new ActivityStartBinding((RelativeLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adStars, adView, btnStart, btnprivacy,
          btnrate, btnshare, flNativeAds, linerNativeCointer, lnone, lntwo, logohome, natLay,
          stext);
    }
    // getResourceName turns the int id back into its package:type/entry name, such as one ending
    // in id/ad_body, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
