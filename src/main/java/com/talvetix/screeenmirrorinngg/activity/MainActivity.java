/*
 * Runs the app's home screen, a grid of feature tiles that each open another screen. Most tiles
 * pass through one shared interstitial-ad gate, and some also through a runtime permission check.
 * All tiles share a debounce timestamp (mLastClickTime) and a static counter (mainAdFlag). The
 * counter decides whether a click shows the interstitial held in AdsVariable.maniInterstitialAdmob
 * or navigates at once. When a tile's permissions are missing, it stores its id in click and
 * requests them with code 123, and onRequestPermissionsResult replays that tile's gate and
 * navigation. onCreate also starts a local-network device scan that updates an on-screen count and
 * leaves its sorted result in the static arrayList.
 */
package com.talvetix.screeenmirrorinngg.activity;

import static com.talvetix.screeenmirrorinngg.ads.AdsVariable.mainAdFlagOnline;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsNativeSmallUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityMainBinding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.languages.LanguageSelectorScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tej.wifitoolslib.DevicesFinder;
import tej.wifitoolslib.interfaces.OnDeviceFindListener;
import tej.wifitoolslib.models.DeviceItem;

/**
 * Home activity. Every ad-gated tile follows the same sequence: debounce, optional reset of
 * mainAdFlag, ad or direct start, then increment. A new tile should copy that sequence so the
 * alternation stays consistent.
 */
