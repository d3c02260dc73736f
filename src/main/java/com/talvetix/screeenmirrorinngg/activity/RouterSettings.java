/*
 * Shows the router's admin page in a WebView and asks the user for a rating when they first leave
 * the screen. On create, it preloads a fullscreen ad into the shared AdsVariable slot if that slot
 * is empty, shows a blocking progress dialog for 3 seconds, and loads the page at the Wi-Fi DHCP
 * gateway address. The first tap on the back image opens the star-rating dialog. Later taps, and
 * the system back key, go to onBackPressed. That method uses a static counter to take the ad path
 * on every other exit and then finishes the activity.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityRouterSettingsBinding;
import com.talvetix.screeenmirrorinngg.databinding.RateDialogBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;
import com.talvetix.screeenmirrorinngg.myutils.SP_RATE;

public class RouterSettings extends BaseActivity {

    ActivityRouterSettingsBinding binding;
    WifiManager manager;
    Context context;
    ProgressDialog progressDialog;

    /**
     * Static, so it counts back presses across every instance for the life of the process. Even
     * values take the ad path: 0 shows an ad, 1 does not, 2 shows one again.
     */
    public static int routersettingbackAdFlag;
    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;
    /**
     * Stars picked in the rating dialog, 1 to 5. 0 means none is picked yet, and showAlertDialog
     * resets it each time it opens.
     */
    int star = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRouterSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adsLoadUtil = new AdsLoadUtil(RouterSettings.this);
        adsPreloadUtils = new AdsPreloadUtils(RouterSettings.this);

        // Preloads only when the shared slot is empty. onBackPressed clears the slot after the ad
        // is shown or fails, so the next launch of this screen loads a fresh ad.
        if (AdsVariable.routerInterstitialAdmob == null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_routersettingback_new, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd interstitialAdmob) {
                    AdsVariable.routerInterstitialAdmob = interstitialAdmob;
                }
            });
        }

        // Screen pixel size is recorded here, before the setSize calls below.
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.imgRefresh, 100, 100, false);

        context = this;
        manager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        // The dialog cannot be cancelled by the user. Only the 3-second timer posted below closes
        // it, whether or not the page has finished loading.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle1);
        progressDialog.setMessage(getResources().getString(R.string.actdnschanger2_pleasewaitdialog_title));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        progressDialog.show();

        binding.imgMainBack.setOnClickListener(view -> {

            // Taps that come within 1000 ms of the last accepted tap are ignored. The timestamp is
            // the mLastClickTime field declared at the end of the class.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The stored flag defaults to true, so only the very first back tap opens the rating
            // dialog. The flag is then saved as false, and later taps go straight to
            // onBackPressed. The system back key calls onBackPressed directly and never shows the
            // dialog.
            if (SP_RATE.get_boolean_value_from_sp(RouterSettings.this, "RouterScreenFirstTime", true)) {
                showAlertDialog();
            } else {
                onBackPressed();
            }
            SP_RATE.put_boolean_value_in_sp(RouterSettings.this, "RouterScreenFirstTime", false);
        });

        webView();

        // Posted on the main looper so the dismiss runs on the UI thread 3000 ms after create.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 3000);

        // Only a Wi-Fi connection is checked. The no-Wi-Fi view is shown, but the gateway page
        // load above has already been started anyway.
        if (!isNetworkAvailable()) {
            binding.lgnowifi.setVisibility(View.VISIBLE);
        }

        // Reloads whatever page the WebView is on now, which may be a page the user opened on the
        // gateway host.
        binding.imgRefresh.setOnClickListener(view -> binding.webSetting.reload());
    }

    /**
     * Checks that the dialog is still showing, and ignores any exception from dismiss, so the
     * delayed call cannot crash if the screen is closing.
     */
    private void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the rating dialog: an animated image first, then five stars and two buttons. Each
     * button closes the dialog and finishes the activity without going through onBackPressed, so
     * the ad counter is not changed.
     */
    public void showAlertDialog() {

        SP_RATE.put_boolean_value_in_sp(RouterSettings.this, "RouterScreenFirstTime", false);
        star = 0;

        AlertDialog.Builder builder = new AlertDialog.Builder(RouterSettings.this);
        // This local binding hides the activity's field, so inside this method "binding" means the
        // dialog's views and not the WebView layout.
        RateDialogBinding binding = RateDialogBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.rateimage.setVisibility(View.VISIBLE);

        Glide.with(RouterSettings.this)
                .load(R.drawable.rating)
                .into(binding.rateimage);

        // After 1500 ms the animated image is replaced by the star row. The Handler is bound to
        // the calling thread's looper, which is the UI thread here.
        new Handler().postDelayed(() -> {
            binding.ratestar.setVisibility(View.VISIBLE);
            binding.rateimage.setVisibility(View.GONE);
        }, 1500);


        // Each star sets star to its position, fills that star and all stars before it, and
        // empties the rest. Tapping star 3 fills stars 1 to 3 and empties 4 and 5.
        binding.ratestar1.setOnClickListener(view -> {
            star = 1;
            binding.ratestar1.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar2.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
            binding.ratestar3.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
            binding.ratestar4.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
            binding.ratestar5.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
        });

        binding.ratestar2.setOnClickListener(view -> {
            star = 2;
            binding.ratestar1.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar2.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar3.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
            binding.ratestar4.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
            binding.ratestar5.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
        });

        binding.ratestar3.setOnClickListener(view -> {
            star = 3;
            binding.ratestar1.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar2.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar3.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar4.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
            binding.ratestar5.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));
        });

        binding.ratestar4.setOnClickListener(view -> {
            star = 4;
            binding.ratestar1.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar2.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar3.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar4.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar5.setImageDrawable(getDrawable(R.drawable.popup_star_unfill));

        });

        binding.ratestar5.setOnClickListener(view -> {
            star = 5;
            binding.ratestar1.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar2.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar3.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar4.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
            binding.ratestar5.setImageDrawable(getDrawable(R.drawable.popup_star_fill));
        });

        binding.nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                finish();
            }
        });

        binding.oksure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picks the action by rating. With 0 a toast appears and the dialog stays open.
                // With 1 to 3 an email draft opens. With 4 or 5 the store page opens. Every
                // non-zero case then closes the dialog and finishes.
                if (star == 0) {
                    Toast.makeText(RouterSettings.this, "Please select atleast 1 start", Toast.LENGTH_SHORT).show();
                } else if (star >= 1 && star <= 3) {

                    Log.d("TAG", "onClick: " + star);
                    String subject = "Rating of App " + getString(R.string.app_name);
                    String body = "User has given " + star
                            + " rating to App" + getString(R.string.app_name);

                    // The subject and body are passed through Uri.encode so that spaces and
                    // symbols survive in the mailto query. ACTION_SENDTO with a mailto URI is
                    // handled only by email apps, and the catch covers a device that has none.
                    Uri selectedUri = Uri.parse("mailto:feedback@mail.example" + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body));
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, selectedUri);
                    try {
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(RouterSettings.this, "No email app found", Toast.LENGTH_SHORT).show();
                    }

                    dialog.cancel();
                    finish();

                } else if (star > 3 && star <= 5) {

                    Log.d("TAG", "onClick: " + star);
                    rate_app(RouterSettings.this);

                    dialog.cancel();
                    finish();
                }
            }
        });

        // Sizes are set after show(), once the dialog's views have been inflated and attached.
        HelperResizer.getheightandwidth(RouterSettings.this);
        HelperResizer.setSize(binding.childItemTitle, 803, 819, false);
        HelperResizer.setSize(binding.rateimage, 458, 159, false);
        HelperResizer.setSize(binding.ratestar1, 70, 66, false);
        HelperResizer.setSize(binding.ratestar2, 70, 66, false);
        HelperResizer.setSize(binding.ratestar3, 70, 66, false);
        HelperResizer.setSize(binding.ratestar4, 70, 66, false);
        HelperResizer.setSize(binding.ratestar5, 70, 66, false);
        HelperResizer.setSize(binding.nothanks, 356, 107, false);
        HelperResizer.setSize(binding.oksure, 376, 107, false);

    }

    /**
     * Tries the store app's market URI first. If no activity can handle it, it falls back to the
     * same details page over https in a browser. The fallback call is not wrapped in its own try.
     */
    public static void rate_app(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }

    private void webView() {
        // JavaScript and DOM storage are turned on for the page. The three file-access settings
        // below are turned off so the page cannot read local files through file URLs.
        binding.webSetting.getSettings().setJavaScriptEnabled(true);
        binding.webSetting.setWebViewClient(new MyWebViewClient());
        binding.webSetting.getSettings().setAllowFileAccess(false);
        binding.webSetting.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webSetting.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webSetting.getSettings().setDomStorageEnabled(true);
        binding.webSetting.getSettings().setDatabaseEnabled(true);
        binding.webSetting.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Wide viewport together with overview mode scales the page to the screen width. Pinch
        // zoom works while the on-screen zoom buttons stay hidden.
        binding.webSetting.getSettings().setLoadWithOverviewMode(true);
        binding.webSetting.getSettings().setUseWideViewPort(true);
        binding.webSetting.getSettings().setSupportZoom(true);
        binding.webSetting.getSettings().setBuiltInZoomControls(true);
        binding.webSetting.getSettings().setDisplayZoomControls(false);
        binding.webSetting.getSettings().setSaveFormData(true);
        binding.webSetting.getSettings().setLoadsImagesAutomatically(true);
        binding.webSetting.getSettings().setBlockNetworkImage(false);
        binding.webSetting.getSettings().setBlockNetworkLoads(false);
        binding.webSetting.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webSetting.getSettings().setNeedInitialFocus(false);
        binding.webSetting.getSettings().setGeolocationEnabled(true);
        binding.webSetting.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webSetting.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webSetting.setScrollbarFadingEnabled(true);
        // The DHCP gateway is an int with the first octet in the low byte; longToIp converts it to
        // dotted form, loaded as an http page.
        binding.webSetting.loadUrl("http://" + longToIp(manager.getDhcpInfo().gateway));
    }

    /**
     * Keeps navigation on the gateway inside the WebView and sends links to any other host to an
     * external viewer. It compares hosts with the same longToIp conversion used for the first
     * load.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Links on the gateway's own host stay in the WebView. A URL with no host makes
                // getHost() return null. The resulting exception is caught and the URL loads in
                // the WebView.
                if (Uri.parse(url).getHost().equals(longToIp(manager.getDhcpInfo().gateway))) {
                    // Returning false lets the WebView load the URL itself.
                    return false;
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    // Returning true tells the WebView the URL was handled, because the external
                    // activity was started.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public String longToIp(int i) {
        return String.format("%d.%d.%d.%d",
                (i) & 0xFF,
                (i >> 8) & 0xFF,
                (i >> 16) & 0xFF,
                (i >> 24) & 0xFF);
    }

    /**
     * Only the Wi-Fi network type is checked. A missing NetworkInfo, or Wi-Fi that is not
     * connected, returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnected();
    }


    @Override
    public void onBackPressed() {
        // When the string is "0", ignoring case, the counter is reset on every press, so every
        // back press takes the ad path.
        if (AdsVariable.routersettingbackAdFlagOnline.equalsIgnoreCase("0")) {
            RouterSettings.routersettingbackAdFlag = 0;
        }

        // On an even count the ad utility gets the preloaded ad. Both callbacks clear the shared
        // slot and finish, so the screen closes whether the ad is shown or fails to load. An odd
        // count finishes right away.
        if (RouterSettings.routersettingbackAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAdsUpdate(AdsVariable.routerInterstitialAdmob, AdsVariable.fullscreen_routersettingback_new, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    AdsVariable.routerInterstitialAdmob = null;
                    finish();
                }

                @Override
                public void loadToFail() {
                    AdsVariable.routerInterstitialAdmob = null;
                    finish();
                }
            });
        } else {
            finish();
        }
        // Incremented on every call, whichever path was taken.
        RouterSettings.routersettingbackAdFlag = RouterSettings.routersettingbackAdFlag + 1;
    }
    /**
     * elapsedRealtime of the last accepted tap on the back image, in milliseconds. 0 means no tap
     * has been accepted yet.
     */
    public long mLastClickTime = 0;
}
