/*
 * Entry screen: it starts preloading a native ad for the language screen, sizes the logo and
 * button, and asks Google Play for update info, starting a flexible update flow when one is
 * available. Get Start opens LanguageSelectorScreen with "from" set to 1 and finishes this screen.
 * Each time the screen resumes, it checks again and installs an update that has already
 * downloaded.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityGetStartBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.languages.LanguageSelectorScreen;

public class GetStartActivity extends BaseActivity {
    private static final int REQUEST_CODE_UPDATE = 123;
    ActivityGetStartBinding binding;
    public AppUpdateManager appUpdateManager;
    public Task<AppUpdateInfo> appUpdateInfoTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The preloader is stored in AdsVariable so the language screen can use the ad loaded
        // here.
        AdsVariable.adsPreloadUtilsLanguage=new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNative(AdsVariable.native_language_first);
        Help.setSize(binding.logo,1080,1040,false);
        Help.setSize(binding.getStart,622,202,false);

        appUpdateManager = AppUpdateManagerFactory.create(GetStartActivity.this);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

///////////////////  checking for update  /////////////////

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only UPDATE_AVAILABLE starts the flow; any other availability state leaves the
            // screen as it is.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                try {
                    // Any exception from starting the flow is swallowed, so the screen keeps
                    // working without the update.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, GetStartActivity.this, REQUEST_CODE_UPDATE);
                } catch (Exception e) {
                }
            }
        });

        binding.getStart.setOnClickListener(v -> {
            startActivity(new Intent(GetStartActivity.this, LanguageSelectorScreen.class).putExtra("from",1));
            // Finishing here means pressing back on the language screen does not return to this
            // one.
            finish();
        });

    }



    @Override
    protected void onResume() {
        super.onResume();

        // The manager is set in onCreate, which runs before the first onResume.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

                // A flexible update downloads in the background; completeUpdate then installs it
                // and restarts the app.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    Toast.makeText(GetStartActivity.this, "An update has been downloaded.", Toast.LENGTH_SHORT).show();
                    appUpdateManager.completeUpdate();

                }

            });
        }

    }
}
