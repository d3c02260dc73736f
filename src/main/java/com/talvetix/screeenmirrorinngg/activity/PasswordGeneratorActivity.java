/*
 * Builds passwords with SecureRandom from the character sets whose boxes are ticked, at the length
 * held in the length field. The four length buttons call selectLength, which stores the length and
 * redraws which button looks pressed; the generate button reads the ticked sets through
 * checkedClasses, calls generatePassword PASSWORD_COUNT times and replaces the list's adapter with
 * the new passwords. A banner slot shimmers from onCreate until the banner callback shows or hides
 * it.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.adapter.PwdAdapter;
import com.talvetix.screeenmirrorinngg.ads.AdsBannerUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivityPasswordGeneratorBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generates random passwords of the chosen length (6, 8, 10 or 12) from the ticked character
 * classes. Every password holds at least one character of each ticked class. The passwords are
 * listed through PwdAdapter, whose rows copy their password to the clipboard.
 */
public class PasswordGeneratorActivity extends BaseActivity {

    /**
     * The four character classes; generatePassword also pools them, so a class's share of the free
     * characters grows with its size.
     */
    static final String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static final String LOWERCASE = "abcdefghijklmnopqrstuvwxyz";
    static final String NUMBERS = "0123456789";
    static final String SYMBOLS = "!@#$%^&*()-_=+?";
    /**
     * How many passwords one tap of generate lists.
     */
    static final int PASSWORD_COUNT = 5;

    ActivityPasswordGeneratorBinding binding;
    /**
     * SecureRandom draws from a cryptographically strong source, so passwords cannot be predicted
     * from earlier output.
     */
    final SecureRandom random = new SecureRandom();
    /**
     * Chosen length; 8 until another length is tapped.
     */
    int length = 8;

    @Override
    protected void onResume() {
        super.onResume();
        // As DNSChangerActivity: the unit "11" means no banner.
        try {
            // onResume runs after onCreate, so binding is already set here; the whole banner
            // block, its shimmer and its container are hidden.
            if (AdsVariable.banner_passGen_activity_new.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordGeneratorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainbanner.shimmerEffect.startShimmer();
        binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
        // AdsBannerUtils.callAdMobBanner calls loadToFail at once, which hides the block whose
        // shimmer was started just above.
        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_passGen_activity_new, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // A loaded banner is shown only while a network is connected; otherwise the whole
                // block is hidden.
                if (ActivityMyWifiList.isInternetIsConnected(PasswordGeneratorActivity.this)) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.passGenHeader, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        binding.imgMainBack.setOnClickListener(v -> finish());

        binding.llSixDigit.setOnClickListener(v -> selectLength(6));
        binding.llEightDigit.setOnClickListener(v -> selectLength(8));
        binding.llTenDigit.setOnClickListener(v -> selectLength(10));
        binding.llTwelveDigit.setOnClickListener(v -> selectLength(12));
        // Draws the starting state, with the length 8 button pressed, before any tap.
        selectLength(length);

        binding.btngeneratepwd.setOnClickListener(v -> {
            // With nothing ticked, generatePassword's pool would be empty and random.nextInt(0)
            // would throw, so the tap stops with a message instead.
            List<String> classes = checkedClasses();
            if (classes.isEmpty()) {
                Toast.makeText(this, "Please select at least one character type", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every length on offer is at least 6, above the four classes at most, so
            // generatePassword's precondition holds here.
            ArrayList<String> passwords = new ArrayList<>();
            for (int i = 0; i < PASSWORD_COUNT; i++) {
                passwords.add(generatePassword(length, classes, random));
            }
            // The logo placeholder is hidden from the first tap on, and the new adapter below
            // replaces the earlier passwords rather than adding to them.
            binding.logohide.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.setAdapter(new PwdAdapter(this, passwords));
        });
    }

    /**
     * Keeps the length and draws its button with the pressed background, the others unpressed.
     */
    void selectLength(int newLength) {
        // Stored only; passwords already listed keep their old length until generate is tapped
        // again.
        length = newLength;
        markLength(binding.llSixDigit, newLength == 6);
        markLength(binding.llEightDigit, newLength == 8);
        markLength(binding.llTenDigit, newLength == 10);
        markLength(binding.llTwelveDigit, newLength == 12);
    }

    private void markLength(LinearLayout button, boolean selected) {
        button.setBackgroundResource(selected ? R.drawable.pas_all_text_bg : R.drawable.router_unpress_text);
    }

    /**
     * The character sets of the ticked boxes, in the order upper, lower, numbers, symbols.
     */
    List<String> checkedClasses() {
        List<String> classes = new ArrayList<>();
        // The order only fixes how the pool is laid out; the shuffle in generatePassword hides it
        // from the result.
        if (binding.chkuppercase.isChecked()) classes.add(UPPERCASE);
        if (binding.chklowercase.isChecked()) classes.add(LOWERCASE);
        if (binding.chknumber.isChecked()) classes.add(NUMBERS);
        if (binding.chksymbol.isChecked()) classes.add(SYMBOLS);
        return classes;
    }

    /**
     * One character from each class first, the rest from all classes together, then shuffled.
     * length must be at least classes.size().
     */
    static String generatePassword(int length, List<String> classes, SecureRandom random) {
        // Trace for length 8 with upper and numbers ticked: one letter and one digit are drawn,
        // then six more from the 36-character pool, where each draw is a digit with chance 10 in
        // 36.
        StringBuilder all = new StringBuilder();
        List<Character> chars = new ArrayList<>();
        for (String set : classes) {
            all.append(set);
            chars.add(set.charAt(random.nextInt(set.length())));
        }
        // If length is below classes.size(), this loop adds nothing and the password has one
        // character per class, longer than asked.
        while (chars.size() < length) {
            chars.add(all.charAt(random.nextInt(all.length())));
        }
        // Without the shuffle the first characters would always follow the class order, such as an
        // upper-case letter then a digit.
        Collections.shuffle(chars, random);
        StringBuilder password = new StringBuilder();
        for (char c : chars) {
            password.append(c);
        }
        return password.toString();
    }
}
