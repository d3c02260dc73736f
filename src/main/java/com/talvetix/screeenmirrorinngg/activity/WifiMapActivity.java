/*
 * Shows Wi-Fi hotspots near the device on a map. onCreate reads the last known location and only
 * then creates the MapView. onMapReady installs a marker tap handler and starts a background task
 * that downloads hotspots around that location, keeps those NearestLocationFinder accepts, and
 * adds a marker for each. Tapping a marker finds the hotspot with the same title, stores it in
 * WifiDetailsActivity.wifiListModel2 and opens that screen, directly for subscribers or after an
 * ad for everyone else. Without a location permission or a last location, the map is never
 * created.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityWifiMapBinding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.WifiListModel2;
import com.talvetix.screeenmirrorinngg.utils.AdsDialog;
import com.talvetix.screeenmirrorinngg.utils.NearestLocationFinder;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class WifiMapActivity extends BaseActivity implements OnMapReadyCallback {
    ActivityWifiMapBinding binding;
    private GoogleMap mMap;
    // Filled by the background task while marker taps read it on the UI thread.
    CopyOnWriteArrayList<WifiListModel2> arrayList = new CopyOnWriteArrayList<>();
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsLoadUtil = new AdsLoadUtil(this);
        // Hidden again only in onPostExecute, so it stays visible if no location arrives and the
        // task never runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);
        binding.imgMainBack.setOnClickListener(v -> {
            finish();
        });


        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Returns before asking for a location when neither fine nor coarse location is granted;
        // this screen does not request either permission itself.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // A null result means no last location is cached, and then the map stays
                // uncreated.
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // savedInstanceState is captured from onCreate. The MapView is created, asked
                    // for the map and resumed only once the coordinates are set, so onMapReady can
                    // rely on latitude and longitude.
                    binding.mapView.onCreate(savedInstanceState);
                    binding.mapView.getMapAsync(WifiMapActivity.this);
                    binding.mapView.onResume();
                }
            }
        });
    }

    // The map view's own onCreate waits for the location above; the rest of its lifecycle is
    // forwarded here.
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Filled from the last known location before the map is requested; read in onMapReady and
     * copied into the task.
     */
    double latitude, longitude;
    public FusedLocationProviderClient fusedLocationProviderClient;

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;

        // Same permission guard as in onCreate; if it fails, no tap handler or hotspot download is
        // set up.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mMap.setMyLocationEnabled(false);

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker marker) {
                String title = marker.getTitle();
                InAppSubscriptionHelp inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(WifiMapActivity.this);
                if (inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey", false)) {
                    // Matching is by marker title, so every hotspot with the tapped title triggers
                    // an assignment and a start, and the last one assigned is what stays in the
                    // static field.
                    for (WifiListModel2 wifiListModel2 : arrayList) {
                        if (title.equals(wifiListModel2.getTitle())) {
                            WifiDetailsActivity.wifiListModel2 = wifiListModel2;
                            startActivity(new Intent(WifiMapActivity.this, WifiDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }
                    }
                } else {
                    new AdsDialog(WifiMapActivity.this).show(new AdsDialog.Callback() {
                        @Override
                        public void clickAds() {
                            // The details screen opens only through nextActivity; the ad helper
                            // decides when that is called.
                            adsLoadUtil.callRiAds(AdsVariable.rewardedInterstitialAdWifiMap, WifiMapActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void loadToFail() {

                                }

                                @Override
                                public void nextActivity() {
                                    for (WifiListModel2 wifiListModel2 : arrayList) {
                                        if (title.equals(wifiListModel2.getTitle())) {
                                            WifiDetailsActivity.wifiListModel2 = wifiListModel2;
                                            startActivity(new Intent(WifiMapActivity.this, WifiDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void clickPremium() {
                            startActivity(new Intent(WifiMapActivity.this, InAppActivity.class));
                        }
                    });
                }
                // Returning false keeps the map's default behaviour for the tap, which shows the
                // marker's info window and centres on it.
                return false;
            }
        });
        // The task gets copies of the coordinates, so later changes to the fields do not affect a
        // running request.
        new ProcessAsyncTask(latitude, longitude).execute();
    }

    /**
     * Runs once per map-ready callback: onPreExecute swaps in an empty list, doInBackground fills
     * it and adds markers, and onPostExecute moves the camera.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        double latitude, longitude;

        public ProcessAsyncTask(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaced on the UI thread before the download, so each run starts from an empty
            // list.
            arrayList = new CopyOnWriteArrayList<>();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                // A new client is built for each run, and the query carries the device
                // coordinates. The response must be a JSON object with an "items" array and an
                // integer "total", or the outer catch ends the run with nothing added.
                Request request = new Request.Builder()
                        .url("https://wifispc.com/wp-json/geodir/v2/markers/?post_type=gd_place&lat=" + latitude + "&lon=" + longitude)
                        .method("GET", null)
                        .build();
                Response response = client.newCall(request).execute();
                JSONObject jsonObject = new JSONObject(response.body().string());
                JSONArray jsonArray = jsonObject.getJSONArray("items");
                Log.d("TAG", "onComplete: Latitude: arrayList -->" + jsonObject.getInt("total"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // A missing key or unparsable coordinate throws, and only that item is skipped.
                        String m = item.getString("m");
                        String lt = item.getString("lt");
                        String ln = item.getString("ln");
                        String t = item.getString("t");
                        String id = item.getString("i");

                        LatLng origin = new LatLng(latitude, longitude);
                        // Each item is kept only if NearestLocationFinder.findNearestLocation
                        // returns true for the device and hotspot positions. Kept items are added
                        // to arrayList and, through runOnUiThread, get a marker titled with their
                        // "t" value.
                        if (NearestLocationFinder.findNearestLocation(origin, new LatLng(Double.parseDouble(lt), Double.parseDouble(ln)))) {
                            arrayList.add(new WifiListModel2(m, Double.parseDouble(lt), Double.parseDouble(ln), t, id));
                            // Map calls must run on the UI thread, so each marker is posted there
                            // from the background loop.
                            runOnUiThread(() -> {
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(new LatLng(Double.parseDouble(lt), Double.parseDouble(ln)));
                                markerOptions.title(t);
                                mMap.addMarker(markerOptions);
                            });


                        }
                    } catch (Exception e) {
                        Log.d("TAG", "doInBackground: item " + i + ": " + e.getMessage());
                    }

                }


            } catch (Exception e) {
                Log.d("TAG", "doInBackground: " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.d("TAG", "onComplete: Latitude: arrayList -->" + arrayList.size());
            binding.progressBar.setVisibility(View.GONE);
            CameraUpdate cameraUpdate = null;
            try {
                // With at least one kept hotspot, the camera goes to the first one at zoom 15; an
                // empty list makes get(0) throw, and the catch centres on the device at zoom 16
                // instead.
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(arrayList.get(0).getLatitude(), arrayList.get(0).getLongitude()), 15f);
                mMap.animateCamera(cameraUpdate);
            } catch (Exception e) {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f);
                mMap.animateCamera(cameraUpdate);

            }
        }
    }

}
