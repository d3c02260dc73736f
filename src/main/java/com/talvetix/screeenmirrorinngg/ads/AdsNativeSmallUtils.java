package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * Native ad in a screen's ad block. No native ad can be loaded in this build (unit "11" means the
 * ad is off, and the ads SDK here never fills), so callAdMobNative always answers loadToFail() and
 * the caller hides the block.
 */
public class AdsNativeSmallUtils {

    Activity activity;

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rounded rectangle (12dp corners) in AdsVariable.native_bg_color; white when that value is
     * not a colour.
     */
    public Drawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(12 * activity.getResources().getDisplayMetrics().density);
        try {
            drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        } catch (RuntimeException e) {
            drawable.setColor(Color.WHITE);
        }
        return drawable;
    }

    /**
     * Shows the ad preloaded in adsPreloadUtils, or loads one for adId, into frameLayout.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String adId, Activity activity, AdsInterface adsInterface) {
        adsInterface.loadToFail();
    }
}
