/*
 * Builds a Wi-Fi QR code from a typed network name, password and security type, and can save it as
 * an image. The screen switches between two panels: resultTrue holds the input form and
 * resultFalse shows the generated code. Generating fills wifiCard and wifiName, and saving reads
 * both, so a successful generate must come first.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.databinding.ActivityQrcodeGenerateBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.utils.StorageUtils;

import it.dramefen.library.wifi.WifiCard;

import net.glxn.qrgen.android.QRCode;

public class QRCodeGenerateActivity extends BaseActivity {

    ActivityQrcodeGenerateBinding binding;
    String wifiType, wifiName;
    WifiCard wifiCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeGenerateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        Help.setSize(binding.wifiName, 950, 176, false);
        Help.setSize(binding.wifiPassword, 950, 176, false);

        Help.setSize(binding.wpaType, 335, 130, false);
        Help.setSize(binding.wpeType, 335, 130, false);

        Help.setSize(binding.generate, 750, 175, false);
        Help.setSize(binding.saveQr, 750, 175, false);

        Help.setSize(binding.qrCode, 500, 500, false);

        // WPA is the default until a radio button is clicked. Each listener checks its own button
        // and unchecks the other, keeping the pair exclusive.
        wifiType = "WPA";
        binding.wpa.setOnClickListener(view -> {
            wifiType = "WPA";
            binding.wpa.setChecked(true);
            binding.wpe.setChecked(false);
        });
        binding.wpe.setOnClickListener(view -> {
            wifiType = "WEP";
            binding.wpe.setChecked(true);
            binding.wpa.setChecked(false);
        });

        // From the result panel, back returns to the form; from the form, it closes the activity.
        binding.imgMainBack.setOnClickListener(view -> {
            if (binding.resultTrue.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                binding.resultFalse.setVisibility(View.GONE);
                binding.resultTrue.setVisibility(View.VISIBLE);
            }

        });

        binding.generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is hidden before validation, so the field errors and toast are not
                // covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The checks run in order: empty name, then empty password, then length. For
                // example, a seven-character password passes the first two checks and ends in the
                // toast.
                if (TextUtils.isEmpty(binding.wifiName.getText().toString())) {
                    binding.wifiName.setError("Please Enter Name");
                } else if (TextUtils.isEmpty(binding.wifiPassword.getText().toString())) {
                    binding.wifiPassword.setError("Please Enter Password");
                } else if (hasMinLength(binding.wifiPassword.getText().toString(), 8)) {
                    wifiName = binding.wifiName.getText().toString();

                    wifiCard = new WifiCard();
                    wifiCard.setSid(wifiName);
                    wifiCard.setPassword(binding.wifiPassword.getText().toString());
                    wifiCard.setType(wifiType);

                    // The WifiCard text is encoded to a bitmap and Glide loads it into the image
                    // view at 500×500 pixels.
                    Glide.with(QRCodeGenerateActivity.this)
                            .load(QRCode.from(wifiCard.buildString())
                                    .bitmap())
                            .override(500, 500)
                            .into(binding.qrCode);

                    binding.resultTrue.setVisibility(View.GONE);
                    binding.resultFalse.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(QRCodeGenerateActivity.this, "Please Enter Password Properly", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.saveQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String folderName = "All Router Admin";
                String folderPath = StorageUtils.createFolder(folderName);

                // The bitmap is rebuilt from the stored wifiCard, not read from the view. It is
                // named after the network, so saving the same name again uses the same file name.
                String filePath = StorageUtils.saveImage(QRCodeGenerateActivity.this, QRCode.from(wifiCard.buildString())
                        .bitmap(), folderPath, wifiName + ".jpeg");

                Toast.makeText(QRCodeGenerateActivity.this, "Path : " + filePath, Toast.LENGTH_SHORT).show();

                // After saving, the form panel is shown again.
                binding.resultTrue.setVisibility(View.VISIBLE);
                binding.resultFalse.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Counts characters with no other rule: "abcd1234" (8) passes with num 8, and "abc1234" (7)
     * fails.
     */
    public boolean hasMinLength(String password, int num) {
        return password.length() >= num;
    }
}
