/*
 * Hosts the advanced DNS fragment on a full-screen page with a back button, and leaves through a
 * back path that may show an interstitial ad first. onCreate preloads that ad into the shared slot
 * AdsVariable.dnsInterstitialAdmob when it is empty, so a later back press can show it.
 * onBackPressed reads and advances the static counter in SingleDnsChangeActivity, which the speed
 * test screen also uses, so ads alternate across both screens. A location permission result from
 * the fragment becomes a "reload_data" broadcast.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.talvetix.screeenmirrorinngg.databinding.ActivityCustomDnsBinding;
import com.talvetix.screeenmirrorinngg.fragment.AdvancedFragment;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

public class ActivityCustomDns extends BaseActivity {

    ActivityCustomDnsBinding binding;
    Context context;
    public AdvancedFragment fragment;
    /**
     * Taken when the activity object is built, so the lookup and the add transaction below both
     * use this activity's one support fragment manager.
     */
    FragmentManager fm = getSupportFragmentManager();

    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCustomDnsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;

        adsLoadUtil = new AdsLoadUtil(this);
        adsPreloadUtils = new AdsPreloadUtils(this);

        // Preloads only when no screen has left an ad in the shared slot. The callback fills the
        // slot later, so a back press made before loading ends passes null to the loader.
        if (AdsVariable.dnsInterstitialAdmob == null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_dnsback_new, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd interstitialAd) {
                    AdsVariable.dnsInterstitialAdmob = interstitialAd;
                }
            });
        }
        // Help's static width and height are refreshed from this screen's display metrics before
        // any setSize call here runs.
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.topBar, 1080, 150, false);

        binding.imgMainBack.setOnClickListener(v -> {
            // Taps within 1000 ms of the last accepted one are dropped, e.g. a tap at 5.4 s after
            // one at 5.0 s returns early, so a double tap cannot run the back path and its counter
            // step twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();

        });

        // A recreated screen gets its fragment back from the fragment manager.
        fragment = (AdvancedFragment) fm.findFragmentById(R.id.frameCustomDns);
        // Only a fresh screen adds a new fragment, since a recreated one already has it in
        // frameCustomDns and adding again would stack a second copy.
        if (fragment == null) {
            fragment = new AdvancedFragment();
            loadFragment();
        }
    }

    public long mLastClickTime = 0;

    private void loadFragment() {
        fm.beginTransaction()
                .add(R.id.frameCustomDns, fragment)
                .show(fragment)
                .commit();
    }

    /**
     * The location permission asked by AdvancedFragment's connection tile (request code 1001, the
     * only one handled). Both results must be granted before "reload_data" is broadcast; anything else
     * shows the denial toast. An empty result array (request cancelled) does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean fineGranted = true;

        if (requestCode != 1001) {
            return;
        }
        if (grantResults.length > 0) {
            fineGranted = !(grantResults[0] == PackageManager.PERMISSION_GRANTED) ? false : true;
            boolean bothGranted = !(grantResults[1] == PackageManager.PERMISSION_GRANTED) ? false : fineGranted;
            if (fineGranted && bothGranted) {
                sendBroadcast(new Intent("reload_data"));
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // A remote flag of "0" resets the counter on every press, so each back press takes the ad
        // branch. Otherwise the counter alternates: 0 shows the ad, 1 finishes at once, 2 shows
        // the ad again.
        if (AdsVariable.dnsbackAdFlagOnline.equalsIgnoreCase("0")) {
            SingleDnsChangeActivity.dnsbackAdFlag = 0;
        }

        // Interstitial is shown on every other back press
        if (SingleDnsChangeActivity.dnsbackAdFlag % 2 == 0) {
            // Both outcomes clear the shared slot before finishing, so a shown or failed ad is
            // never offered again and the next onCreate of either screen preloads a new one.
            adsLoadUtil.callAdMobAdsUpdate(AdsVariable.dnsInterstitialAdmob, AdsVariable.fullscreen_dnsback_new, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    AdsVariable.dnsInterstitialAdmob = null;
                    finish();
                    return;
                }

                @Override
                public void loadToFail() {
                    AdsVariable.dnsInterstitialAdmob = null;
                    finish();
                    return;
                }
            });
        } else {
            finish();
        }
        // Counted on both branches, so the parity seen by the next press on either screen moves on
        // even when no ad was shown.
        SingleDnsChangeActivity.dnsbackAdFlag++;
    }

}
