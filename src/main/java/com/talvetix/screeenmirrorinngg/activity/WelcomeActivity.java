/*
 * Shows the welcome screen reached from the tutorial. It preloads the main small native ad into
 * AdsVariable.adsPreloadUtilsMain, clears the first-time flag and opens MainActivity from its
 * start button.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityWelcomeBinding;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    ActivityWelcomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main_new);

        Help.setSize(binding.logo, 1080, 1024, false);
        Help.setSize(binding.getStart, 718, 212, false);

        // The flag is cleared as soon as the screen is created, not on the button tap, so
        // SplashActivity stops routing to GetStartActivity on that check even if the user leaves
        // here.
        BOOKER_SpManager.setIsFirstTime(false);
        binding.getStart.setOnClickListener(view -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        });
    }
}
