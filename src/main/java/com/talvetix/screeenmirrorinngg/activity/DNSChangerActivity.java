/*
 * Hub screen for the DNS tools. It has three buttons that open the custom DNS, single DNS and
 * speed test activities, and a back button. All four share one mLastClickTime debounce, and each
 * launch first sets MainActivity.mainAdFlag to 0. A banner ad is requested in onCreate with a
 * shimmer placeholder. Its callbacks show the ad or hide the whole banner depending on
 * connectivity and load result. onResume also hides the banner whenever the
 * banner_dnschg_activity_new setting equals "11", ignoring case. dnsUseFromList passes a chosen
 * DNS provider on to the DNS changer fragment.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talvetix.screeenmirrorinngg.ads.AdsBannerUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityDnschangerBinding;
import com.talvetix.screeenmirrorinngg.fragment.AdvancedFragment;
import com.talvetix.screeenmirrorinngg.fragment.DNSChangerFragment;
import com.talvetix.screeenmirrorinngg.fragment.SpeedTestFragment;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;

public class DNSChangerActivity extends BaseActivity {
    public ActivityDnschangerBinding binding;
    public SpeedTestFragment dnsListTestFragment;
    public DNSChangerFragment dnsConnectFragment;
    public AdvancedFragment dnsConnectInfoFragment;
    Context context;
    Fragment activeFragment;
    /**
     * Resolved at construction through getSupportFragmentManager, before onCreate runs.
     */
    FragmentManager fm = getSupportFragmentManager();
    public long mLastClickTime = 0;

    /**
     * True only when there is an active network and it reports connected. getActiveNetworkInfo
     * returns null when there is no default network, which gives false here.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The catch swallows every exception, including the NullPointerException that
        // equalsIgnoreCase throws if the setting is null, so resuming never fails because of the
        // banner.
        try {
            if (AdsVariable.banner_dnschg_activity_new.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDnschangerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = DNSChangerActivity.this;

        // The shimmer stays visible as a placeholder until one of the ad callbacks below hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_dnschg_activity_new, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {

                // Connectivity is checked again here: with a network the ad container replaces the
                // shimmer, and without one the whole banner root is removed.
                if (isNetworkAvailable()) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        Help.width = this.getResources().getDisplayMetrics().widthPixels;
        Help.height = this.getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.topBar, 1080, 150, false);
        Help.setSize(binding.logohome, 511, 455, false);
        Help.setSize(binding.btnSingleDns, 918, 290, false);
        Help.setSize(binding.btnCustomDns, 918, 290, false);
        Help.setSize(binding.btnSpeedTest, 918, 290, false);
        Help.setSize(binding.btnSingleDnsNext, 214, 76, false);
        Help.setSize(binding.btnCustomDnsNext, 214, 76, false);
        Help.setSize(binding.btnCustomDnsNext, 214, 76, false);
        Help.setSize(binding.btnSpeedTestNext, 214, 76, false);

        binding.imgMainBack.setOnClickListener(v -> {
            // mLastClickTime is shared by every button, so a tap on any button within 1 s of a tap
            // on another is also ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        binding.btnCustomDns.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Cleared before each launch; the same step repeats for the single DNS and speed test
            // buttons.
            MainActivity.mainAdFlag =0;
            startActivity(new Intent(context, ActivityCustomDns.class));
        });
        binding.btnSingleDns.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            MainActivity.mainAdFlag =0;
            startActivity(new Intent(context, SingleDnsChangeActivity.class));
        });
        binding.btnSpeedTest.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            MainActivity.mainAdFlag =0;
            startActivity(new Intent(context, ActivitySpeedTest.class));
        });

    }


    /**
     * Forwards the selection to dnsConnectFragment, which must be assigned before this is called
     * or a NullPointerException follows.
     */
    public void dnsUseFromList(DNSProviderModel dnsProviderModel) {
        dnsConnectFragment.onDnsSelected(dnsProviderModel);
    }

    /**
     * Calls finish directly instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
