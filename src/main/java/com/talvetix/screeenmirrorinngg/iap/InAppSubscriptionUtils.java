/*
 * Keeps the app's subscription state in step with the billing library and turns off ad units for
 * subscribers. startInCallService builds an InAppSubscription, takes its IapConnector, watches its
 * billing-connection flag, and registers a listener whose restore callback writes a
 * "subscriptionkey" flag and the purchase through InAppSubscriptionHelp. disableAdsId later reads
 * that same flag and, when it is true, overwrites the shared ad settings in AdsVariable.
 * startInCallService has to run before closeInAppSubscriptionService, because that is the only
 * place iapConnector is assigned.
 */
package com.talvetix.screeenmirrorinngg.iap;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class InAppSubscriptionUtils {
    public InAppSubscription inAppSubscription;
    IapConnector iapConnector;
    AppCompatActivity activity;
    String TAG = "InAppSubscriptionUtils";
    /**
     * Built once in the constructor and used by every save and read below, so all of them share
     * one store.
     */
    InAppSubscriptionHelp inAppSubscriptionHelp;

    public InAppSubscriptionUtils(AppCompatActivity activity) {
        this.activity = activity;
        inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(activity);
    }


    /**
     * Each call makes a new InAppSubscription and connector and adds new observers and listeners.
     * Calling it twice leaves the first connector in place without a reference.
     */
    public void startInCallService() {
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(activity);
        // The observer is tied to the activity's lifecycle, so it only gets updates while that
        // activity is at least started.
        inAppSubscription.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e(TAG, "onChanged: ==> " + aBoolean);
                if (aBoolean) {
                }
            }
        });
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> " + purchaseInfo);
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionPurchased: ==> " + purchaseInfo);
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices) {
                Log.e(TAG, "onSubscriptionPurchased: ==> " + iapKeyPrices);
            }
        });
    }

    /**
     * iapConnector is null until startInCallService has run, so calling this first throws a
     * NullPointerException.
     */
    public void closeInAppSubscriptionService() {
        iapConnector.destroy();
    }

    /**
     * Reads "subscriptionkey" with a default of false, so on a fresh install nothing changes. When
     * the flag is true, every ad unit id here is set to the same string "11". When it is false,
     * only a log line is written, and ids changed by an earlier call stay changed.
     */
    public void disableAdsId() {
        boolean isSubscribe = inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey", false);

        if (isSubscribe) {
            AdsVariable.appOpen = "11";
            AdsVariable.appOpen_on_splash = "11";
            AdsVariable.pubId = "11";

            AdsVariable.full_Splash_Activity_new = "11";
            AdsVariable.fullscreen_main_activity_new = "11";
            AdsVariable.fullscreen_dnsback_new = "11";
            AdsVariable.fullscreen_routersettingback_new = "11";

            AdsVariable.native_language_first = "11";
            AdsVariable.native_language_second_high = "11";
            AdsVariable.native_language_second = "11";
            AdsVariable.native_intro_full_screen = "11";
            AdsVariable.native_main_new = "11";
            AdsVariable.native_intro_big_1 = "11";

            AdsVariable.banner_passGen_activity_new = "11";
            AdsVariable.banner_dnschg_activity_new = "11";

            AdsVariable.rewardedInterstitialAdSpeedTest = "11";
            AdsVariable.rewardedInterstitialAdWifiList = "11";
            AdsVariable.rewardedInterstitialAdWifiMap = "11";
            AdsVariable.rewardedInterstitialAdNearWifi = "11";

            // Drops the references that AdsVariable holds to preloaded ad helpers and interstitial
            // objects.
            AdsVariable.adsPreloadUtilsLanguage = null;
            AdsVariable.adsPreloadUtilsLanguage2 = null;
            AdsVariable.adsPreloadUtilsIntro = null;
            AdsVariable.adsPreloadUtilsMain = null;
            AdsVariable.adsPreloadUtilsIntroBig1 = null;
            AdsVariable.maniInterstitialAdmob = null;
            AdsVariable.dnsInterstitialAdmob = null;
            AdsVariable.routerInterstitialAdmob = null;
        } else {
            Log.d(TAG, "disableAdsId: Else ");
        }
    }

    /**
     * Writes the same key that disableAdsId reads.
     */
    public void saveSubscriptionState(Boolean subscribe) {
        inAppSubscriptionHelp.saveBooleanInSp("subscriptionkey", subscribe);
    }

    /**
     * Stores the whole purchase object through the helper, and getSubscriptionData reads it back.
     */
    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo) {
        inAppSubscriptionHelp.saveSubscribeItem(purchaseInfo);
    }

    public DataWrappers.PurchaseInfo getSubscriptionData() {
        return inAppSubscriptionHelp.getSubscribeItem();
    }
}
