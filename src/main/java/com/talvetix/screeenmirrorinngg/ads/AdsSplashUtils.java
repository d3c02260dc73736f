/*
 * Runs the splash-screen startup chain: ad settings are loaded from SharedPreferences into the
 * static AdsVariable fields, refreshed from a Firebase Remote Config JSON value when online, and
 * saved again. Control then moves through callbacks in a fixed order: next() asks for UMP consent,
 * initializeMobileAdsSdk() starts the Mobile Ads SDK, goToMain() checks for a Play Store update,
 * and callAdsMethod() shows either an app-open ad or a full-screen ad. Every branch ends with the
 * caller's SplashInterface. State is shared through AdsVariable, MyApplication.needToShow and the
 * app-open manager's availability and load-failure flags.
 */
package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.MyApplication;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionUtils;

import org.json.JSONObject;

/**
 * Each instance starts the chain from its own constructor, so building one object is enough to
 * begin the splash flow.
 */
public class AdsSplashUtils {
    /**
     * Used only in goToMain(), where disableAdsId() runs before the network check, so it runs on
     * both the online and offline paths.
     */
    InAppSubscriptionUtils inAppSubscriptionUtils;
    /**
     * Receives the three outcomes of the chain: an update request, a native preload request and
     * the final move to the next screen.
     */
    SplashInterface splashInterface;
    Activity activity;
    AdsLoadUtil adsLoadUtil;
    /**
     * Name of the Remote Config parameter whose string value is parsed as one JSON object holding
     * every ad setting.
     */
    String remoteConfigKey;
    /**
     * Set from the countdown on each tick and reset to 0 in goToMain() and onFinish(); only the
     * tick logic compares it.
     */
    private long secondsRemaining;
    /**
     * Kept as a field because the consent-form callback in next() reads canRequestAds() from the
     * same instance that made the request.
     */
    private ConsentInformation consentInformation;
    /**
     * Opened in getOnlineIds(). The editor is written to only after a Remote Config value has
     * parsed in full.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    /**
     * The activity's Application must be MyApplication for the app-open branches, because
     * callAdsMethod() and createTimer() cast it to that type.
     */
    public AdsSplashUtils(Activity activity, String remoteConfigKey, InAppSubscriptionUtils inAppSubscriptionUtils, SplashInterface splashInterface) {
        this.activity = activity;
        this.remoteConfigKey = remoteConfigKey;
        this.inAppSubscriptionUtils = inAppSubscriptionUtils;
        this.splashInterface = splashInterface;
        // Built before getOnlineIds() because the chain that method starts can reach
        // callAdsMethod(), which uses this helper.
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }

