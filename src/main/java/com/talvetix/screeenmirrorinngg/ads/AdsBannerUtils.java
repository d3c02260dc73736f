package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Banner ad. No banner can be loaded in this build (unit "11" means the ad is off, and the ads SDK
 * here never fills), so callAdMobBanner always answers loadToFail() and the caller hides the slot.
 */
public class AdsBannerUtils {

    Context context;

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout frameLayout, String adId, Activity activity, AdsInterface adsInterface) {
        adsInterface.loadToFail();
    }
}
