/*
 * Shows an exit screen that plays an animated image for two seconds and then swaps it for a
 * five-star rating row. The ok button and "not now" close the activity together with the ones
 * beneath it in the task, while submit opens the app's store listing once a star has been tapped.
 * Each star tap goes through PressClick, which sets the fields submit reads (R_or_Not,
 * RatePriority) and repaints all five stars. Winter_HelperResizer.getheightandwidth is called once
 * before the setSize calls that size each view.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.ActivityExitBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.utils.Winter_HelperResizer;

public class ExitActivity extends BaseActivity {
    public ActivityExitBinding binding;
    /**
     * Elapsed-realtime timestamp of the last accepted ok tap, used to drop taps that come less
     * than 1000 ms later.
     */
    public long mLastClickTime = 0;
    TextView exit;
    RelativeLayout lay;
    ImageView tap_exit, yes;
    Context mContext;
    private boolean isFirstDone = false;
    ImageView star1,star2,star3,star4,star5;
    int unpressedStar = R.drawable.new_rate_unpress_star;
    int pressedStar = R.drawable.star_pressed;
    /**
     * 0 until any star is tapped, then 1; submit only opens the store when this is 1, and nothing
     * sets it back to 0.
     */
    int R_or_Not = 0;
    /**
     * Every star tap sets this to 1, not the star's number, and submit sets it back to -1.
     */
    int selectedStar = -1;
    /**
     * 0 when one to three stars are chosen, 1 for four or five, as passed to PressClick.
     */
    int RatePriority;

    /**
     * Takes one drawable id per star, in order star1 to star5, plus a priority. For example,
     * tapping star3 passes pressed, pressed, pressed, unpressed, unpressed and 0, so the first
     * three stars light up.
     */
    public void PressClick(int S1,int S2,int S3,int S4,int S5,int priority){
        R_or_Not = 1;
        RatePriority = priority;
        star1.setImageResource(S1);
        star2.setImageResource(S2);
        star3.setImageResource(S3);
        star4.setImageResource(S4);
        star5.setImageResource(S5);
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.binding.ivok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Debounce: with taps at 5000 ms and 5600 ms, the gap of 600 is under 1000, so the
                // second tap is ignored.
                if (SystemClock.elapsedRealtime() - ExitActivity.this.mLastClickTime < 1000) {
                    return;
                }
                ExitActivity.this.mLastClickTime = SystemClock.elapsedRealtime();
                // Ends this activity and the activities below it in the task that share its
                // affinity, not just this screen.
                ExitActivity.this.finishAffinity();
            }
        });
        Winter_HelperResizer.getheightandwidth(this);
        Winter_HelperResizer.setSize(findViewById(R.id.dialog), 929, 900, true);
        Winter_HelperResizer.setSize(findViewById(R.id.rateText),754, 427, true);
        Winter_HelperResizer.setSize(binding.submit, 400, 112, true);
        Winter_HelperResizer.setSize(binding.notnow, 400, 112, true);
        Winter_HelperResizer.setSize(binding.mygif, 595, 135, true);
        Winter_HelperResizer.setSize(binding.linearRate, 595, 135, true);
        Winter_HelperResizer.setSize(binding.star1, 88, 84, true);
        Winter_HelperResizer.setSize(binding.star2, 88, 84, true);
        Winter_HelperResizer.setSize(binding.star3, 88, 84, true);
        Winter_HelperResizer.setSize(binding.star4, 88, 84, true);
        Winter_HelperResizer.setSize(binding.star5, 88, 84, true);
        Winter_HelperResizer.setSize(findViewById(R.id.ivok), 599, 151, true);
        Winter_HelperResizer.setSize(findViewById(R.id.dislogo1), 450, 450, true);
        ImageView notnow, submit, mygif;

        notnow = findViewById(R.id.notnow);
        submit = findViewById(R.id.submit);
        mygif = findViewById(R.id.mygif);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        // INVISIBLE rather than GONE keeps the row's space in the layout, so nothing shifts when
        // it appears.
        binding.linearRate.setVisibility(View.INVISIBLE);
        binding.mygif.setVisibility(View.VISIBLE);
        // Skipping both the disk and memory caches makes Glide decode the animation afresh each
        // time the screen opens.
        Glide.with(this).load(R.drawable.rating_exit_dialog).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.mygif);
        // The Handler is created on the main thread, so after 2000 ms the swap runs there and may
        // touch the views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.linearRate.setVisibility(View.VISIBLE);
                binding.mygif.setVisibility(View.GONE);
            }
        }, 2000);
        notnow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { ExitActivity.this.finishAffinity(); }
        });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (R_or_Not==1){
                    // Whichever priority was set, the market: URI for this app's own package is
                    // opened and the stars are cleared.
                    if (RatePriority==1){
                        // The try keeps the activity alive if no installed app handles the market:
                        // scheme; the exception is only printed.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // R_or_Not stays 1 after this reset, so pressing submit again reopens the
                        // store even though the stars look empty.
                        selectedStar = -1;
                        disableAllStars();
                    }else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        selectedStar = -1;
                        disableAllStars();
                    }
                }else {
                    // Shown when no star has been tapped since the screen opened.
                    Toast.makeText(ExitActivity.this, "Please choose proper rating before rate now", Toast.LENGTH_SHORT).show();
                }
            }
        });


        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedStar = 1;
                PressClick(pressedStar,unpressedStar,unpressedStar,unpressedStar,unpressedStar,0);

            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedStar = 1;
                PressClick(pressedStar,pressedStar,unpressedStar,unpressedStar,unpressedStar,0);
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedStar = 1;
                PressClick(pressedStar,pressedStar,pressedStar,unpressedStar,unpressedStar,0);

            }
        });
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedStar = 1;
                // Four and five stars pass priority 1; one to three pass 0.
                PressClick(pressedStar,pressedStar,pressedStar,pressedStar,unpressedStar,1);

            }
        });
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedStar = 1;
                PressClick(pressedStar,pressedStar,pressedStar,pressedStar,pressedStar,1);
            }
        });
    }

    /**
     * Only resets the images; the rating fields are left for the caller to change.
     */
    private void disableAllStars () {
        star1.setImageResource(R.drawable.new_rate_unpress_star);
        star2.setImageResource(R.drawable.new_rate_unpress_star);
        star3.setImageResource(R.drawable.new_rate_unpress_star);
        star4.setImageResource(R.drawable.new_rate_unpress_star);
        star5.setImageResource(R.drawable.new_rate_unpress_star);
    }

    /**
     * Finishes only this activity, unlike the ok and "not now" buttons, so the previous screen
     * comes back.
     */
    public void onBackPressed() {
        finish();
    }
}
