// Stand-in for the Google Mobile Ads SDK: an app open ad never loads; load reports no fill.
// Only a test may have one load fill (testFillNextLoad) and ask where the last show went.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static boolean fillNextLoad;
    private static Activity lastShowActivity;

    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    /** Never gives an ad: the callback's onAdFailedToLoad gets "no fill" on the main thread. */
    @Deprecated
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        if (fillNextLoad && loadCallback != null) {
            fillNextLoad = false;
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
            return;
        }
        AdLoadCallback.postNoFill(loadCallback);
    }

    /** Test hook only: the next load gives an ad, on the main thread. */
    public static void testFillNextLoad() {
        fillNextLoad = true;
    }

    /** Test hook only: the activity the last show was given. */
    public static Activity testLastShowActivity() {
        return lastShowActivity;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Nothing can be shown here. */
    public void show(Activity activity) {
        lastShowActivity = activity;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show."));
        }
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
