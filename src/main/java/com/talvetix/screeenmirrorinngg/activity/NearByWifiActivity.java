/*
 * Finds Wi-Fi hotspots near the device's last known location and lists them. onCreate gets the
 * last fix from the fused location client and passes its coordinates to ProcessAsyncTask. The task
 * downloads hotspot markers off the main thread, keeps the ones NearestLocationFinder accepts, and
 * swaps the loading view for the list or a message. arrayList is the state shared by the task's
 * stages and the adapter. A row tap reaches clickOption, which opens WifiDetailsActivity straight
 * away for subscribers and otherwise through an ad dialog.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.adapter.WifiListAdapter2;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityNearByWifiBinding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.WifiListModel2;
import com.talvetix.screeenmirrorinngg.utils.AdsDialog;
import com.talvetix.screeenmirrorinngg.utils.NearestLocationFinder;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class NearByWifiActivity extends BaseActivity implements WifiListAdapter2.ClickWifi {
    ActivityNearByWifiBinding binding;
    public FusedLocationProviderClient fusedLocationProviderClient;
    WifiListAdapter2 wifiListAdapter;
    /**
     * Replaced in onPreExecute and filled on the worker thread; the adapter later receives this
     * same instance.
     */
    ArrayList<WifiListModel2> arrayList = new ArrayList<>();

    AdsLoadUtil adsLoadUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNearByWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adsLoadUtil = new AdsLoadUtil(NearByWifiActivity.this);

        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);
        binding.imgMainBack.setOnClickListener(view -> finish());

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Location needs fine or coarse permission. With neither granted, onCreate stops here: no
        // location is requested and the visibility lines below are not reached.
        if (ActivityCompat.checkSelfPermission(NearByWifiActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(NearByWifiActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }else {
            // The listener runs after onCreate returns, so the loading state set below is already
            // shown when the listener replaces it with a result.
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();

                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    // A new task is built for each fix, since an AsyncTask instance can be
                    // executed only once.
                    new ProcessAsyncTask(latitude, longitude).execute();

                } else {
                    // A failed task or a null last location skips the network request and shows
                    // the message view at once.
                    binding.process.setVisibility(View.GONE);
                    binding.wifiRv.setVisibility(View.GONE);
                    binding.msg.setVisibility(View.VISIBLE);
                }
            });
        }

        // Loading state: the spinner is visible and the list and message stay hidden until a
        // result arrives.
        binding.process.setVisibility(View.VISIBLE);
        binding.wifiRv.setVisibility(View.GONE);
        binding.msg.setVisibility(View.GONE);

    }

    /**
     * Row-tap callback from WifiListAdapter2. Non-subscribers get an AdsDialog that offers a
     * rewarded interstitial ad or the InAppActivity purchase screen.
     */
    @Override
    public void clickOption(WifiListModel2 wifiListModel) {
        InAppSubscriptionHelp inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(NearByWifiActivity.this);
        if (Objects.requireNonNull(inAppSubscriptionHelp).getBooleanFromSp("subscriptionkey", false)) {
            // The chosen hotspot goes through a static field of WifiDetailsActivity, not the
            // intent, so it must be set before startActivity.
            WifiDetailsActivity.wifiListModel2 = wifiListModel;
            startActivity(new Intent(NearByWifiActivity.this, WifiDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            new AdsDialog(NearByWifiActivity.this).show(new AdsDialog.Callback() {
                @Override
                public void clickAds() {
                    // Only nextActivity opens the details screen, and it sets the same static
                    // field first.
                    adsLoadUtil.callRiAds(AdsVariable.rewardedInterstitialAdNearWifi, NearByWifiActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            WifiDetailsActivity.wifiListModel2 = wifiListModel;
                            startActivity(new Intent(NearByWifiActivity.this, WifiDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }

                        @Override
                        public void loadToFail() {

                        }
                    });
                }

                @Override
                public void clickPremium() {
                    startActivity(new Intent(NearByWifiActivity.this, InAppActivity.class));
                }
            });
        }
    }


    /**
     * AsyncTask runs the stages in order: onPreExecute on the main thread, doInBackground on a
     * worker thread, then onPostExecute on the main thread. The String parameters and result are
     * unused; doInBackground always returns null.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {

        double latitude, longitude;
        /** Set on the background thread, read in onPostExecute, which AsyncTask runs after it. */
        boolean failed;

        public ProcessAsyncTask(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Each run starts from an empty list instead of appending to an earlier run's results.
            arrayList = new ArrayList<>();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                Request request = new Request.Builder()
                        .url("https://wifispc.com/wp-json/geodir/v2/markers/?post_type=gd_place&lat=" + latitude + "&lon=" + longitude)
                        .method("GET", null)
                        .build();
                // execute blocks until the response arrives, which is why this runs in
                // doInBackground.
                Response response = client.newCall(request).execute();

                // The body must be a JSON object with an "items" array and an integer "total";
                // otherwise the outer catch ends the parse.
                JSONObject jsonObject = new JSONObject(response.body().string());
                JSONArray jsonArray = jsonObject.getJSONArray("items");

                Log.d("TAG", "onComplete: Latitude: arrayList -->" + jsonObject.getInt("total"));

                // Every field is read with getString. A missing key or an unparsable lt or ln
                // throws, and only that item is skipped.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject object = jsonArray.getJSONObject(i);

                        String markerId = object.getString("m");
                        String lt = object.getString("lt");
                        String ln = object.getString("ln");
                        String t = object.getString("t");
                        String itemId = object.getString("i");

                        // A marker is kept only when findNearestLocation returns true for the
                        // device position and the marker position.
                        if (NearestLocationFinder.findNearestLocation(new LatLng(latitude, longitude), new LatLng(Double.parseDouble(lt), Double.parseDouble(ln)))) {
                            WifiListModel2 wifiListModel = new WifiListModel2(markerId, Double.parseDouble(lt), Double.parseDouble(ln), t, itemId);

                            arrayList.add(wifiListModel);
                        }
                    } catch (Exception e) {
                        Log.d("TAG", "doInBackground: item " + i + ": " + e.getMessage());
                    }

                }
            } catch (Exception e) {
                Log.d("TAG", "doInBackground: " + e.getMessage());
                // This catch is reached only before the loop adds anything, so whenever failed is
                // set the list is empty and the failure text is shown.
                failed = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            Log.d("TAG", "onComplete: Latitude: arrayList -->" + arrayList.size());

            binding.process.setVisibility(View.GONE);
            // An empty list shows the message view, which tells a failed request from no matches.
            if (arrayList.isEmpty()) {
                binding.msg.setText(failed ? R.string.wifiui_hotspots_failed : R.string.wifiui_no_hotspots);
                binding.msg.setVisibility(View.VISIBLE);
                binding.wifiRv.setVisibility(View.GONE);
            } else {
                binding.msg.setVisibility(View.GONE);
                binding.wifiRv.setVisibility(View.VISIBLE);

                // Passing this activity as the ClickWifi listener routes row taps to clickOption.
                wifiListAdapter = new WifiListAdapter2(NearByWifiActivity.this, arrayList, NearByWifiActivity.this);
                binding.wifiRv.setAdapter(wifiListAdapter);
            }
        }
    }

}
