package com.talvetix.screeenmirrorinngg.languages;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Superclass of the app's screens. Each screen is created in the confirmed language
 * (BOOKER_SpManager.getLanguageCodeSnip()), which is stored, so the choice survives a restart even
 * though MyApplication resets the working code to "en".
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase.createConfigurationContext(
                withLocale(newBase, BOOKER_SpManager.getLanguageCodeSnip())));
    }

    /**
     * Makes the language the default locale at once; screens created afterwards take it from the
     * stored confirmed code. The given screen's resources are not updated in place: Android shares
     * them with later screens created in that screen's language, which would then show the new one
     * (and a later switch back would show the old one).
     */
    public static void setLocale(Context context, String languageCode) {
        Locale.setDefault(new Locale(languageCode));
    }

    private static Configuration withLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return configuration;
    }
}
