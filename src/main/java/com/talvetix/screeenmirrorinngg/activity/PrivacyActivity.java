/*
 * Loads a local HTML asset into a WebView and hides the progress bar once the page has loaded.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvetix.screeenmirrorinngg.databinding.ActivityPrivacyBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;

/**
 * Shows the privacy policy page that ships with the app (assets/privacy_policy.html). The progress
 * bar stays until the page has finished loading.
 */
public class PrivacyActivity extends BaseActivity {

    public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";

    ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> finish());

        // Shown before loading so it covers the time until onPageFinished runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Set before loadUrl so the first load already reports to onPageFinished; with a
        // WebViewClient set, links also open inside this WebView.
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can run again for later pages; hiding a bar that is already
                // hidden does nothing.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.wvPrivacyPolicy.loadUrl(PRIVACY_POLICY_URL);
    }
}