    /**
     * Cached values are loaded first so AdsVariable is filled even offline or when the fetch
     * fails. Offline, on a setup exception, on a failed fetch, on a parse error and on success,
     * the flow continues with next(), and only the full success path updates the cache.
     */
    public void getOnlineIds() {
        // The file name comes from the app_name resource, so changing that string loses every
        // cached setting.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Ad-unit fields default to the string "11", the same value callAdsMethod() compares
        // appOpen_on_splash against. Before the first successful fetch, the default therefore
        // sends the splash down the full-screen ad branch.
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // A count of seconds: createTimer() multiplies it by 1000, so the default 30 gives a
        // 30,000 ms countdown.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        AdsVariable.full_Splash_Activity_new = sharedPreferences.getString("full_Splash_Activity_new", "11");
        AdsVariable.fullscreen_routersettingback_new = sharedPreferences.getString("fullscreen_routersettingback_new", "11");
        AdsVariable.fullscreen_main_activity_new = sharedPreferences.getString("fullscreen_main_activity_new", "11");
        AdsVariable.fullscreen_dnsback_new = sharedPreferences.getString("fullscreen_dnsback_new", "11");
        AdsVariable.native_language_first = sharedPreferences.getString("native_language_first", "11");
        AdsVariable.native_language_second_high = sharedPreferences.getString("native_language_second_high", "11");
        AdsVariable.native_language_second = sharedPreferences.getString("native_language_second", "11");
        AdsVariable.native_intro_full_screen = sharedPreferences.getString("native_intro_full_screen", "11");
        AdsVariable.native_main_new = sharedPreferences.getString("native_main_new", "11");
        AdsVariable.native_intro_big_1 = sharedPreferences.getString("native_intro_big_1", "11");
        AdsVariable.banner_passGen_activity_new = sharedPreferences.getString("banner_passGen_activity_new", "11");
        AdsVariable.banner_dnschg_activity_new = sharedPreferences.getString("banner_dnschg_activity_new", "11");
        AdsVariable.rewardedInterstitialAdSpeedTest = sharedPreferences.getString("rewardedInterstitialAdSpeedTest", "11");
        AdsVariable.rewardedInterstitialAdWifiList = sharedPreferences.getString("rewardedInterstitialAdWifiList", "11");
        AdsVariable.rewardedInterstitialAdWifiMap = sharedPreferences.getString("rewardedInterstitialAdWifiMap", "11");
        AdsVariable.rewardedInterstitialAdNearWifi = sharedPreferences.getString("rewardedInterstitialAdNearWifi", "11");

        // The three online flags default to "1" until a fetch supplies other values.
        AdsVariable.mainAdFlagOnline = sharedPreferences.getString("mainAdFlagOnline", "1");
        AdsVariable.dnsbackAdFlagOnline = sharedPreferences.getString("dnsbackAdFlagOnline", "1");
        AdsVariable.routersettingbackAdFlagOnline = sharedPreferences.getString("routersettingbackAdFlagOnline", "1");
        // With the default false, an available update does not call updateApplication(), and the
        // ad flow runs instead.
        AdsVariable.isImmediate = sharedPreferences.getBoolean("isImmediate", false);
        AdsVariable.isIntroShow = sharedPreferences.getBoolean("isIntroShow", true);
        AdsVariable.isInAppShow = sharedPreferences.getBoolean("isInAppShow", true);
        // Default of 3 when nothing has been cached yet.
        AdsVariable.routerFreeCount = sharedPreferences.getInt("routerFreeCount", 3);

        // Without an active connection, Remote Config is skipped and the cached or default values
        // stay in force.
        if (isNetworkAvailable()) {
            try {
                FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings configSettings =
                        new FirebaseRemoteConfigSettings.Builder()
                                .setMinimumFetchIntervalInSeconds(100)
                                .build();
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
                // Defaults from the XML resource apply to any key the server does not supply,
                // including remoteConfigKey.
                mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                mFirebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(Task<Boolean> task) {
                                // isSuccessful() reflects the fetch itself, not whether new values
                                // were activated, so parsing runs even when the config is
                                // unchanged.
                                if (task.isSuccessful()) {
                                    try {
                                        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                                        // The value under remoteConfigKey must be
                                        // a JSON object string. If that key is missing or the
                                        // value does not parse, the constructor throws and the
                                        // catch below continues without saving.
                                        JSONObject response_object = new JSONObject(mFirebaseRemoteConfig.getString(remoteConfigKey));
                                        // Each getter throws if its key is missing or has the
                                        // wrong type. Because the assignments run in order, a
                                        // failure partway leaves the earlier AdsVariable fields
                                        // updated for this run, while none of them is saved.
                                        AdsVariable.appOpen = response_object.getString("appOpen");
                                        AdsVariable.appOpen_on_splash = response_object.getString("appOpen_on_splash");
                                        AdsVariable.appOpenSplashTime = response_object.getLong("appOpenSplashTime");
                                        AdsVariable.pubId = response_object.getString("pubId");

                                        AdsVariable.native_text_color_title = response_object.getString("native_text_color_title");
                                        AdsVariable.native_text_color_body = response_object.getString("native_text_color_body");
                                        AdsVariable.native_button_color = response_object.getString("native_button_color");
                                        AdsVariable.native_button_text_color = response_object.getString("native_button_text_color");
                                        AdsVariable.native_ad_tag_bg = response_object.getString("native_ad_tag_bg");
                                        AdsVariable.native_ad_tag_text = response_object.getString("native_ad_tag_text");
                                        AdsVariable.native_bg_color = response_object.getString("native_bg_color");

                                        AdsVariable.full_Splash_Activity_new = response_object.getString("full_Splash_Activity_new");
                                        AdsVariable.fullscreen_routersettingback_new = response_object.getString("fullscreen_routersettingback_new");
                                        AdsVariable.fullscreen_main_activity_new = response_object.getString("fullscreen_main_activity_new");
                                        AdsVariable.fullscreen_dnsback_new = response_object.getString("fullscreen_dnsback_new");
                                        AdsVariable.native_language_first = response_object.getString("native_language_first");
                                        AdsVariable.native_language_second_high = response_object.getString("native_language_second_high");
                                        AdsVariable.native_language_second = response_object.getString("native_language_second");
                                        AdsVariable.native_intro_full_screen = response_object.getString("native_intro_full_screen");

                                        AdsVariable.native_main_new = response_object.getString("native_main_new");
                                        AdsVariable.native_intro_big_1 = response_object.getString("native_intro_big_1");

                                        AdsVariable.banner_passGen_activity_new = response_object.getString("banner_passGen_activity_new");
                                        AdsVariable.banner_dnschg_activity_new = response_object.getString("banner_dnschg_activity_new");
                                        AdsVariable.rewardedInterstitialAdSpeedTest = response_object.getString("rewardedInterstitialAdSpeedTest");
                                        AdsVariable.rewardedInterstitialAdWifiList = response_object.getString("rewardedInterstitialAdWifiList");
                                        AdsVariable.rewardedInterstitialAdWifiMap = response_object.getString("rewardedInterstitialAdWifiMap");
                                        AdsVariable.rewardedInterstitialAdNearWifi = response_object.getString("rewardedInterstitialAdNearWifi");

                                        AdsVariable.mainAdFlagOnline = response_object.getString("mainAdFlagOnline");
                                        AdsVariable.dnsbackAdFlagOnline = response_object.getString("dnsbackAdFlagOnline");
                                        AdsVariable.routersettingbackAdFlagOnline = response_object.getString("routersettingbackAdFlagOnline");
                                        // Booleans and the int come from typed getters, so the
                                        // JSON must hold values those getters accept.
                                        AdsVariable.isImmediate = response_object.getBoolean("isImmediate");
                                        AdsVariable.isIntroShow = response_object.getBoolean("isIntroShow");
                                        AdsVariable.isInAppShow = response_object.getBoolean("isInAppShow");
                                        AdsVariable.routerFreeCount = response_object.getInt("routerFreeCount");

                                        // Writes start only after every key has parsed, so the
                                        // stored cache changes all at once or not at all.
                                        myEdit.putString("appOpen", AdsVariable.appOpen);
                                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                                        myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                                        myEdit.putString("pubId", AdsVariable.pubId);

                                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                                        myEdit.putString("full_Splash_Activity_new", AdsVariable.full_Splash_Activity_new);
                                        myEdit.putString("fullscreen_routersettingback_new", AdsVariable.fullscreen_routersettingback_new);
                                        myEdit.putString("fullscreen_dnsback_new", AdsVariable.fullscreen_dnsback_new);
                                        myEdit.putString("fullscreen_main_activity_new", AdsVariable.fullscreen_main_activity_new);
                                        myEdit.putString("native_language_first", AdsVariable.native_language_first);
                                        myEdit.putString("native_language_second_high", AdsVariable.native_language_second_high);
                                        myEdit.putString("native_language_second", AdsVariable.native_language_second);
                                        myEdit.putString("native_intro_full_screen", AdsVariable.native_intro_full_screen);
                                        myEdit.putString("native_main_new", AdsVariable.native_main_new);
                                        myEdit.putString("native_intro_big_1", AdsVariable.native_intro_big_1);

                                        myEdit.putString("banner_passGen_activity_new", AdsVariable.banner_passGen_activity_new);
                                        myEdit.putString("banner_dnschg_activity_new", AdsVariable.banner_dnschg_activity_new);

                                        myEdit.putString("rewardedInterstitialAdSpeedTest", AdsVariable.rewardedInterstitialAdSpeedTest);
                                        myEdit.putString("rewardedInterstitialAdWifiList", AdsVariable.rewardedInterstitialAdWifiList);
                                        myEdit.putString("rewardedInterstitialAdWifiMap", AdsVariable.rewardedInterstitialAdWifiMap);
                                        myEdit.putString("rewardedInterstitialAdNearWifi", AdsVariable.rewardedInterstitialAdNearWifi);


                                        myEdit.putString("mainAdFlagOnline", AdsVariable.mainAdFlagOnline);
                                        myEdit.putString("routersettingbackAdFlagOnline", AdsVariable.routersettingbackAdFlagOnline);
                                        myEdit.putString("dnsbackAdFlagOnline", AdsVariable.dnsbackAdFlagOnline);
                                        myEdit.putBoolean("isImmediate", AdsVariable.isImmediate);
                                        myEdit.putBoolean("isIntroShow", AdsVariable.isIntroShow);
                                        myEdit.putBoolean("isInAppShow", AdsVariable.isInAppShow);
                                        myEdit.putInt("routerFreeCount", AdsVariable.routerFreeCount);
                                        // commit() writes synchronously before the chain
                                        // continues; the next launch's getOnlineIds() reads these
                                        // keys back.
                                        myEdit.commit();
                                        // The consent request is posted to the UI thread so that
                                        // next() starts from the activity's main thread.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                next();
                                            }
                                        });
                                    } catch (Exception e) {
                                        // The parse error is only logged, and the run continues on
                                        // the values already assigned.
                                        Log.d("TAG", "onComplete: "+e.getMessage());
                                        next();
                                    }
                                } else {
                                    // Fetch failed: continue with the cached values
                                    next();
                                }
                            }
                        });
            } catch (Exception e) {
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Each outcome of the consent step leads to goToMain(), either directly or through
     * initializeMobileAdsSdk(). The SDK is also started when the consent request or form fails.
     */
    void next() {

        // The request is not tagged as coming from a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // The instance is stored in the field so the form callback below can query canRequestAds()
        // on it.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The form is shown only when UMP says it is required. Otherwise the
                        // lambda is called at once with a null error.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                e -> {
                                    // A form error does not stop the chain: the SDK is started
                                    // anyway.
                                    if (e != null) {
                                        initializeMobileAdsSdk();
                                    } else {
                                        // With no error, the flow goes on whatever canRequestAds()
                                        // answers; the ads SDK is initialized only when it may.
                                        if (consentInformation.canRequestAds()) {
                                            initializeMobileAdsSdk();
                                        } else {
                                            goToMain();
                                        }
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // If consent status cannot be updated, the SDK is still initialized and
                        // the splash goes on.
                        initializeMobileAdsSdk();
                    }
                });
    }

    /**
     * goToMain() runs from the completion listener, so ad loading starts only after SDK setup
     * finishes. The catch sends a synchronous throw down the same path.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }
    }

    public void goToMain() {
        // Called before the network check, so it runs on every path through this method.
        inAppSubscriptionUtils.disableAdsId();
        // Offline, the update check and every ad are skipped and the splash moves straight on.
        if (isNetworkAvailable()) {
            // The preload is requested before the update check, so it overlaps that asynchronous
            // call.
            splashInterface.callNativePreload();
            secondsRemaining = 0;

            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
            // The update check is asynchronous; exactly one of the success or failure listeners
            // below continues the chain.
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(result -> {
                // Only an UPDATE_AVAILABLE status with isImmediate true hands off to
                // updateApplication(), and then no ad is shown from here. Any other status, such
                // as UPDATE_NOT_AVAILABLE, goes to the ads.
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (AdsVariable.isImmediate) {
                        splashInterface.updateApplication();
                    } else {
                        callAdsMethod();
                    }
                } else {
                    callAdsMethod();
                }
            });

            // Failing to read update info, for example when Play services cannot answer, still
            // continues with the ad flow.
            appUpdateInfoTask.addOnFailureListener(e -> callAdsMethod());
        } else {
            nextactivity();
        }
    }

    /**
     * Picks the splash ad. When appOpen_on_splash is the default "11", a full-screen ad from
     * full_Splash_Activity_new is requested. Any other value, for example a real unit string,
     * starts an app-open load and a polling countdown.
     */
    private void callAdsMethod() {
        if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
            // A load is started only when no app-open ad is already held, so no second load
            // overlaps one in progress or already done.
            if (!((MyApplication) activity.getApplication()).appOpenAdManager
                    .isAdAvailable()) {
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
            }
            // The countdown polls for the app-open ad, for a load failure or for loss of network,
            // and it is the only thing that leaves this branch.
            createTimer(AdsVariable.appOpenSplashTime);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Success and failure both end the splash the same way, so a failed load never
                    // leaves the user on this screen.
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_new, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            nextactivity();
                        }
                    });

                }
            });

        }
    }

    /**
     * Ticks once a second for the given number of seconds. Each tick tries three conditions in
     * order, and the first that matches shows an ad and cancels the timer. If none matches before
     * time runs out, onFinish() decides instead. With 0 seconds the timer finishes at once, and
     * onFinish() alone decides.
     */
    private void createTimer(long seconds) {

        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The value is rounded up to whole seconds. With seconds = 30, the first
                        // tick sees about 30,000 ms, giving 31 or 30, which is not below 30, so
                        // nothing fires. A tick at 28,950 ms gives 28 + 1 = 29, below 30, so the
                        // checks apply. This gives the ad roughly one second before any check can
                        // act.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        // Losing the network while waiting drops the app-open attempt and falls
                        // back to the full-screen ad helper.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            // Clearing needToShow before the fallback ad keeps MyApplication's own
                            // app-open logic from acting during this hand-off.
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_new, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                            cancel();
                        }
                        else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager
                                .isFaildLoadingAd()) {
                            MyApplication.needToShow = false;
                            ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_new, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                            cancel();
                        } else if ((secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager
                                .isAdAvailable())) {
                            Application myApplication = activity.getApplication();

                            if (!(myApplication instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_new, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                                cancel();
                                return;
                            }
                            // If a failure was also recorded, the full-screen fallback wins over
                            // showing the held ad.
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_new, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });
                                cancel();
                            } else {
                                ((MyApplication) myApplication)
                                        .showAdIfAvailable(
                                                activity,
                                                new MyApplication.OnShowAdCompleteListener() {
                                                    @Override
                                                    public void onShowAdComplete() {
                                                        MyApplication.needToShow = false;
                                                        nextactivity();
                                                    }
                                                });
                                // Cancelled right after the show request so no further tick can
                                // trigger a second ad or a second navigation.
                                cancel();
                            }
                        }
                    }

                    // Reached only when no tick fired a branch before time ran out, so this is the
                    // last decision point for the app-open path.
                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        Application application = activity.getApplication();
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }
                        // A recorded load failure takes the full-screen fallback. Otherwise the
                        // choice passes to showAdIfAvailable(), and navigation then depends on its
                        // completion callback.
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_new, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });

                        } else {
                            ((MyApplication) application)
                                    .showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {
                                                    MyApplication.needToShow = false;
                                                    nextactivity();
                                                }
                                            });
                        }
                    }
                };
        countDownTimer.start();

    }

    /**
     * The single exit point for all ad paths and the offline path, so a change to the final step
     * belongs here or in SplashInterface.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Reads the active network's connected state, and a null active network counts as offline. It
     * is called at startup, in goToMain() and on every timer tick.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            isConnected = true;

        }
        return isConnected;
    }

    /**
     * The caller implements these three callbacks to own the screen changes and the preload, while
     * this class only decides when to call them.
     */
    public interface SplashInterface {
        /**
         * Called only when an update is available and isImmediate is true. The ad flow stops
         * there, so the implementer decides what follows.
         */
        public void updateApplication();

        /**
         * Can be reached from many branches: offline, after an ad closes, or after a full-screen
         * ad succeeds or fails to load.
         */
        public void nextActivity();

        /**
         * Called once per goToMain() when online, before the update check starts.
         */
        public void callNativePreload();
    }
}
