/*
 * Shows a one-column list of languages whose order depends on the device's country, lets the user
 * pick one, saves it and moves on to the next screen, while native ads are loaded and shown around
 * the list. onCreate reads the country through getUserCountry and the "from" extra, starts the ad
 * loads, then calls process to build the ordered list and attach the adapter, which reports taps
 * back through onClickItem. A tap stores the choice in globalLanguage and reveals the okay button;
 * okay applies and saves the locale through BaseActivity and BOOKER_SpManager and opens the next
 * screen. A "from" value of 1 selects the onboarding path: TutorialScreen follows, a second ad is
 * swapped in on the first tap, and back removes the app's tasks; any other value leads to
 * MainActivity.
 */
package com.talvetix.screeenmirrorinngg.languages;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.activity.TutorialScreen;
import com.talvetix.screeenmirrorinngg.ads.AdsNativeBigUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsPreloadUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.LanguageSelectorScreenBinding;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the list adapter's click listener, so process hands this activity to the adapter as the
 * callback for taps.
 */
public class LanguageSelectorScreen extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {
    LanguageSelectorScreenBinding binding;
    /**
     * Lower-case two-letter country code from getUserCountry, or "in" when none is found; process
     * compares it against fixed codes to reorder the list.
     */
    String countrycode;
    /**
     * Copy of the "from" intent extra; 1 means the onboarding flow, and the default of -1 when the
     * extra is missing takes the same path as any other value that is not 1.
     */
    int From = -1;
    /**
     * Refilled by process; the country branches there remove entries by their position in the base
     * order, so this list's order matters.
     */
    ArrayList<LanguageModel_new> languageList = new ArrayList();
    LanguageAdapter_new adapter;
    /**
     * Last tapped language, null until onClickItem runs; okay saves a language only when this is
     * not null.
     */
    LanguageModel_new globalLanguage;
    /**
     * Keeps the second-ad swap in onClickItem to at most once per activity instance, even if the
     * user taps several languages.
     */
    boolean isFirstClick = true;

