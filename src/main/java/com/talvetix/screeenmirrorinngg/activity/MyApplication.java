package com.talvetix.screeenmirrorinngg.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;

import java.util.Date;

/**
 * Tracks the started activity and shows an app open ad when the whole process returns to the
 * foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static MyApplication app;
    private static MyApplication instance;
    public Activity currentActivity;
    public MyApplication.AppOpenAdManager appOpenAdManager;
    FirebaseAnalytics mFirebaseAnalytics;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean needToShow = false;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Hooking into onCreate callback. Android instantiates this class before any other
     * component, i.e before main activity, database, etc.
     */

    public void onCreate() {
        super.onCreate();
        app = this;
        instance = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        BOOKER_SpManager.initializingSharedPreference(this);
        BOOKER_SpManager.setLanguageCode("en");
        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // ProcessLifecycleOwner sends ON_START and ON_PAUSE for the process as a whole, not per
        // activity. ON_PAUSE arrives after a short delay once the last activity pauses.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new MyApplication.AppOpenAdManager();
        this.mContext = getApplicationContext();
    }


    /**
     * No ad over the purchase, tutorial, splash, privacy or exit screens, or while needToShow is
     * true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (currentActivity instanceof InAppActivity || currentActivity instanceof TutorialScreen || currentActivity instanceof SplashActivity || currentActivity instanceof PrivacyActivity || currentActivity instanceof ExitActivity || needToShow) {
            ;
        } else {
            appOpenAdManager.showAdIfAvailable(currentActivity);
        }
    }


    /**
     * Start a load on leaving so a fresh ad can be ready by the next foreground. loadAd itself
     * skips the request if one is already loading.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onMoveToBackground() {
        if (!appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.loadAd(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An ad activity is started when an ad is showing, which could be AdActivity class from Google
        // SDK or another activity class implemented by a third party mediation partner. Updating the
        // currentActivity only when an ad is not showing will ensure it is not an ad activity, but the
        // one that shows the ad.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    /**
     * Public entry for activities. The listener fires after the ad closes, or at once if no ad is
     * usable.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    private Context mContext;

    /**
     * Inner class that loads and shows app open ads.
     */
    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";

        private AppOpenAd appOpenAd = null;
        /**
         * isLoadingAd stops overlapping requests. isShowingAd blocks a second show and freezes
         * currentActivity while an ad is on screen.
         */
        private boolean isLoadingAd = false;
        public boolean isFaildLoadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;

        /**
         * Drops the cached ad. A request already in flight still sets appOpenAd when its callback
         * fires.
         */
        public void removeAppOpenContext() {
            appOpenAd = null;
            isLoadingAd = false;
        }

        /**
         * Request an ad.
         */
        public void loadAd(Context appOpenContext) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // Cleared at each new request and set only by onAdFailedToLoad.
            isFaildLoadingAd = false;

            isLoadingAd = true;
            loadCallback=new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    // Called when an app open ad has loaded.
                    super.onAdLoaded(appOpenAd);
                    appOpenAd = ad;
                    isLoadingAd = false;
                    // Load time drives the four-hour expiry in isAdAvailable.
                    loadTime = (new Date()).getTime();

                    Log.d(LOG_TAG, "onAdLoaded.");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Called when an app open ad has failed to load.
                    super.onAdFailedToLoad(loadAdError);
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                    Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            };
            // loadCallback lives in a field, and each new request replaces it.
            AppOpenAd.load(
                    appOpenContext, AdsVariable.appOpen, new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }
        /**
         * Example with numHours 4: the limit is 14,400,000 ms. An ad loaded 14,340,000 ms ago
         * passes, and one loaded exactly four hours ago fails.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Check if ad exists and can be shown.
         */
        public boolean isAdAvailable() {
            // An ad is usable only while it is cached and under four hours old.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }


        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // Empty because the user will go back to the activity that shows the ad.
                        }
                    });
        }

        /**
         * Show the ad if one isn't already showing.
         */
        private void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener
        ) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // The listener is called right away, so callers never wait when no ad is ready.
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            Log.d(LOG_TAG, "Will show ad.");

            // Dismissal and failure to show both clear appOpenAd, so each loaded ad is shown at
            // most once.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                            onShowAdCompleteListener.onShowAdComplete();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            onShowAdCompleteListener.onShowAdComplete();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                            // The flag is set already when show is called, so the ad's own
                            // activity, started before this report, is never tracked.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
