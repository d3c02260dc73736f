// Stand-in for the Google Mobile Ads SDK: the app only holds interstitials by this type, and none
// ever loads.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {

    private InterstitialAd() {
    }
}
