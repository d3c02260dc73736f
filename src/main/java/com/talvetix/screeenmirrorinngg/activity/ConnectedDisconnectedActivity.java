/*
 * Shows the outcome of a DNS connect or disconnect, chosen by the "connected" intent extra. When
 * connected, it shows the success layout with the "name" extra formatted into the connection_name
 * string. When disconnected, it shows the disconnect layout with the DNS name and the time since
 * the "lastTime" value in the "DNS Changer" preferences, as HH:MM:SS. The back button is debounced
 * and closes the screen.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.ActivityConnectedDisconnectedBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

import java.util.Locale;

public class ConnectedDisconnectedActivity extends BaseActivity {
    ActivityConnectedDisconnectedBinding binding;
    Context context;
    public long mLastClickTime = 0;
    SharedPreferences sharedPreferences;
    boolean connected;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectedDisconnectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Stores the screen's pixel width and height in Help's static fields before any setSize
        // call below.
        Help.width = this.getResources().getDisplayMetrics().widthPixels;
        Help.height = this.getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.topBar, 1080, 150, false);
        Help.setSize(binding.connectionImage, 440, 440, false);
        Help.setSize(binding.connectionText, 734, 102, false);

        Help.setSize(binding.disChainImage, 440, 440, false);
        Help.setSize(binding.disConnectionText, 513, 102, false);
        context = ConnectedDisconnectedActivity.this;
        binding.imgMainBack.setOnClickListener(v -> {
            // Ignores taps that come within 1000 ms of the last accepted one. mLastClickTime
            // starts at 0, so the first tap is accepted once the device has been up for more than
            // a second.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        sharedPreferences = getSharedPreferences("DNS Changer", MODE_PRIVATE);
        // If "lastTime" was never saved, it falls back to the current time, so the elapsed value
        // shown is close to zero, "00:00:00".
        time = sharedPreferences.getLong("lastTime", System.currentTimeMillis());
        // A missing extra counts as connected, so only an explicit false shows the disconnect
        // layout.
        connected = getIntent().getBooleanExtra("connected", true);
        name = getIntent().getStringExtra("name");
        if (connected) {
            binding.succeedLayout.setVisibility(View.VISIBLE);
            binding.disconnectLayout.setVisibility(View.GONE);
            binding.connectionTextName.setText(getResources().getString(R.string.connection_name, name));
        } else {
            // elapsed is the time since the stored start time. The int cast
            // covers values up to Integer.MAX_VALUE ms, about 24.8 days.
            long elapsed = System.currentTimeMillis() - this.time;
            binding.succeedLayout.setVisibility(View.GONE);
            binding.disconnectLayout.setVisibility(View.VISIBLE);
            binding.dnsName.setText(name);
            binding.timeValue.setText(this.stringForTime((int) elapsed));
        }
    }

    /**
     * Start time read from preferences in onCreate and used only to work out the disconnect
     * duration.
     */
    long time;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("DefaultLocale")
    private String stringForTime(int millis) {
        int totalSeconds = millis / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

}