public class MainActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate. Every listener and scan callback reaches its views
     * through this field, so none of them can run before onCreate sets it.
     */
    ActivityMainBinding binding;
    /**
     * Static holder for the last completed device scan, sorted by name with the last entry moved
     * to the front. onComplete replaces the reference wholesale rather than adding to it, so any
     * earlier reference held elsewhere keeps the old list.
     */
    public static List<DeviceItem> arrayList = new ArrayList<>();
    /**
     * Permissions requested in onCreate with request code 1001: both location levels, Wi-Fi state
     * change and network state.
     */
    public String[] PERMISSION;
    /**
     * Elapsed-realtime stamp of the last accepted tile click. It is shared by all debounced tiles,
     * so a click on one tile also blocks a different tile until the window has passed.
     */
    public long mLastClickTime = 0;
    /**
     * Id of the tile waiting for permissions: 1 scan QR, 2 generate QR, 3 Wi-Fi list, 4 nearby
     * Wi-Fi, 5 Wi-Fi map. onRequestPermissionsResult reads it to pick the destination. Tiles
     * without permissions leave it unchanged.
     */
    public int click = 0;
    /**
     * Set to this activity in onCreate and used as the Context for intents, toasts and permission
     * checks.
     */
    Context context;
    /**
     * Permission set of the most recently clicked permission-gated tile, rebuilt on each click
     * before the check.
     */
    String[] permissionsButton;
    /**
     * Number of devices reported so far by the current scan. onStart resets it and onDeviceFound
     * increments it on the UI thread.
     */
    int count = 0;
    /**
     * Loads interstitials in the background and hands them back through PreloadAds.nextActivity,
     * where they are stored in AdsVariable.maniInterstitialAdmob.
     */
    AdsPreloadUtils adsPreloadUtils;
    AdsLoadUtil adsLoadUtil;
    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires. It receives the QR
     * scanner's result.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled or failed scan (any code other than RESULT_OK) or a missing result
            // intent opens nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    // The extra key is the one the scanner library uses for its decoded text. The
                    // value may be null if the extra is absent, and is then forwarded as null.
                    String scanResult = intent.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
                    Intent scanIntent = new Intent(MainActivity.this, ScanQRCodeActivity.class);
                    // SINGLE_TOP reuses ScanQRCodeActivity if it is already on top of the stack
                    // instead of stacking a second copy. The text travels under the extra name
                    // "Result".
                    scanIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    scanIntent.putExtra("Result", scanResult);
                    startActivity(scanIntent);
                }
            }
        }
    });
    /**
     * Click counter for the ad gate. An even value shows an interstitial and an odd value skips
     * it. Example with mainAdFlagOnline not "0": clicks see 0 (ad), 1 (skip), 2 (ad). When
     * mainAdFlagOnline is "0", every gated click first resets it to 0, so every gated click shows
     * an ad. It is static, so its value carries across instances of this activity.
     */
    public static int mainAdFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so that the language handling in BaseActivity runs before the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView and hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        adsLoadUtil = new AdsLoadUtil(this);
        adsPreloadUtils = new AdsPreloadUtils(this);
        // Preloads the first interstitial into the shared slot so the first gated click can show
        // it without waiting.
        adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
            @Override
            public void nextActivity(InterstitialAd maniInterstitialAdmob1) {
                AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob1;
            }
        });
        // ACCESS_NETWORK_STATE and CHANGE_WIFI_STATE are normal permissions and are normally
        // granted at install time, so the result mostly depends on the two location permissions.
        PERMISSION = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CHANGE_WIFI_STATE, android.Manifest.permission.ACCESS_NETWORK_STATE};

        // Short-circuit order matters. statusCheck, which may open the location settings screen,
        // is only evaluated once all permissions are already granted. If permissions are granted
        // but the provider is off, the permission request is still sent, together with the
        // settings screen.
        if ((!hasPermissions(context, PERMISSION) || !statusCheck())) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSION, 1001);
        }
        // Native ad block: the rounded background and shimmer show until the ad loads or fails.
        AdsNativeSmallUtils adsNativeUtils=new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
        // The shimmer stays visible as a placeholder until nextActivity swaps in the loaded native
        // view.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // On success the ad frame replaces the shimmer. On failure the whole container is hidden
        // so no empty placeholder is left on screen.
        adsNativeUtils.callAdMobNative(AdsVariable.adsPreloadUtilsMain, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main_new, this,new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            // Failure hides the root container, not just the shimmer, so nothing of the ad block
            // stays visible.
            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });
        // Sizes each view with fixed width and height pairs. Every feature tile uses 280 by 350
        // and every tile icon 194 by 194, so a new tile should reuse these pairs to match the
        // grid.
        Help.setSize(binding.first, 957, 352, false);
        Help.setSize(binding.textlayout, 600, 200, false);
        Help.setSize(binding.textlayout1, 231, 86, false);
        Help.setSize(binding.topBar, 1080, 150, false);
        Help.setSize(binding.languageHolder, 100, 100, false);
        Help.setSize(binding.privacy, 100, 100, false);
        Help.setSize(binding.proBtn, 100, 100, false);
        Help.setSize(binding.btnAllRouterPass, 280, 350, false);
        Help.setSize(binding.btnPassGen, 280, 350, false);
        Help.setSize(binding.btnDnsChange, 280, 350, false);
        Help.setSize(binding.scanQr, 280, 350, false);
        Help.setSize(binding.generateQr, 280, 350, false);
        Help.setSize(binding.speedTest, 280, 350, false);
        Help.setSize(binding.wifiList, 280, 350, false);
        Help.setSize(binding.wifiMap, 280, 350, false);
        Help.setSize(binding.nearByWifi, 280, 350, false);
        Help.setSize(binding.adminPage, 280, 350, false);
        Help.setSize(binding.wumWifi, 280, 350, false);
        Help.setSize(binding.blankLl, 280, 350, false);
        Help.setSize(binding.btnAllRouterPassIcon, 194, 194, false);
        Help.setSize(binding.btnPassGenIcon, 194, 194, false);
        Help.setSize(binding.btnDnsChangeIcon, 194, 194, false);
        Help.setSize(binding.scanQrIcon, 194, 194, false);
        Help.setSize(binding.generateQrIcon, 194, 194, false);
        Help.setSize(binding.speedTestIcon, 194, 194, false);
        Help.setSize(binding.wifiListIcon, 194, 194, false);
        Help.setSize(binding.wifiMapIcon, 194, 194, false);
        Help.setSize(binding.nearByWifiIcon, 194, 194, false);
        Help.setSize(binding.adminPageIcon, 194, 194, false);
        Help.setSize(binding.wumWifiIcon, 194, 194, false);
        Help.setSize(binding.device, 360, 360, false);

        // Loads the device illustration through Glide into the 360 by 360 view sized above.
        Glide.with(MainActivity.this).load(R.drawable.device).into(binding.device);

        // Router settings tile. It needs an active network and, more specifically, a connected
        // Wi-Fi network.
        binding.first.setOnClickListener(v -> {
            // One-second debounce against the shared timestamp. A second tap within 1000 ms of any
            // accepted tile click is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // isInternetIsConnected returns false when there is no active network or when its type
            // is neither Wi-Fi nor mobile.
            if (!isInternetIsConnected(context)) {
                Toast.makeText(context, "Please check your network", Toast.LENGTH_SHORT).show();
                return;
            }

            // A mobile-only connection passes the check above but fails here, which shows the
            // "Connect device to Wi-Fi" toast instead.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // The Wi-Fi network info must report a connected state before the ad gate runs.
            if (netInfo.isConnected()) {
                // A remote value of "0" (case-insensitive) pins the counter at 0, which turns
                // every gated click into an ad click.
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                // Even count: try the preloaded interstitial. Both outcomes open the target
                // screen, so navigation does not depend on ad availability.
                if (mainAdFlag % 2 == 0) {
                    // callAdMobAdsUpdate receives the current shared interstitial, which may be
                    // null if no preload has finished yet, and reports through nextActivity or
                    // loadToFail.
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(context, RouterSettings.class));
                            // Clears the shared slot after use so the same interstitial is not
                            // handed over again.
                            AdsVariable.maniInterstitialAdmob = null;
                            // A reload after a shown ad only happens when mainAdFlagOnline is "0".
                            // Otherwise the skip branch on the next click reloads instead.
                            if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                                adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                    @Override
                                    public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                        AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                    }
                                });
                            }
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, RouterSettings.class));
                            // On failure the slot is cleared and a reload starts regardless of the
                            // remote flag, so a later gated click has a fresh chance.
                            AdsVariable.maniInterstitialAdmob = null;
                            // Refills AdsVariable.maniInterstitialAdmob asynchronously. A click
                            // that comes before the callback sees the cleared slot.
                            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                @Override
                                public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                    AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                }
                            });
                        }
                    });
                } else {
                    // Odd count: navigate directly and use the free turn to preload the
                    // interstitial for the next even click.
                    startActivity(new Intent(context, RouterSettings.class));
                    adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                        @Override
                        public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                            AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                        }
                    });
                }
                // Incremented right after the gate is started, not inside the ad callbacks, so the
                // next click's parity is fixed even while the ad is still showing.
                mainAdFlag += 1;
            } else {
                // Shown when a network is active but the Wi-Fi network is not connected.
                Toast.makeText(context, "Connect device to Wi-Fi", Toast.LENGTH_SHORT).show();
            }
        });
        // Password generator tile: the same one-second debounce and ad gate as the router tile,
        // without any network check.
        binding.btnPassGen.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(context, PasswordGeneratorActivity.class));
                            AdsVariable.maniInterstitialAdmob = null;
                            if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                                adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                    @Override
                                    public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                        AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                    }
                                });
                            }
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, PasswordGeneratorActivity.class));
                            AdsVariable.maniInterstitialAdmob = null;
                            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                @Override
                                public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                    AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(context, PasswordGeneratorActivity.class));
                    adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                        @Override
                        public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                            AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                        }
                    });
                }
                mainAdFlag += 1;
            }
        });

        // Router password list tile: the same ad gate and reload pattern, opening
        // AllRouterPassword.
        binding.btnAllRouterPass.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(context, AllRouterPassword.class));
                            AdsVariable.maniInterstitialAdmob = null;
                            if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                                adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                    @Override
                                    public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                        AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                    }
                                });
                            }
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, AllRouterPassword.class));
                            AdsVariable.maniInterstitialAdmob = null;
                            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                @Override
                                public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                    AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(context, AllRouterPassword.class));
                    adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                        @Override
                        public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                            AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                        }
                    });
                }
                mainAdFlag += 1;
            }
        });

        // DNS changer tile: the same ad gate and reload pattern, opening DNSChangerActivity.
        binding.btnDnsChange.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(context, DNSChangerActivity.class));
                            AdsVariable.maniInterstitialAdmob = null;
                            if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                                adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                    @Override
                                    public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                        AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                    }
                                });
                            }
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, DNSChangerActivity.class));
                            AdsVariable.maniInterstitialAdmob = null;
                            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                                @Override
                                public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                                    AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(context, DNSChangerActivity.class));
                    adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_activity_new, new AdsPreloadUtils.PreloadAds() {
                        @Override
                        public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                            AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                        }
                    });
                }
                mainAdFlag += 1;
            }
        });

        // Privacy, language and pro buttons have no debounce and no ad, and they reset the
        // counter.
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting to 0 makes the next gated tile click after returning show an
                // interstitial, unless mainAdFlagOnline forces that anyway.
                mainAdFlag = 0;
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
            }
        });

        // Language button: clears the two language-screen preload holders before opening the
        // selector with "from" set to 2.
        binding.languageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAdFlag = 0;
                // The holders are static in AdsVariable. Setting them to null here gives the
                // language screen no ad object left over from an earlier visit.
                AdsVariable.adsPreloadUtilsLanguage = null;
                AdsVariable.adsPreloadUtilsLanguage2 = null;
                startActivity(new Intent(MainActivity.this, LanguageSelectorScreen.class).putExtra("from", 2));
            }
        });
        // Pro button opens the in-app purchase screen and resets the ad counter like the privacy
        // button.
        binding.proBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAdFlag = 0;
                startActivity(new Intent(MainActivity.this, InAppActivity.class));
            }
        });

        // QR scan tile: 1500 ms debounce, then a camera and image permission check before the
        // gate.
        binding.scanQr.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES. Earlier versions use
            // the external storage pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsButton = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissionsButton = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            // Recorded before the check so onRequestPermissionsResult knows to launch the scanner
            // if the request is granted.
            click = 1;
            // checkPermission returns false at the first permission not granted, so every listed
            // permission must be held to pass.
            if (checkPermission(permissionsButton)) {
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                // Unlike the router tiles, these branches neither clear nor reload the shared
                // interstitial, and the scanner is launched through startForResult so its result
                // reaches the callback above.
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                            startForResult.launch(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                            startForResult.launch(i);
                        }
                    });
                } else {
                    // Direct launch on an odd count, still through startForResult so the decoded
                    // text is handled.
                    Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                    startForResult.launch(i);
                }
                // Incremented only when permissions were already held. Otherwise
                // onRequestPermissionsResult increments after the grant.
                mainAdFlag += 1;
            } else {
                // Uses request code 123, the only code onRequestPermissionsResult acts on.
                callPermission(permissionsButton);
            }
        });

        // QR generate tile: needs only image or storage access and records click 2.
        binding.generateQr.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsButton = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissionsButton = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            // Id 2 lets onRequestPermissionsResult open QRCodeGenerateActivity after a grant.
            click = 2;
            if (checkPermission(permissionsButton)) {
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(MainActivity.this, QRCodeGenerateActivity.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(MainActivity.this, QRCodeGenerateActivity.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MainActivity.this, QRCodeGenerateActivity.class);
                    startActivity(i);
                }
                mainAdFlag += 1;
            } else {
                callPermission(permissionsButton);
            }
        });

        // Speed test tile: needs an active Wi-Fi or mobile network but no permissions, so click is
        // left as it was.
        binding.speedTest.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the application context for both the check and the toast. The outcome is the
            // same as with the activity context.
            if (!isInternetIsConnected(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Please check your network", Toast.LENGTH_SHORT).show();
            } else {
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(MainActivity.this, ActivitySpeedTest2.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(MainActivity.this, ActivitySpeedTest2.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MainActivity.this, ActivitySpeedTest2.class);
                    startActivity(i);
                }
                mainAdFlag += 1;
            }
        });

        // Wi-Fi list tile: gated on both location permissions and records click 3.
        binding.wifiList.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            permissionsButton = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            // Id 3 makes a later grant open WifiListActivity.
            click = 3;
            if (checkPermission(permissionsButton)) {

                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(MainActivity.this, WifiListActivity.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(MainActivity.this, WifiListActivity.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MainActivity.this, WifiListActivity.class);
                    startActivity(i);
                }

                mainAdFlag += 1;
            } else {
                callPermission(permissionsButton);
            }
        });

        // Nearby Wi-Fi tile: same location permission pair as the list tile, recorded as click 4.
        binding.nearByWifi.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            permissionsButton = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            click = 4;
            if (checkPermission(permissionsButton)) {
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(MainActivity.this, NearByWifiActivity.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(MainActivity.this, NearByWifiActivity.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MainActivity.this, NearByWifiActivity.class);
                    startActivity(i);
                }
                mainAdFlag += 1;
            } else {
                callPermission(permissionsButton);
            }
        });

        // Wi-Fi map tile: checks the network first and only then the location permissions,
        // recorded as click 5.
        binding.wifiMap.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (!isInternetIsConnected(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Please check your network", Toast.LENGTH_SHORT).show();
            } else {
                // The permission set and id are only set once the network check has passed, so a
                // click while offline leaves click unchanged.
                permissionsButton = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                click = 5;
                if (checkPermission(permissionsButton)) {
                    if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                        mainAdFlag = 0;
                    }
                    if (mainAdFlag % 2 == 0) {
                        adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                Intent i = new Intent(MainActivity.this, WifiMapActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void loadToFail() {
                                Intent i = new Intent(MainActivity.this, WifiMapActivity.class);
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(MainActivity.this, WifiMapActivity.class);
                        startActivity(i);
                    }
                    mainAdFlag += 1;
                } else {
                    callPermission(permissionsButton);
                }
            }
        });

        // Router admin tile: no network or permission check. It runs the gate and opens
        // AllRouterAdmin.
        binding.adminPage.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                mainAdFlag = 0;
            }
            if (mainAdFlag % 2 == 0) {
                adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        startActivity(new Intent(context, AllRouterAdmin.class));
                    }

                    @Override
                    public void loadToFail() {
                        startActivity(new Intent(context, AllRouterAdmin.class));
                    }
                });
            } else {
                startActivity(new Intent(context, AllRouterAdmin.class));
            }
            mainAdFlag += 1;
        });

        // Saved Wi-Fi tile: same plain gate as the admin tile, opening ActivityMyWifiList.
        binding.wumWifi.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                mainAdFlag = 0;
            }
            if (mainAdFlag % 2 == 0) {
                adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        startActivity(new Intent(context, ActivityMyWifiList.class));
                    }

                    @Override
                    public void loadToFail() {
                        startActivity(new Intent(context, ActivityMyWifiList.class));
                    }
                });
            } else {
                startActivity(new Intent(context, ActivityMyWifiList.class));
            }
            mainAdFlag += 1;
        });

        // The scanner overlay is shown before the finder starts, so it covers the screen for the
        // whole scan.
        binding.scannerRl.setVisibility(View.VISIBLE);
        try {
            // The listener drives the overlay and counter. onStart resets, onDeviceFound counts,
            // and onComplete or onFailed hides the overlay.
            DevicesFinder finder = new DevicesFinder(this, new OnDeviceFindListener() {
                @Override
                public void onStart() {
                    // Resets the count so a new scan does not add to the previous total.
                    count = 0;
                    binding.scannerRl.setVisibility(View.VISIBLE);
                    // After 3000 ms a tap on the overlay dismisses it, so the user can skip a scan
                    // that is still running. Before that, taps are not handled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scannerRl.setOnClickListener(view -> binding.scannerRl.setVisibility(View.GONE));
                        }
                    }, 3000);
                }

                @Override
                public void onDeviceFound(DeviceItem deviceItem) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread, so the counter and text update together.
                                // Example: the third device found shows "3 Online Device(s)".
                                count = count + 1;
                                binding.countDevice.setText(count + " Online Device(s)");
                            }
                        });
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onComplete(List<DeviceItem> allDeviceList) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces the static list with the finder's list. If that list is
                            // null, it is stored as null and the sort is skipped.
                            arrayList = allDeviceList;
                            // Sorting and the move below need at least one entry. With exactly
                            // one, it is removed and re-added in place.
                            if (arrayList != null && !arrayList.isEmpty()) {
                                // Orders by getDeviceName using String.compareTo, which is
                                // case-sensitive: uppercase letters sort before lowercase.
                                // Example: names "A", "B", "C" end up as "C", "A", "B" after the
                                // move below.
                                Collections.sort(arrayList, new Comparator<DeviceItem>() {
                                    @Override
                                    public int compare(DeviceItem first, DeviceItem second) {
                                        return first.getDeviceName().compareTo(second.getDeviceName());
                                    }
                                });

                                // Move the last sorted entry to the front of the list
                                DeviceItem gateWay = arrayList.remove(arrayList.size() - 1);
                                // Inserting at index 0 shifts every other entry one place to the
                                // right.
                                arrayList.add(0, gateWay);
                            }
                            // Hidden only after sorting, so the overlay stays up until the list is
                            // final.
                            binding.scannerRl.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onFailed(int errorType) {
                    // On failure the overlay is hidden without touching count or arrayList, which
                    // keep their earlier values.
                    binding.scannerRl.setVisibility(View.GONE);
                }
            });
            // Passes 2000 to setTimeout before start. Any exception thrown while building or
            // starting the finder is swallowed, which leaves the overlay visible.
            finder.setTimeout(2000).start();
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true only when every permission in the array is granted, logging the first missing
     * one. An empty array returns true.
     */
    private boolean checkPermission(String[] permissions) {
        for (String permission : permissions) {
            if ((ContextCompat.checkSelfPermission(MainActivity.this, permission)) != PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "checkPermission: " + permission);
                return false;
            }
        }
        return true;
    }

    /**
     * Request code 123 ties the result to the click-id replay in onRequestPermissionsResult.
     */
    public void callPermission(String[] permissions) {
        ActivityCompat.requestPermissions(MainActivity.this, permissions, 123);
    }

    @Override
    public void onResume() {
        // Runs on each return to this screen, for example after an opened feature closes.
        super.onResume();
        try {
            // A native_main_new value of "11" hides the native ad container. Any exception here,
            // such as the id not yet being set, is ignored.
            if (AdsVariable.native_main_new.equalsIgnoreCase("11")) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 123 from callPermission is handled here. The onCreate request with code 1001
        // only reaches super.
        if (requestCode == 123) {
            // Only the first result is checked. Example: for scan QR with camera granted but
            // storage denied, grantResults[0] is the camera and the tile still opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From here the same gate runs as on a direct click, with the destination chosen
                // from the stored click id.
                if (mainAdFlagOnline.equalsIgnoreCase("0")) {
                    mainAdFlag = 0;
                }
                if (mainAdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_activity_new, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // Dispatch on the stored id. An id outside 1 to 5 opens nothing but
                            // still counts as a gated click.
                            if (click == 1) {
                                Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                                startForResult.launch(i);
                            } else if (click == 2) {
                                Intent i = new Intent(MainActivity.this, QRCodeGenerateActivity.class);
                                startActivity(i);
                            } else if (click == 3) {
                                Intent i = new Intent(MainActivity.this, WifiListActivity.class);
                                startActivity(i);
                            } else if (click == 4) {
                                Intent i = new Intent(MainActivity.this, NearByWifiActivity.class);
                                startActivity(i);
                            } else if (click == 5) {
                                Intent i = new Intent(MainActivity.this, WifiMapActivity.class);
                                startActivity(i);
                            }
                        }

                        @Override
                        public void loadToFail() {
                            if (click == 1) {
                                Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                                startForResult.launch(i);
                            } else if (click == 2) {
                                Intent i = new Intent(MainActivity.this, QRCodeGenerateActivity.class);
                                startActivity(i);
                            } else if (click == 3) {
                                Intent i = new Intent(MainActivity.this, WifiListActivity.class);
                                startActivity(i);
                            } else if (click == 4) {
                                Intent i = new Intent(MainActivity.this, NearByWifiActivity.class);
                                startActivity(i);
                            } else if (click == 5) {
                                Intent i = new Intent(MainActivity.this, WifiMapActivity.class);
                                startActivity(i);
                            }
                        }
                    });
                } else {
                    if (click == 1) {
                        Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                        startForResult.launch(i);
                    } else if (click == 2) {
                        Intent i = new Intent(MainActivity.this, QRCodeGenerateActivity.class);
                        startActivity(i);
                    } else if (click == 3) {
                        Intent i = new Intent(MainActivity.this, WifiListActivity.class);
                        startActivity(i);
                    } else if (click == 4) {
                        Intent i = new Intent(MainActivity.this, NearByWifiActivity.class);
                        startActivity(i);
                    } else if (click == 5) {
                        Intent i = new Intent(MainActivity.this, WifiMapActivity.class);
                        startActivity(i);
                    }
                }
                // The counter advances after a grant just as after a direct click, keeping the
                // alternation in step.
                mainAdFlag += 1;
            } else {
                // Any denial of the first permission shows this toast. No screen opens, and the
                // counter stays the same.
                Toast.makeText(this, "Please Allow Permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the system location settings when the GPS provider is off, so the Wi-Fi scan can find
     * networks. True when the GPS provider is on.
     */
    public boolean statusCheck() {
        // Read twice below: first to decide whether to open settings, then for the return value.
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        // Checked again rather than reusing the first result. Since the settings screen opens
        // asynchronously, this normally still reports the provider as off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true when context or permissions is null, and true for an empty list. Otherwise it
     * returns false at the first permission not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        // The null guard means a null context counts as having every permission.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only when the active network is Wi-Fi or mobile. No active network, or any other type,
     * gives false.
     */
    public static boolean isInternetIsConnected(Context c) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        boolean value = false;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and both type checks below
        // guard against that.
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI)
            haveConnectedWifi = true;
        if (ni != null && ni.getType() == ConnectivityManager.TYPE_MOBILE)
            haveConnectedMobile = true;
        // Example: an active mobile network sets haveConnectedMobile, so value becomes true. With
        // no active network both flags stay false.
        if (haveConnectedWifi == false && haveConnectedMobile == false) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }

    /**
     * Counts back presses within the exit window. Reset to 0 by a delayed task 2500 ms after the
     * first press.
     */
    int backPressCount = 0;

    @Override
    public void onBackPressed() {
        // The first press only warns. A second press before the reset task runs closes the app.
        backPressCount += 1;
        if (backPressCount < 2) {
            // Example: press at 0 s shows the toast, and a press at 1 s exits. A press at 3 s
            // finds the count reset, so it warns again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressCount = 0;
                }
            }, 2500);
            Toast.makeText(this, this.getResources().getString(R.string.actmainratedialog_exit), Toast.LENGTH_SHORT).show();
        } else {
            // finishAffinity closes this activity together with the activities below it in the
            // same task that share its affinity.
            finishAffinity();
        }
    }
}
