/*
 * Keeps app-wide ad configuration and ad state in mutable public static fields that any class can
 * read or overwrite, with no methods of its own. The string fields named for screens and ad
 * formats all start as the same "11" value, the color settings start as hex strings, and the
 * online flags start as "1". The InterstitialAd slots and the AdsPreloadUtils slots start null.
 * Values last only for the life of the process, so anything changed at run time goes back to these
 * initial values on the next launch.
 */
package com.talvetix.screeenmirrorinngg.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsVariable {
    public static String pubId = "11";
    public static String banner_passGen_activity_new = "11";
    public static String full_Splash_Activity_new = "11";
    public static String banner_dnschg_activity_new = "11";
    public static String fullscreen_routersettingback_new = "11";
    public static String fullscreen_main_activity_new = "11";
    public static String native_intro_full_screen = "11";
    public static String native_main_new = "11";
    public static String fullscreen_dnsback_new = "11";
    public static String native_intro_big_1 = "11";
    public static String appOpen = "11";
    public static long appOpenSplashTime = 30L;
    public static String appOpen_on_splash = "11";


    public static String native_language_first = "11";
    public static String native_language_second = "11";


    /**
     * Colors are six-digit hex strings with a leading #, in the #RRGGBB form.
     */
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_title = "#000000";
    public static String native_text_color_body = "#787676";
    public static String native_button_color = "#3B919B";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_text = "#E6FEFB";
    public static String native_ad_tag_bg = "#3B919B";
    public static boolean isInAppShow = false;
    public static AdsPreloadUtils adsPreloadUtilsLanguage2;
    public static AdsPreloadUtils adsPreloadUtilsIntro;
    public static AdsPreloadUtils adsPreloadUtilsIntroBig1;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsMain;

    /**
     * These fields are null until some code stores a loaded ad here, so readers must check for
     * null before using them.
     */
    public static InterstitialAd maniInterstitialAdmob;
    public static InterstitialAd dnsInterstitialAdmob;
    public static boolean isImmediate = false;
    public static boolean isIntroShow = false;
    public static int routerFreeCount = 3;
    /**
     * These flags are Strings, not booleans, so a check against "1" needs equals() rather than ==.
     */
    public static String routersettingbackAdFlagOnline = "1";
    public static String mainAdFlagOnline = "1";
    public static String dnsbackAdFlagOnline = "1";

    public static InterstitialAd routerInterstitialAdmob;
    public static String rewardedInterstitialAdNearWifi = "11";
    public static String rewardedInterstitialAdWifiMap = "11";
    public static String rewardedInterstitialAdWifiList = "11";
    public static String rewardedInterstitialAdSpeedTest = "11";

    public static String native_language_second_high = "11";
}
