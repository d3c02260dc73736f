package com.talvetix.screeenmirrorinngg.languages;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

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
     * Switches the given context's resources (and the default locale) to the language at once.
     * Screens created afterwards take the language from the stored confirmed code.
     */
    public static void setLocale(Context context, String languageCode) {
        Resources resources = context.getResources();
        resources.updateConfiguration(withLocale(context, languageCode), resources.getDisplayMetrics());
    }

    private static Configuration withLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return configuration;
    }
}
