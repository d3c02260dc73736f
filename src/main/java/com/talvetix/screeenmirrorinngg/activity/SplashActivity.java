/*
 * Runs the launch screen. It starts the Play in-app update check, the subscription service and
 * AdsSplashUtils, then waits for AdsSplashUtils to call back through SplashInterface.
 * updateApplication may start an immediate update, and every other outcome, as well as
 * nextActivity, ends in nextToGo. nextToGo picks the next screen from the first-time flag, the
 * intro flag, the saved subscription and the in-app flag. The paywall is started for a result that
 * always leads to MainActivity, onResume finishes installing an already downloaded update, and the
 * back key does nothing here.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsSplashUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivitySplashBinding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionUtils;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;
    /**
     * This request code ties the immediate update flow to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_UPDATE = 123;


    AdsSplashUtils adsSplashUtils;
    public AppUpdateManager appUpdateManager;
    public Task<AppUpdateInfo> appUpdateInfoTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;


        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Requested once here. The listeners in updateApplication attach to this same task, which
        // still reports to them if it has already completed.
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        InAppSubscriptionUtils inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        inAppSubscriptionUtils.startInCallService();


        adsSplashUtils = new AdsSplashUtils(SplashActivity.this, "studio_allrouter_v12_owner", inAppSubscriptionUtils, new AdsSplashUtils.SplashInterface() {
            @Override
            public void updateApplication() {
                // An available update starts the IMMEDIATE flow, and its outcome comes back to
                // onActivityResult. When no update is available, or starting the flow throws, the
                // code goes straight on.
                appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, SplashActivity.this, REQUEST_CODE_UPDATE);
                        } catch (Exception e) {
                            nextToGo();
                        }
                    } else {
                        nextToGo();
                    }
                });
                // A failed lookup also moves on, so a failed update check still leaves the splash.
                appUpdateInfoTask.addOnFailureListener(e -> nextToGo());
            }

            @Override
            public void nextActivity() {
                nextToGo();
            }

            @Override
            public void callNativePreload() {
                // Preloads the main small native ad only for users whom nextToGo does not send to
                // GetStartActivity, that is, users who are neither first-time nor shown the intro.
                if (!BOOKER_SpManager.getIsFirstTime()) {
                    if (!AdsVariable.isIntroShow) {
                        AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(SplashActivity.this);
                        AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main_new);
                    }
                }
            }
        });

        Help.setSize(binding.logo, 1080, 1063, false);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void nextToGo() {

        // Routing when online. Example: a returning user with no intro and no subscription gets
        // mainAdFlag 0 and the paywall when isInAppShow is true. When isInAppShow is false, they
        // go straight to MainActivity with mainAdFlag 1.
        if (isNetworkAvailable()) {
            if (BOOKER_SpManager.getIsFirstTime()) {
                Intent mainIntent = new Intent(SplashActivity.this, GetStartActivity.class);
                startActivity(mainIntent);
                finish();
            } else {
                if (AdsVariable.isIntroShow) {
                    Intent mainIntent = new Intent(SplashActivity.this, GetStartActivity.class);
                    startActivity(mainIntent);
                    finish();
                } else {
                    if (InAppSubscriptionHelp.getInstance(SplashActivity.this).getBooleanFromSp("subscriptionkey", false)) {
                        MainActivity.mainAdFlag = 1;
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    } else if (AdsVariable.isInAppShow) {
                        MainActivity.mainAdFlag = 0;
                        Intent mainIntent = new Intent(getApplicationContext(), InAppActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The splash is not finished here; it stays until the launcher's callback
                        // starts MainActivity and finishes it.
                        startForResult.launch(mainIntent);
                    } else {
                        MainActivity.mainAdFlag = 1;
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                }
            }
        } else {
            // When offline, the same choice runs after a 3000 ms delay, but isInAppShow is not
            // checked, so every returning user without the intro and without a subscription is
            // sent to the paywall.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (BOOKER_SpManager.getIsFirstTime()) {
                        Intent mainIntent = new Intent(SplashActivity.this, GetStartActivity.class);
                        startActivity(mainIntent);
                        finish();
                    } else {
                        if (AdsVariable.isIntroShow) {
                            Intent mainIntent = new Intent(SplashActivity.this, GetStartActivity.class);
                            startActivity(mainIntent);
                            finish();
                        } else {
                            if (InAppSubscriptionHelp.getInstance(SplashActivity.this).getBooleanFromSp("subscriptionkey", false)) {
                                MainActivity.mainAdFlag = 1;
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            } else {
                                MainActivity.mainAdFlag = 0;
                                Intent mainIntent = new Intent(getApplicationContext(), InAppActivity.class);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startForResult.launch(mainIntent);
                            }
                        }
                    }
                }
            }, 3000);
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. The result code is ignored: every paywall outcome leads to MainActivity, with
     * mainAdFlag left as nextToGo set it.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the immediate-update result is handled here. Any result other than RESULT_OK shows a
        // toast and goes on to the next screen.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update canceled by user", Toast.LENGTH_SHORT).show();
                nextToGo();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appUpdateManager != null) {
            // Checked on every resume. When an update has downloaded but is not yet installed,
            // completeUpdate asks Play to install it, which restarts the app.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    Toast.makeText(this, "An update has been downloaded.", Toast.LENGTH_SHORT).show();
                    appUpdateManager.completeUpdate();
                }
            });
        }
    }

    /**
     * Left empty and without a call to super, so the back key cannot close the splash while
     * routing is under way.
     */
    @Override
    public void onBackPressed() {

    }
}
