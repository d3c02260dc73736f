/*
 * Shows the intro pager and decides where the user goes after it. The page list holds two fixed
 * pages, an optional ad page and a final page. The adapter's button callback advances one page, or
 * on the last page sends the user to WelcomeActivity. Users who are not subscribed go through the
 * paywall first when isInAppShow is set. Back closes every task of the app.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.adapter.IntroViewPagerAdapter;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.TutorialScreenBinding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.ModelGuide;

import java.util.ArrayList;
import java.util.List;

public class TutorialScreen extends BaseActivity {
    TutorialScreenBinding binding;
    List<ModelGuide> mList;
    IntroViewPagerAdapter introViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TutorialScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mList = new ArrayList<>();
        mList.add(new ModelGuide(getString(R.string.acttutorials_disc1_text1), getString(R.string.acttutorials_disc1_text2), R.drawable.logo_disc1, R.drawable.intro_page_1));
        mList.add(new ModelGuide(getString(R.string.acttutorials_disc2_text1), getString(R.string.acttutorials_disc2_text2), R.drawable.logo_disc2, R.drawable.intro_page_2));

        // The ad page is added only when the intro preloader holds a full native ad, the network
        // is up and native_intro_full_screen is not "11". It goes before the final page, so the
        // list has 4 pages instead of 3 and the last index moves from 2 to 3.
        if (AdsVariable.adsPreloadUtilsIntro != null && AdsVariable.adsPreloadUtilsIntro.fullNativeAdmob != null&& isNetworkAvailable() && !AdsVariable.native_intro_full_screen.equals("11")) {

            // Both texts are the literal "AdsView" rather than string resources.
            mList.add(new ModelGuide("AdsView", "AdsView", R.drawable.logo_disc3, R.drawable.intro_page_3));
        }

        mList.add(new ModelGuide(getString(R.string.acttutorials_disc3_text1), getString(R.string.acttutorials_disc3_text2), R.drawable.logo_disc3, R.drawable.intro_page_3));

        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList, new IntroViewPagerAdapter.ClickButton() {
            @Override
            public void click(int position) {

                // The last page is found from the list's current size, so this check holds whether
                // or not the ad page was added.
                if (position == mList.size() - 1) {
                    if(InAppSubscriptionHelp.getInstance(TutorialScreen.this).getBooleanFromSp("subscriptionkey",false)){
                        startActivity(new Intent(TutorialScreen.this, WelcomeActivity.class));
                        finish();
                    }else if (AdsVariable.isInAppShow) {
                        MainActivity.mainAdFlag = 0;
                        Intent inAppIntent = new Intent(getApplicationContext(), InAppActivity.class);
                        inAppIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startForResult.launch(inAppIntent);
                    } else {
                        startActivity(new Intent(TutorialScreen.this, WelcomeActivity.class));
                        finish();
                    }
                } else {
                    // On any other page, the button moves the pager forward one page.
                    binding.screenViewpager.setCurrentItem(position + 1);
                }
            }
        });
        binding.screenViewpager.setAdapter(introViewPagerAdapter);
    }

    /**
     * Whatever the paywall returns, the user goes on to WelcomeActivity and this screen finishes.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            startActivity(new Intent(TutorialScreen.this, WelcomeActivity.class));
            finish();
        }
    });

    @Override
    public void onBackPressed() {
        // Finishes and removes every task of this app rather than only this activity, and super is
        // not called. If the service or the task list is missing, back does nothing.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && tasks.size() > 0) {
                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
    }
    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
