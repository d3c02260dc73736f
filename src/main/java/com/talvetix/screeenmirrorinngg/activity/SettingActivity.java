/*
 * Shows a settings screen with two toggles that enable IPv4 and IPv6 DNS. Their values are stored
 * as the booleans enableIPV4 and enableIPV6 in the private preference file "DNS Changer". The
 * selected state of each switch view is the in-memory copy, and every change is written back with
 * a synchronous commit. Tapping a row turns an off toggle on, or turns an on toggle off only while
 * the other one is on, so the handlers refuse to turn off the last toggle that is on. Turning IPv4
 * off also opens a dialog that can put it back.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.ActivitySettingBinding;
import com.talvetix.screeenmirrorinngg.databinding.CloseDnsV4DialogBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    Context context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    public long mLastClickTime = 0;
    Dialog dialog;
    CloseDnsV4DialogBinding closeDnsV4DialogBinding;
    public static int start_AdFlag = 0;
    public static String start_AdFlagOnline = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Help.width and Help.height are set from the current display first, and each Help.setSize
        // call in this activity and its dialog runs after this point.
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.imgMainBack, 100, 100, false);
        Help.setSize(binding.topBar, 1080, 150, false);

        Help.setSize(binding.logohome, 581, 739, false);
        Help.setSize(binding.dnsV4, 920, 150, false);
        Help.setSize(binding.dnsV6Layout, 920, 150, false);

        Help.setSize(binding.dnsV4Switch, 130, 71, false);
        Help.setSize(binding.dnsV6Switch, 130, 71, false);

        binding.imgMainBack.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            onBackPressed();
        });

        sharedPreferences = getSharedPreferences("DNS Changer", MainActivity.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // When nothing is saved yet, IPv4 defaults to on and IPv6 to off. Only the selected flag
        // is set here, and the matching switch images are drawn in onResume, which runs right
        // after onCreate.
        binding.dnsV4Switch.setSelected(sharedPreferences.getBoolean("enableIPV4", true));
        binding.dnsV6Switch.setSelected(sharedPreferences.getBoolean("enableIPV6", false));


        binding.dnsV4Layout.setOnClickListener(view -> {

            if (!binding.dnsV4Switch.isSelected()) {
                binding.dnsV4Switch.setSelected(true);
                binding.dnsV4Switch.setImageResource(R.drawable.switch_on);
                editor.putBoolean("enableIPV4", true);
                editor.commit();
                return;
            }
            // Turning IPv4 off needs IPv6 on. Example: with IPv4 on and IPv6 on, the dialog opens
            // and IPv4 is saved as off at once, before any dialog button is tapped. With IPv4 on
            // and IPv6 off, only the toast shows and nothing changes.
            if (binding.dnsV6Switch.isSelected()) {
                showDnsDialog();
                binding.dnsV4Switch.setSelected(false);
                binding.dnsV4Switch.setImageResource(R.drawable.switch_off);
                editor.putBoolean("enableIPV4", false);
                editor.commit();
            } else {
                Toast.makeText(this, getResources().getString(R.string.actdnschangersettings_toast), Toast.LENGTH_SHORT).show();
            }
        });

        binding.dnsV6Layout.setOnClickListener(view -> {

            if (!binding.dnsV6Switch.isSelected()) {
                binding.dnsV6Switch.setSelected(true);
                binding.dnsV6Switch.setImageResource(R.drawable.switch_on);
                editor.putBoolean("enableIPV6", true);
                editor.commit();
                return;
            }
            // This mirrors the IPv4 row but shows no dialog. Turning IPv6 off goes through only
            // while IPv4 is on, and otherwise the toast shows.
            if (binding.dnsV4Switch.isSelected()) {

                binding.dnsV6Switch.setSelected(false);
                binding.dnsV6Switch.setImageResource(R.drawable.switch_off);
                editor.putBoolean("enableIPV6", false);
                editor.commit();
            } else {
                Toast.makeText(this, getResources().getString(R.string.actdnschangersettings_toast), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds a fresh dialog on each call and keeps it in the dialog field, which both button
     * handlers dismiss. The caller has already saved IPv4 as off, so the buttons decide whether
     * that stands.
     */
    public void showDnsDialog() {
        closeDnsV4DialogBinding = CloseDnsV4DialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this, R.style.MaterialDialogSheet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(closeDnsV4DialogBinding.getRoot());
        Help.setSize(closeDnsV4DialogBinding.enable, 348, 115, false);
        Help.setSize(closeDnsV4DialogBinding.keep, 348, 115, false);
        Help.setSize(closeDnsV4DialogBinding.mainLayout, 939, 655, false);
        Help.setSize(closeDnsV4DialogBinding.subText, 846, 261, false);
        dialog.show();
        // Undoes the caller's change: IPv4 is selected, drawn as on and saved as true again.
        closeDnsV4DialogBinding.enable.setOnClickListener(v -> {
            binding.dnsV4Switch.setSelected(true);
            binding.dnsV4Switch.setImageResource(R.drawable.switch_on);
            editor.putBoolean("enableIPV4", true);
            editor.commit();
            dialog.dismiss();

        });

        // Confirms the off state; the switch image was already set to off by the caller.
        closeDnsV4DialogBinding.keep.setOnClickListener(v -> {
            binding.dnsV4Switch.setSelected(false);
            editor.putBoolean("enableIPV4", false);
            editor.commit();
            dialog.dismiss();
        });
    }

    @Override
    public void onBackPressed() {

        finish();

    }

    /**
     * Runs after onCreate and on each return to the screen, so the switches show whatever was last
     * committed, with each image chosen from its selected state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.dnsV4Switch.setSelected(sharedPreferences.getBoolean("enableIPV4", true));
        binding.dnsV6Switch.setSelected(sharedPreferences.getBoolean("enableIPV6", false));

        if (!binding.dnsV4Switch.isSelected())
            binding.dnsV4Switch.setImageResource(R.drawable.switch_off);
        else
            binding.dnsV4Switch.setImageResource(R.drawable.switch_on);
        if (!binding.dnsV6Switch.isSelected())
            binding.dnsV6Switch.setImageResource(R.drawable.switch_off);
        else
            binding.dnsV6Switch.setImageResource(R.drawable.switch_on);
    }
}
