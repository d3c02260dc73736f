package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. In this build no load ever succeeds (unit "11"
 * means the ad is off, and the ads SDK here never fills), so the holders below stay null.
 */
public class AdsPreloadUtils {

    Activity activity;

    /**
     * The preloaded big and full-screen native ads; null while nothing is loaded.
     */
    public NativeAd bigNativeAdmob;
    public NativeAd fullNativeAdmob;
    /**
     * The loader of a big native ad while it loads; callers only reset it to null.
     */
    public Object bigNativeAdLoader;

    public interface PreloadAds {
        void nextActivity(InterstitialAd interstitialAd);
    }

    /**
     * Called once the load has ended, with or without an ad.
     */
    public interface FullscreenAds {
        void nextActivity();
    }

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Delivers the interstitial to preloadAds when one loads; none does, so it is never called.
     */
    public void callPreloadInterstitialUpdate(String adId, PreloadAds preloadAds) {
    }

    public void callPreloadSmallNative(String adId) {
    }

    public void callPreloadBigNative(String adId) {
    }

    public void callPreloadFullNative(String adId) {
    }

    /**
     * Big native preload that reports its end: the load ends at once, without an ad.
     */
    public void callCustomPreloadBigNative(String adId, FullscreenAds fullscreenAds) {
        fullscreenAds.nextActivity();
    }
}
