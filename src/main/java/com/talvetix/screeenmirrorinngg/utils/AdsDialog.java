package com.talvetix.screeenmirrorinngg.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.databinding.AdsDialogLayoutBinding;

/**
 * Offers a non-subscriber the choice for a paid feature: watch an ad or go premium. The dialog is
 * dismissed before either callback runs; close only dismisses it.
 */
public class AdsDialog {

    Activity activity;

    public interface Callback {
        void clickAds();

        void clickPremium();
    }

    public AdsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Callback callback) {
        AdsDialogLayoutBinding binding = AdsDialogLayoutBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.MaterialDialogSheet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Sized in design units as the app's other dialogs are (see SpeedTestFragment.helpDialog).
        Help.width = activity.getResources().getDisplayMetrics().widthPixels;
        Help.height = activity.getResources().getDisplayMetrics().heightPixels;
        Help.setSize(binding.mainLl, 939, 720, false);
        binding.watchAds.setOnClickListener(v -> {
            dialog.dismiss();
            callback.clickAds();
        });
        binding.getPremium.setOnClickListener(v -> {
            dialog.dismiss();
            callback.clickPremium();
        });
        binding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
