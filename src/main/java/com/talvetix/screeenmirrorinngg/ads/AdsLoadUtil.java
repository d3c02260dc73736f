package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen ads (splash, interstitial, rewarded interstitial). No ad can be loaded in this
 * build (unit "11" means the ad is off, and the ads SDK here never fills), so every call goes
 * straight on through nextActivity(): the user reaches the next screen, and for the rewarded ad
 * the reward (the gated feature) is granted.
 */
public class AdsLoadUtil {

    Activity activity;

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    public void callAdMobAdsSplash(String adId, Activity activity, FullscreenAds fullscreenAds) {
        fullscreenAds.nextActivity();
    }

    /**
     * interstitialAd is the preloaded ad, if any; AdsPreloadUtils never delivers one.
     */
    public void callAdMobAdsUpdate(InterstitialAd interstitialAd, String adId, Activity activity, FullscreenAds fullscreenAds) {
        fullscreenAds.nextActivity();
    }

    public void callRiAds(String adId, Activity activity, FullscreenAds fullscreenAds) {
        fullscreenAds.nextActivity();
    }
}