    /**
     * Order matters here: the binding must exist before any view is touched, and countrycode and
     * From must be set before process runs, because process reads both.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = LanguageSelectorScreenBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.countrycode = getUserCountry(this);
        this.From = getIntent().getIntExtra("from", -1);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(this.binding.topbar, 1080, 180, true);
        HelperResizer.setSize(this.binding.backBtn, 100, 100, true);
        HelperResizer.setSize(this.binding.okay, 90, 90, true);
        // Onboarding only: preloads a second native ad into the shared AdsVariable holder that
        // onClickItem later checks, then chains a preload of the intro full-screen native ad once
        // that load reports back.
        if (this.From == 1) {
            AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(this);
            // The callback runs when the load for the native_language_second_high unit returns;
            // whether bigNativeAdmob is set tells the two branches apart.
            AdsVariable.adsPreloadUtilsLanguage2.callCustomPreloadBigNative(AdsVariable.native_language_second_high, new AdsPreloadUtils.FullscreenAds() {
                public void nextActivity() {
                    // No ad object was stored from the first unit, so a new holder retries with
                    // native_language_second, and the intro ad is preloaded only after that second
                    // attempt reports back.
                    if (AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob == null) {
                        AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(LanguageSelectorScreen.this);
                        AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob = null;
                        AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdLoader = null;

                        AdsVariable.adsPreloadUtilsLanguage2.callCustomPreloadBigNative(AdsVariable.native_language_second, new AdsPreloadUtils.FullscreenAds() {
                            public void nextActivity() {
                                // The intro preload needs a connected network and is skipped when
                                // the intro unit id string equals "11"; the branch below uses the
                                // same test.
                                if (LanguageSelectorScreen.this.isNetworkAvailable() && !AdsVariable.native_intro_full_screen.equals("11")) {
                                    AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(LanguageSelectorScreen.this);
                                    AdsVariable.adsPreloadUtilsIntro.callPreloadFullNative(AdsVariable.native_intro_full_screen);
                                }
                            }
                        });
                    } else if (LanguageSelectorScreen.this.isNetworkAvailable() && !AdsVariable.native_intro_full_screen.equals("11")) {
                        AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(LanguageSelectorScreen.this);
                        AdsVariable.adsPreloadUtilsIntro.callPreloadFullNative(AdsVariable.native_intro_full_screen);
                    }
                }
            });
        }
        // The first native ad is shown at once in the shared mainNative container with a shimmer
        // placeholder; it reads the AdsVariable.adsPreloadUtilsLanguage holder, which is not set
        // anywhere in this class.
        AdsNativeBigUtils adsNativeBigUtils = new AdsNativeBigUtils(this);
        this.binding.mainNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());
        this.binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        this.binding.mainNative.shimmerEffect.startShimmer();
        adsNativeBigUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, this.binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_first, this, new AdsNativeBigUtils.AdsInterface() {
            // On success the ad frame becomes visible and the shimmer is hidden.
            public void nextActivity() {
                LanguageSelectorScreen.this.binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                LanguageSelectorScreen.this.binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            // On failure the whole ad container is hidden, so no placeholder stays on screen above
            // the list.
            public void loadToFail() {
                LanguageSelectorScreen.this.binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });
        this.binding.backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routed through onBackPressed so the toolbar button and the system back key share
                // the same restore-and-navigate steps.
                LanguageSelectorScreen.this.onBackPressed();
            }
        });
        process();
        // In onboarding both buttons keep their space but stay hidden until onClickItem reveals
        // okay.
        if (this.From == 1) {
            this.binding.backBtn.setVisibility(View.INVISIBLE);
            this.binding.okay.setVisibility(View.INVISIBLE);
        } else {
            this.binding.backBtn.setVisibility(View.VISIBLE);
            this.binding.okay.setVisibility(View.VISIBLE);
        }
        this.binding.okay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With a selection, the locale is applied and the code is written under both
                // language-code keys plus the selected flag before leaving; without one, the
                // screen is left with nothing saved. Every branch finishes the activity so it does
                // not remain on the back stack.
                if (LanguageSelectorScreen.this.globalLanguage != null) {
                    BaseActivity.setLocale(LanguageSelectorScreen.this, LanguageSelectorScreen.this.globalLanguage.lan_code);
                    // Writing the same code to both keys keeps them equal; onBackPressed later
                    // copies the snip key into the code key.
                    BOOKER_SpManager.setLanguageCode(LanguageSelectorScreen.this.globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageCodeSnip(LanguageSelectorScreen.this.globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageSelected(true);
                    // Onboarding continues to TutorialScreen; the return skips the MainActivity
                    // start below.
                    if (LanguageSelectorScreen.this.From == 1) {
                        LanguageSelectorScreen.this.startActivity(new Intent(LanguageSelectorScreen.this, TutorialScreen.class));
                        LanguageSelectorScreen.this.finish();
                        return;
                    }
                    LanguageSelectorScreen.this.startActivity(new Intent(LanguageSelectorScreen.this, MainActivity.class));
                    LanguageSelectorScreen.this.finish();
                } else if (LanguageSelectorScreen.this.From == 1) {
                    LanguageSelectorScreen.this.startActivity(new Intent(LanguageSelectorScreen.this, TutorialScreen.class));
                    LanguageSelectorScreen.this.finish();
                } else {
                    LanguageSelectorScreen.this.startActivity(new Intent(LanguageSelectorScreen.this, MainActivity.class));
                    LanguageSelectorScreen.this.finish();
                }
            }
        });
    }

    /**
     * Reads the country from the SIM first, then from the registered network, and returns the
     * first value that is exactly two letters, lower-cased with Locale.US so it lines up with the
     * lower-case codes in process. For example, a SIM reporting "BR" yields "br", and process
     * moves Portuguese up.
     */
    public static String getUserCountry(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountryIso = telephonyManager.getSimCountryIso();
            // The length must be exactly 2; an empty or longer string falls through to the network
            // check.
            if (simCountryIso != null && simCountryIso.length() == 2) {
                return simCountryIso.toLowerCase(Locale.US);
            }
            // On CDMA phones the network country is not consulted.
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2) {
                    return networkCountryIso.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        // Returned when nothing usable was read or an exception was swallowed above, so such
        // devices get the "in" ordering, with Hindi and Punjabi right after English.
        return "in";
    }

