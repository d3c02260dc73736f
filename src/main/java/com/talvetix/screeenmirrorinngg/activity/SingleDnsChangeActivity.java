/*
 * Hosts a DNSChangerFragment in the frameSingleDns container and handles leaving the screen. On
 * creation it preloads a back-press interstitial into the shared AdsVariable.dnsInterstitialAdmob
 * when none is stored. Back presses are counted across instances by the static dnsbackAdFlag: even
 * counts go through the ad, and odd ones finish directly. Either ad callback clears the shared ad
 * before finishing, so the next creation of this screen preloads again.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivitySingleDnsChangeBinding;
import com.talvetix.screeenmirrorinngg.fragment.DNSChangerFragment;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

public class SingleDnsChangeActivity extends BaseActivity {
    ActivitySingleDnsChangeBinding binding;
    Context context;
    public DNSChangerFragment fragment;
    FragmentManager fm = getSupportFragmentManager();
    public long mLastClickTime = 0;
    public static int dnsbackAdFlag = 0;

    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleDnsChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.topBar, 1080, 150, false);

        adsLoadUtil = new AdsLoadUtil(this);
        adsPreloadUtils = new AdsPreloadUtils(this);

        if (AdsVariable.dnsInterstitialAdmob == null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_dnsback_new, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd admobAd) {
                    AdsVariable.dnsInterstitialAdmob = admobAd;
                }
            });
        }

        context = this;
        binding.imgMainBack.setOnClickListener(view -> {

            // Taps within 1000 ms of the last accepted tap are ignored, and the time is stored
            // only when a tap goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        // A recreated screen gets its fragment back from the fragment manager.
        fragment = (DNSChangerFragment) fm.findFragmentById(R.id.frameSingleDns);
        if (fragment == null) {
            fragment = new DNSChangerFragment();
            loadFragment();
        }
    }

    private void loadFragment() {

        // The fragment is added and shown in one transaction, only on a first creation, since a
        // recreated screen already has it.
        fm.beginTransaction().add(R.id.frameSingleDns, fragment).show(fragment).commit();
    }


    @Override
    public void onBackPressed() {

        // A remote value of "0" resets the counter before each check, so with that value every
        // back press takes the ad path.
        if (AdsVariable.dnsbackAdFlagOnline.equalsIgnoreCase("0")) {
            dnsbackAdFlag = 0;
        }

        // Example: a count of 0 takes the ad path and becomes 1, and the next press finishes
        // directly and the count becomes 2. The increment runs as soon as the ad call returns, not
        // when its callback fires, and on the ad path the activity finishes only inside a
        // callback.
        if (dnsbackAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAdsUpdate(AdsVariable.dnsInterstitialAdmob, AdsVariable.fullscreen_dnsback_new, SingleDnsChangeActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    AdsVariable.dnsInterstitialAdmob = null;
                    finish();
                }

                @Override
                public void loadToFail() {
                    AdsVariable.dnsInterstitialAdmob = null;
                    finish();
                }
            });
        } else {
            finish();
        }
        dnsbackAdFlag++;

    }
}
