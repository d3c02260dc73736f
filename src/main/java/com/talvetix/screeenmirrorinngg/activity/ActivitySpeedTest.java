/*
 * Hosts the speed test fragment on a full-screen page. Its reload button asks for a new test by
 * broadcasting "RELOAD_CALL", and it leaves through the same ad-gated back path as the custom DNS
 * screen. It shares the interstitial slot AdsVariable.dnsInterstitialAdmob and the counter
 * SingleDnsChangeActivity.dnsbackAdFlag with that screen, so a preload or a back press on either
 * screen changes what the other does next. The view binding is kept in a public static field.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivitySpeedTestBinding;
import com.talvetix.screeenmirrorinngg.fragment.SpeedTestFragment;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

public class ActivitySpeedTest extends BaseActivity {

    public static ActivitySpeedTestBinding binding;
    Context context;
    public SpeedTestFragment fragment;
    FragmentManager fm = getSupportFragmentManager();

    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        adsLoadUtil = new AdsLoadUtil(this);
        adsPreloadUtils = new AdsPreloadUtils(this);

        // Preloads only when the shared slot is empty, so an ad left by the custom DNS screen is
        // reused here.
        if (AdsVariable.dnsInterstitialAdmob == null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_dnsback_new, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd interstitialAd) {
                    AdsVariable.dnsInterstitialAdmob = interstitialAd;
                }
            });
        }

        // A second tap within 1000 ms of the last accepted one is dropped, so one quick double tap
        // advances the ad counter only once.
        binding.imgMainBack.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(binding.topBar, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.reloadImage, 100, 100, false);

        // When MainActivity's connectivity check fails, only a toast appears. Otherwise a restart
        // is requested by broadcast alone, with no extras.
        binding.reload.setOnClickListener(v -> {
            if (!MainActivity.isInternetIsConnected(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Please check your network", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("RELOAD_CALL");
                sendBroadcast(intent);
            }
        });

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The fragment field is assigned only on a fresh start, so after a recreation it stays
            // null.
            fragment = new SpeedTestFragment();
            loadFragment();
        }
    }


    public long mLastClickTime = 0;

    private void loadFragment() {
        fm.beginTransaction()
                .add(R.id.frameSpeedTest, fragment)
                .show(fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {

        // A remote flag of "0" zeroes the counter before each check, so every press takes the ad
        // branch.
        if (AdsVariable.dnsbackAdFlagOnline.equalsIgnoreCase("0")) {
            SingleDnsChangeActivity.dnsbackAdFlag = 0;
        }
        // Interstitial is shown on every other back press
        if (SingleDnsChangeActivity.dnsbackAdFlag % 2 == 0) {

            // Each outcome clears the shared slot before finishing, so whichever screen starts
            // next preloads a fresh ad.
            adsLoadUtil.callAdMobAdsUpdate(AdsVariable.dnsInterstitialAdmob, AdsVariable.fullscreen_dnsback_new, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    AdsVariable.dnsInterstitialAdmob = null;
                    ActivitySpeedTest.this.finish();
                    return;
                }

                @Override
                public void loadToFail() {
                    AdsVariable.dnsInterstitialAdmob = null;
                    ActivitySpeedTest.this.finish();
                    return;
                }
            });
        } else {
            finish();
        }
        // Counted on both branches and shared with the custom DNS screen. For example, from 0 a
        // press here shows the ad and leaves 1, so the next back press there finishes with no ad.
        SingleDnsChangeActivity.dnsbackAdFlag++;
    }
}