    /**
     * Replaces the default back behaviour, since super is not called. The code key is first reset
     * from the snip key, so whatever the code key held is overwritten by the snip key's value.
     */
    public void onBackPressed() {
        BOOKER_SpManager.setLanguageCode(BOOKER_SpManager.getLanguageCodeSnip());
        // In onboarding there is no screen to go back to, so each task of this app is finished and
        // removed instead of starting another activity.
        if (this.From == 1) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (!(appTasks == null || appTasks.isEmpty())) {
                    for (ActivityManager.AppTask appTask : appTasks) {
                        appTask.finishAndRemoveTask();
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Outside onboarding, back always leads to MainActivity and this screen is finished.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Called by the adapter with the tapped model. Stores it, asks the adapter to mark the
     * selection, and shows okay, which onboarding hid in onCreate.
     */
    public void onClickItem(LanguageModel_new languageModel_new) {
        this.globalLanguage = languageModel_new;
        this.adapter.updateSelect(true);
        this.binding.okay.setVisibility(View.VISIBLE);
        // The second native ad replaces the first only in onboarding, only when the preload
        // started in onCreate left an ad object in the shared holder, and only on the first tap.
        if (this.From == 1 && AdsVariable.adsPreloadUtilsLanguage2 != null && AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob != null && this.isFirstClick) {
            this.isFirstClick = false;
            AdsNativeBigUtils adsNativeBigUtils = new AdsNativeBigUtils(this);
            this.binding.mainNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());
            this.binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            this.binding.mainNative.shimmerEffect.startShimmer();
            // The unit id switches to native_language_second when native_language_second_high
            // equals "11"; success and failure are handled the same way as for the first ad in
            // onCreate.
            adsNativeBigUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage2, this.binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_second_high.equals("11") ? AdsVariable.native_language_second : AdsVariable.native_language_second_high, this, new AdsNativeBigUtils.AdsInterface() {
                public void nextActivity() {
                    LanguageSelectorScreen.this.binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    LanguageSelectorScreen.this.binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                public void loadToFail() {
                    LanguageSelectorScreen.this.binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
            // The first qualifying tap also starts preloading the intro big native ad into the
            // shared adsPreloadUtilsIntroBig1 holder; isFirstClick keeps this to one preload per
            // activity instance.
            AdsVariable.adsPreloadUtilsIntroBig1 = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsIntroBig1.callPreloadBigNative(AdsVariable.native_intro_big_1);
        }
    }

    /**
     * Builds the list in a fixed base order, moves the languages of the user's country to the
     * front, and finally pins English on top. In every branch entries are removed by base index,
     * highest index first, so earlier removals do not shift the lower indices still to be removed;
     * the same languages are then inserted again at positions 0, 1 and 2 in the wanted order.
     */
    public void process() {
        this.languageList = new ArrayList<>();
        // Base positions: en 0, es 1, pt 2, hi 3, fr 4, de 5, pa 6, ru 7, in 8, ja 9, ar 10, zh
        // 11, nl 12, it 13, ko 14, ms 15, th 16, tr 17, vi 18; every remove call below depends on
        // these, so adding or reordering an entry here means updating the branches too.
        this.languageList.add(new LanguageModel_new("en", false, "English", R.drawable.english));
        this.languageList.add(new LanguageModel_new("es", false, "Spanish", R.drawable.spanish));
        this.languageList.add(new LanguageModel_new("pt", false, "Portuguese", R.drawable.portuguese));
        this.languageList.add(new LanguageModel_new("hi", false, "Hindi", R.drawable.hindi));
        this.languageList.add(new LanguageModel_new("fr", false, "French", R.drawable.french));
        this.languageList.add(new LanguageModel_new("de", false, "German", R.drawable.german));
        this.languageList.add(new LanguageModel_new("pa", false, "Punjabi", R.drawable.punjabi));
        this.languageList.add(new LanguageModel_new("ru", false, "Russian", R.drawable.russian));
        this.languageList.add(new LanguageModel_new("in", false, "Indonesian", R.drawable.indonesian));
        this.languageList.add(new LanguageModel_new("ja", false, "Japanese", R.drawable.japanese));
        this.languageList.add(new LanguageModel_new("ar", false, "Arabic", R.drawable.arabic));
        this.languageList.add(new LanguageModel_new("zh", false, "Chinese", R.drawable.chinese));
        this.languageList.add(new LanguageModel_new("nl", false, "Dutch", R.drawable.dutch));
        this.languageList.add(new LanguageModel_new("it", false, "Italian", R.drawable.italian));
        this.languageList.add(new LanguageModel_new("ko", false, "Korean", R.drawable.korean));
        this.languageList.add(new LanguageModel_new("ms", false, "Malaysian", R.drawable.malaysian));
        this.languageList.add(new LanguageModel_new("th", false, "Thai", R.drawable.thai));
        this.languageList.add(new LanguageModel_new("tr", false, "Turkish", R.drawable.turkish));
        this.languageList.add(new LanguageModel_new("vi", false, "Vietnamese", R.drawable.vietnamese));
        // String.matches treats its argument as a regular expression, but these are plain letters,
        // so each test is a whole-string equality. Only the first matching branch runs, so a code
        // listed in two branches goes to the earlier one.
        if (this.countrycode.matches("in") || this.countrycode.matches("ind")) {
            // For "in": removing index 6 (pa) then 3 (hi) leaves 17 entries; inserting hi at 0 and
            // pa at 1 gives hi, pa, en, es, pt, fr and so on, which the English step below turns
            // into en, hi, pa, es, pt, fr.
            this.languageList.remove(6);
            this.languageList.remove(3);
            this.languageList.add(0, new LanguageModel_new("hi", false, "Hindi", R.drawable.hindi));
            this.languageList.add(1, new LanguageModel_new("pa", false, "Punjabi", R.drawable.punjabi));
        } else if (this.countrycode.matches("ar") || this.countrycode.matches("bo") || this.countrycode.matches("cl") || this.countrycode.matches("co") || this.countrycode.matches("cr") || this.countrycode.matches("cu") || this.countrycode.matches("do") || this.countrycode.matches("ec") || this.countrycode.matches("sv") || this.countrycode.matches("gt") || this.countrycode.matches("hn") || this.countrycode.matches("mx") || this.countrycode.matches("ni") || this.countrycode.matches("pa") || this.countrycode.matches("py") || this.countrycode.matches("pe") || this.countrycode.matches("es") || this.countrycode.matches("uy") || this.countrycode.matches("ve") || this.countrycode.matches("pr")) {
            // Single-language branches remove that language's base index and put it back at index
            // 0, so it follows English once English is pinned.
            this.languageList.remove(1);
            this.languageList.add(0, new LanguageModel_new("es", false, "Spanish", R.drawable.spanish));
        } else if (this.countrycode.matches("ao") || this.countrycode.matches("br") || this.countrycode.matches("cv") || this.countrycode.matches("mz") || this.countrycode.matches("pt")) {
            this.languageList.remove(2);
            this.languageList.add(0, new LanguageModel_new("pt", false, "Portuguese", R.drawable.portuguese));
        } else if (this.countrycode.matches("fr") || this.countrycode.matches("bj") || this.countrycode.matches("bf") || this.countrycode.matches("bi") || this.countrycode.matches("cm") || this.countrycode.matches("cf") || this.countrycode.matches("km") || this.countrycode.matches("cd") || this.countrycode.matches("ga") || this.countrycode.matches("gn") || this.countrycode.matches("ht") || this.countrycode.matches("ci") || this.countrycode.matches("mg") || this.countrycode.matches("ml") || this.countrycode.matches("ne") || this.countrycode.matches("cg") || this.countrycode.matches("rw") || this.countrycode.matches("sn") || this.countrycode.matches("sc") || this.countrycode.matches("tg")) {
            this.languageList.remove(4);
            this.languageList.add(0, new LanguageModel_new("fr", false, "French", R.drawable.french));
        } else if (this.countrycode.matches("de") || this.countrycode.matches("at") || this.countrycode.matches("li")) {
            this.languageList.remove(5);
            this.languageList.add(0, new LanguageModel_new("de", false, "German", R.drawable.german));
        } else if (this.countrycode.matches("ru") || this.countrycode.matches("by") || this.countrycode.matches("kz") || this.countrycode.matches("kg")) {
            this.languageList.remove(7);
            this.languageList.add(0, new LanguageModel_new("ru", false, "Russian", R.drawable.russian));
        } else if (this.countrycode.matches("id")) {
            // Removing 15 (ms) before 8 (in) keeps index 8 pointing at Indonesian when it is
            // removed.
            this.languageList.remove(15);
            this.languageList.remove(8);
            this.languageList.add(0, new LanguageModel_new("in", false, "Indonesian", R.drawable.indonesian));
            this.languageList.add(1, new LanguageModel_new("ms", false, "Malaysian", R.drawable.malaysian));
        } else if (this.countrycode.matches("jp")) {
            this.languageList.remove(9);
            this.languageList.add(0, new LanguageModel_new("ja", false, "Japanese", R.drawable.japanese));
        } else if (this.countrycode.matches("dz") || this.countrycode.matches("bh") || this.countrycode.matches("km") || this.countrycode.matches("eg") || this.countrycode.matches("jo") || this.countrycode.matches("kw") || this.countrycode.matches("lb") || this.countrycode.matches("ly") || this.countrycode.matches("mr") || this.countrycode.matches("ma") || this.countrycode.matches("om") || this.countrycode.matches("ps") || this.countrycode.matches("qa") || this.countrycode.matches("sa") || this.countrycode.matches("so") || this.countrycode.matches("sd") || this.countrycode.matches("tn") || this.countrycode.matches("ae") || this.countrycode.matches("ye")) {
            this.languageList.remove(10);
            this.languageList.add(0, new LanguageModel_new("ar", false, "Arabic", R.drawable.arabic));
        } else if (this.countrycode.matches("cn")) {
            this.languageList.remove(11);
            this.languageList.add(0, new LanguageModel_new("zh", false, "Chinese", R.drawable.chinese));
        } else if (this.countrycode.matches("nl")) {
            this.languageList.remove(12);
            this.languageList.add(0, new LanguageModel_new("nl", false, "Dutch", R.drawable.dutch));
        } else if (this.countrycode.matches("it") || this.countrycode.matches("va") || this.countrycode.matches("sm") || this.countrycode.matches("mt")) {
            this.languageList.remove(13);
            this.languageList.add(0, new LanguageModel_new("it", false, "Italian", R.drawable.italian));
        } else if (this.countrycode.matches("kr") || this.countrycode.matches("kp")) {
            this.languageList.remove(14);
            this.languageList.add(0, new LanguageModel_new("ko", false, "Korean", R.drawable.korean));
        } else if (this.countrycode.matches("bn") || this.countrycode.matches("cc")) {
            this.languageList.remove(15);
            this.languageList.add(0, new LanguageModel_new("ms", false, "Malaysian", R.drawable.malaysian));
        } else if (this.countrycode.matches("th") || this.countrycode.matches("kh") || this.countrycode.matches("la") || this.countrycode.matches("mm")) {
            this.languageList.remove(16);
            this.languageList.add(0, new LanguageModel_new("th", false, "Thai", R.drawable.thai));
        } else if (this.countrycode.matches("tr") || this.countrycode.matches("cy") || this.countrycode.matches("az") || this.countrycode.matches("gr") || this.countrycode.matches("bg") || this.countrycode.matches("ro") || this.countrycode.matches("xk") || this.countrycode.matches("mk") || this.countrycode.matches("ba")) {
            this.languageList.remove(17);
            this.languageList.add(0, new LanguageModel_new("tr", false, "Turkish", R.drawable.turkish));
        } else if (this.countrycode.matches("vn") || this.countrycode.matches("cz") || this.countrycode.matches("sk")) {
            this.languageList.remove(18);
            this.languageList.add(0, new LanguageModel_new("vi", false, "Vietnamese", R.drawable.vietnamese));
        } else if (this.countrycode.matches("tw")) {
            this.languageList.remove(18);
            this.languageList.remove(11);
            this.languageList.add(0, new LanguageModel_new("zh", false, "Chinese", R.drawable.chinese));
            this.languageList.add(1, new LanguageModel_new("vi", false, "Vietnamese", R.drawable.vietnamese));
        } else if (this.countrycode.matches("iq") || this.countrycode.matches("sy")) {
            this.languageList.remove(17);
            this.languageList.remove(10);
            this.languageList.add(0, new LanguageModel_new("ar", false, "Arabic", R.drawable.arabic));
            this.languageList.add(1, new LanguageModel_new("tr", false, "Turkish", R.drawable.turkish));
        } else if (this.countrycode.matches("be")) {
            // The three removals, 12, 5 and 4 in descending order, take out nl, de and fr, which
            // are reinserted as fr, de, nl.
            this.languageList.remove(12);
            this.languageList.remove(5);
            this.languageList.remove(4);
            this.languageList.add(0, new LanguageModel_new("fr", false, "French", R.drawable.french));
            this.languageList.add(1, new LanguageModel_new("de", false, "German", R.drawable.german));
            this.languageList.add(2, new LanguageModel_new("nl", false, "Dutch", R.drawable.dutch));
        } else if (this.countrycode.matches("my")) {
            this.languageList.remove(16);
            this.languageList.remove(15);
            this.languageList.add(0, new LanguageModel_new("ms", false, "Malaysian", R.drawable.malaysian));
            this.languageList.add(1, new LanguageModel_new("th", false, "Thai", R.drawable.thai));
        } else if (this.countrycode.matches("ca") || this.countrycode.matches("vu")) {
            // English is removed and reinserted at position 1 here, but the English step below
            // moves it back to 0, giving en, fr, es, pt and so on.
            this.languageList.remove(4);
            this.languageList.remove(0);
            this.languageList.add(0, new LanguageModel_new("fr", false, "French", R.drawable.french));
            this.languageList.add(1, new LanguageModel_new("en", false, "English", R.drawable.english));
        } else if (this.countrycode.matches("lu")) {
            this.languageList.remove(5);
            this.languageList.remove(4);
            this.languageList.add(0, new LanguageModel_new("fr", false, "French", R.drawable.french));
            this.languageList.add(1, new LanguageModel_new("de", false, "German", R.drawable.german));
        } else if (this.countrycode.matches("ch")) {
            this.languageList.remove(13);
            this.languageList.remove(5);
            this.languageList.remove(4);
            this.languageList.add(0, new LanguageModel_new("fr", false, "French", R.drawable.french));
            this.languageList.add(1, new LanguageModel_new("de", false, "German", R.drawable.german));
            this.languageList.add(2, new LanguageModel_new("it", false, "Italian", R.drawable.italian));
        } else if (this.countrycode.matches("td") || this.countrycode.matches("dj")) {
            this.languageList.remove(10);
            this.languageList.remove(4);
            this.languageList.add(0, new LanguageModel_new("fr", false, "French", R.drawable.french));
            this.languageList.add(1, new LanguageModel_new("ar", false, "Arabic", R.drawable.arabic));
        } else if (this.countrycode.matches("gq")) {
            this.languageList.remove(4);
            this.languageList.remove(1);
            this.languageList.add(0, new LanguageModel_new("es", false, "Spanish", R.drawable.spanish));
            this.languageList.add(1, new LanguageModel_new("fr", false, "French", R.drawable.french));
        } else if (this.countrycode.matches("mc")) {
            this.languageList.remove(13);
            this.languageList.remove(4);
            this.languageList.add(0, new LanguageModel_new("it", false, "Italian", R.drawable.italian));
            this.languageList.add(1, new LanguageModel_new("fr", false, "French", R.drawable.french));
        }
        // English is always moved to the top of the list
        for (int i = 0; i < this.languageList.size(); i++) {
            if (this.languageList.get(i).lan_code.equals("en")) {
                this.languageList.remove(i);
            }
        }
        // The finished list keeps all 19 languages, with English first.
        this.languageList.add(0, new LanguageModel_new("en", false, "English", R.drawable.english));
        // A grid with a span count of 1 lays the languages out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.binding.recyclerViewLanguage.setLayoutManager(gridLayoutManager);
        this.binding.recyclerViewLanguage.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets false as its third argument in onboarding and true otherwise; both
        // receive the same list and this activity as the listener.
        if (this.From == 1) {
            this.adapter = new LanguageAdapter_new(this.languageList, this, false, this);
            this.binding.recyclerViewLanguage.setAdapter(this.adapter);
            return;
        }
        this.adapter = new LanguageAdapter_new(this.languageList, this, true, this);
        this.binding.recyclerViewLanguage.setAdapter(this.adapter);
    }

    /**
     * True only when an active network exists and reports itself connected; here it only decides
     * whether the intro full-screen ad is preloaded.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
