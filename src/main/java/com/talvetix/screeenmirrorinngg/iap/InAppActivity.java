/*
 * A subscription paywall screen. The user picks a weekly or yearly plan, confirms it in a dialog,
 * and the purchase starts through an IapConnector built by InAppSubscription. The connector's
 * restore and purchase callbacks set the activityPlanOne and activityPlanThree flags, mark the
 * owned plan's card, and pass the purchase to InAppSubscriptionUtils. Its price callback fills the
 * two price labels. The card listeners write btnClick, which the dialog's purchase button reads to
 * choose the product, and one mLastClickTime debounces the terms, privacy, footer and dialog
 * purchase taps.
 */
package com.talvetix.screeenmirrorinngg.iap;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.PrivacyActivity;
import com.talvetix.screeenmirrorinngg.databinding.ActivityInAppBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class InAppActivity extends BaseActivity {

    private static final String TAG = "AppSubscriptionActivity";
    /**
     * Holds the latest PurchaseInfo from a restore or purchase callback, and its SKU drives the
     * switch that follows.
     */
    DataWrappers.PurchaseInfo mPurchaseInfo;
    ActivityInAppBinding binding;
    InAppSubscription inAppSubscription;
    IapConnector iapConnector;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    /**
     * Ownership flags set only by the restore and purchase callbacks: activityPlanOne becomes 1
     * for the yearly SKU and activityPlanThree becomes 3 for the weekly SKU, and nothing in this
     * class sets them back to 0.
     */
    int activityPlanOne = 0,  activityPlanThree = 0;
    /**
     * Product chosen for the dialog: 1 is yearly, 3 is weekly, and 0 means the last tapped card
     * was already owned. It starts at 3, so tapping the footer without touching a card subscribes
     * to the weekly product.
     */
    int btnClick = 3;
    Dialog dialog;

    /**
     * elapsedRealtime of the last accepted tap, shared by four listeners, so a tap on any of them
     * within NEXT_CLICK_TIME (1000 ms) of another accepted tap is dropped.
     */
    private long mLastClickTime = 0;
    private long NEXT_CLICK_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Help.setSize(binding.logo, 1080, 551,false);
        Help.setSize(binding.closeIcon, 90, 90,false);
        Help.setSize(binding.done1, 25, 25,false);
        Help.setSize(binding.done2, 25, 25,false);
        Help.setSize(binding.weekLay, 465, 345,false);
        Help.setSize(binding.yearLay, 465, 345,false);
        Help.setSize(binding.footer, 950, 171,false);

        Glide.with(this)
                .load(R.drawable.continue_btn_gif)
                .into(binding.gif);

        // One Dialog reused for every footer tap, and its content view and listeners are set again
        // each time it opens.
        dialog = new Dialog(this);

        // The close button stays hidden for 3000 ms until the posted runnable shows it, and
        // tapping it runs the same logic as onBackPressed below.
        binding.closeIcon.setVisibility(View.GONE);
        try {
            new Handler().postDelayed(() -> binding.closeIcon.setVisibility(View.VISIBLE), 3000);
        }catch (Exception e){}

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.termasLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row dims before the debounce check, so even a dropped tap flashes at half
                // opacity for 100 ms.
                binding.termasLay.setAlpha((float) 0.5);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.termasLay.setAlpha((float) 1);
                    }
                }, 100);
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openPlaystoreAccount();
            }
        });

        // The connector is built from the application context, and InAppSubscription attaches a
        // connection listener that feeds isBillingClientConnected.
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());
        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        binding.privacyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the terms row, the debounce check comes first here, so a dropped tap
                // leaves the alpha unchanged.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.privacyLay.setAlpha((float) 0.5);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.privacyLay.setAlpha((float) 1);
                    }
                }, 100);
                Intent privacy = new Intent(InAppActivity.this, PrivacyActivity.class);
                startActivity(privacy);
            }
        });

        // Writes false before the listener below is registered, so any true written by a restore
        // or purchase callback comes after it.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.d(TAG, "onSubscriptionRestored: " + purchaseInfo.getSku());
                mPurchaseInfo = purchaseInfo;
                purchaseInfo.getPurchaseToken();
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();


                // Only the two known SKUs change state, and any other SKU leaves both flags and
                // both cards as they were. Example: a restore for weeklysubscription sets
                // activityPlanThree to 3 and marks weekLay selected.
                switch (mPurchaseInfo.getSku())
                {
                    case "yearlysubscription":
                        Log.e(TAG, "onSubscriptionRestored: premium " );
                        activityPlanOne = 1;
                        binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                        break;

                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_week " );
                        activityPlanThree = 3;
                        binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                        break;

                }

                // The purchase button text changes only once both flags are set, for example after
                // the yearly and weekly restores both arrive, in either order.
                if (activityPlanOne == 1 && activityPlanThree == 3){
                    binding.purchase.setText(getString(R.string.ar_56));
                }

            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {

                // A new purchase gets the same bookkeeping as a restore: the purchase is saved,
                // the state is set to true, disableAdsId is called, and then the flags and cards
                // are updated by SKU.
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                mPurchaseInfo = purchaseInfo;

                switch (mPurchaseInfo.getSku())
                {
                    case "yearlysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium " );
                        activityPlanOne = 1;
                        binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                        break;

                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_week " );
                        activityPlanThree = 3;
                        binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                        break;

                }

                if (activityPlanOne == 1 && activityPlanThree == 3){
                    binding.purchase.setText(getString(R.string.ar_56));
                }

            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> skuDetailsMap) {
                // A missing map key gives a null list, and reading element 0 of it throws, as does
                // an empty list. The catch only logs, and since the yearly label is set first, a
                // missing weekly entry still leaves the yearly price shown.
                try {
                    binding.yearprice.setText(skuDetailsMap.get("yearlysubscription").get(0).getPrice() + "");
                    binding.weekprice.setText(skuDetailsMap.get("weeklysubscription").get(0).getPrice() + "");
                }catch (Exception e){
                    Log.e(TAG, "onPricesUpdated: " + e );
                }

            }
        });

        // With no network this only shows a toast. If yearly is owned, btnClick becomes 0;
        // otherwise it becomes 1 and the yearly card is marked. Both branches redraw the weekly
        // card from activityPlanThree, so an owned weekly plan stays marked.
        binding.yearLay.setOnClickListener(view -> {
            if (!isNetworkAvailable())
            {
                Toast.makeText(InAppActivity.this,getString(R.string.ar_55),Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanOne == 1){
                Toast.makeText(InAppActivity.this,getString(R.string.ar_54),Toast.LENGTH_SHORT).show();
                btnClick = 0;
                if (activityPlanThree == 3){
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                }else {
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_unselected));
                }
            }else {
                btnClick = 1;
                binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                if (activityPlanThree == 3){
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                }else {
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_unselected));
                }
            }
        });

        // This mirrors the yearly handler. Choosing weekly sets btnClick to 3 and leaves the
        // yearly card marked only if yearly is owned, so an unowned yearly card picked earlier
        // goes back to unselected.
        binding.weekLay.setOnClickListener(view -> {
            if (!isNetworkAvailable())
            {
                Toast.makeText(InAppActivity.this,getString(R.string.ar_55),Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanThree == 3){
                Toast.makeText(InAppActivity.this,getString(R.string.ar_54),Toast.LENGTH_SHORT).show();
                if (activityPlanOne == 1){
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                }else {
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_unselected));
                }
                btnClick = 0;
            }else {
                btnClick = 3;
                binding.weekLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                if (activityPlanOne == 1){
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_selected));
                }else {
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.p_unselected));
                }
            }
        });

        // The footer tap itself sets mLastClickTime, so a purchase tap within 1000 ms of it
        // returns before dismiss and the dialog stays open. Example: footer at 5000 ms, purchase
        // at 5600 ms, 600 < 1000, ignored.
        binding.footer.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialog.setContentView(R.layout.purchase_dilaog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Back presses and outside taps don't close it; the close button always does, and the
            // purchase button does once its tap passes the debounce.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            Help.setSize(dialog.findViewById(R.id.main_bg), 828, 657,false);
            Help.setSize(dialog.findViewById(R.id.close), 90, 90,false);
            Help.setSize(dialog.findViewById(R.id.butn_purchase), 496, 132,false);

            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.findViewById(R.id.close).setAlpha((float) 0.5);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.findViewById(R.id.close).setAlpha((float) 1);
                        }
                    }, 100);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.butn_purchase).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.findViewById(R.id.butn_purchase).setAlpha((float) 0.5);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.findViewById(R.id.butn_purchase).setAlpha((float) 1);
                        }
                    }, 100);
                    if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The dialog closes before the checks, so a failed network or ownership check
                    // leaves only a toast.
                    dialog.dismiss();
                    // Network and ownership are checked again here, because a restore or purchase
                    // callback may have set a flag after the card was tapped.
                    if (btnClick == 1)
                    {
                        if (!isNetworkAvailable())
                        {
                            Toast.makeText(InAppActivity.this,getString(R.string.ar_55),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (activityPlanOne == 1)
                        {
                            Toast.makeText(InAppActivity.this,getString(R.string.ar_54),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        iapConnector.subscribe(InAppActivity.this, "yearlysubscription", null, null);
                    }

                    else if (btnClick == 3)
                    {
                        if (!isNetworkAvailable())
                        {
                            Toast.makeText(InAppActivity.this,getString(R.string.ar_55),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (activityPlanThree == 3)
                        {
                            Toast.makeText(InAppActivity.this,getString(R.string.ar_54),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        iapConnector.subscribe(InAppActivity.this, "weeklysubscription", null, null);

                    }else {
                        // This branch is reached with btnClick 0 and stays silent only when both
                        // plans are owned. Example: weekly owned, yearly not, weekly card tapped:
                        // btnClick is 0 and activityPlanOne is 0, so the ar_53 toast shows.
                        if (activityPlanOne == 1 && activityPlanThree == 3){
                            return;
                        }
                        Toast.makeText(InAppActivity.this,getString(R.string.ar_53),Toast.LENGTH_SHORT).show();
                    }
                }
            });


        });
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as offline, as
     * does a network that exists but is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Opens the Play Store subscriptions page for this package through a view intent. If no app
     * can handle it, startActivity throws ActivityNotFoundException and the ar_52 toast is shown
     * instead.
     */
    private void openPlaystoreAccount() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku&package=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(InAppActivity.this, getResources().getString(R.string.ar_52), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * When the launch intent carries the boolean extra "start" set to true, back opens
     * MainActivity and does not finish this activity. Otherwise it only finishes, and the
     * superclass back handling is never called.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("start", false)){
            startActivity(new Intent(this, MainActivity.class));
        }else {
            finish();
        }
    }

}
