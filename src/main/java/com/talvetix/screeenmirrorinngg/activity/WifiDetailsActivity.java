/*
 * Shows one hotspot's details. The map marks the hotspot held in the static wifiListModel2, which
 * WifiMapActivity sets before starting this screen. At the same time, a background task fetches
 * that marker's HTML snippet and fills the title, address, network type and password fields. The
 * map and the fetch both start in onCreate and finish independently, and both read wifiListModel2,
 * so it must be set before the activity is created. The MapView's lifecycle calls are forwarded
 * from the activity's own callbacks.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talvetix.screeenmirrorinngg.databinding.ActivityWifiDetailsBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.WifiListModel2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class WifiDetailsActivity extends BaseActivity implements OnMapReadyCallback, LocationListener {
    ActivityWifiDetailsBinding binding;
    private GoogleMap mMap;
    /**
     * Shared with WifiMapActivity, which assigns the tapped hotspot here before starting this
     * activity; being static, it holds only the last hotspot chosen.
     */
    public static WifiListModel2 wifiListModel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.cv, 954, 618, false);
        Help.setSize(binding.detailsLl, 950, 571, false);

        binding.imgMainBack.setOnClickListener(v -> {
            finish();
        });

        // A MapView needs its lifecycle forwarded by hand: onCreate with the saved state before
        // getMapAsync, then onResume (below) so the map renders, and the rest in their own
        // callbacks.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        new ProcessAsyncTask().execute();
    }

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

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Only the my-location layer needs a location permission; the marker and camera below do
        // not.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(false);
        }
        LatLng position = null;
        // If reading the coordinates throws, the map falls back to a fixed default point, so a
        // marker is still placed and the camera still moves.
        try {
            position = new LatLng(wifiListModel2.getLatitude(), wifiListModel2.getLongitude());
        } catch (Exception e) {
            position = new LatLng(20.5937, 78.9629);
        }
        // Clearing first leaves exactly one marker, the hotspot's, which the camera then centres
        // on at zoom 15.
        mMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.title(wifiListModel2.getTitle());
        mMap.addMarker(markerOptions);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 15f);
        mMap.animateCamera(cameraUpdate);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    /**
     * Runs the network request off the main thread; onCreate starts it once, and its results reach
     * the views only through onPostExecute.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {


        /**
         * Written on the background thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground finishes; fields not reached before a failure stay null, so a null
         * password (set last) means the details could not be loaded.
         */
        String html = "", title, address, networkType, password;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... strings) {
            try {

                // A new client is built for each call, and the marker id from wifiListModel2 is
                // appended to the markers endpoint path. The body must be JSON with an "html"
                // string, otherwise getString throws and the catch below takes over.
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                Request request = new Request.Builder()
                        .url("https://wifispc.com/wp-json/geodir/v2/markers/" + wifiListModel2.getMarkerId())
                        .method("GET", null)
                        .build();
                Response response = client.newCall(request).execute();
                JSONObject jsonObject = new JSONObject(response.body().string());
                html = jsonObject.getString("html");

                // Parse HTML using Jsoup
                Document document = Jsoup.parse(html);

                // Extract title
                Element titleElement = document.selectFirst(".geodir-entry-title a");
                // Each selector picks the first matching element in the snippet; a missing element
                // yields "N/A" rather than null, so null only marks a failed request or parse.
                title = titleElement != null ? titleElement.text() : "N/A";

                // Extract address
                Element addressElement = document.selectFirst(".geodir-field-address span[itemprop=streetAddress]");
                address = addressElement != null ? addressElement.text() : "N/A";

                // Extract network type
                Element networkTypeElement = document.selectFirst(".geodir-field-wifi_network_type");
                // The label text is stripped, so an element reading "WiFi Network Type: Free"
                // becomes "Free"; if the label differs, the full text is kept.
                networkType = networkTypeElement != null ? networkTypeElement.text().replace("WiFi Network Type: ", "") : "N/A";

                Element passwordElement = document.selectFirst(".geodir-field-free_wifi");
                // The password field is stripped the same way: "Password: abc123" becomes
                // "abc123".
                password = passwordElement != null ? passwordElement.text().replace("Password: ", "") : "N/A";

            } catch (Exception e) {
                // Network, JSON and parse failures are logged here and reported in onPostExecute;
                // the returned null is not used.
                Log.d("TAG", "doInBackground: " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // Runs on the UI thread; after a failure some fields may still be null, which leaves
            // those text views empty.
            binding.title.setText(title);
            binding.address.setText(address);
            binding.type.setText(networkType);
            binding.password.setText(password);
            if (password == null) {
                Toast.makeText(WifiDetailsActivity.this, "Could not load the hotspot details", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
