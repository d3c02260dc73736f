/*
 * Holds typed references to the four views the privacy layout must contain. inflate builds the
 * view tree from the layout resource, and bind looks up each required id under its root in a fixed
 * order, throwing on the first one absent. The private constructor keeps the results together with
 * the root that getRoot returns.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * Called only from bind after all four lookups succeed, so no argument is null.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout topbar,
      @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.topbar = topbar;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for LayoutParams. addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    missingId: {
      // The id is stored before each search so the error below names the view that was absent. The
      // resource name back_btn maps to the field backBtn, and error messages use the resource
      // name.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.wv_privacy_policy;
      WebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, backBtn, progressBar, topbar,
          wvPrivacyPolicy);
    }
    // Example: if progress_bar is missing, the second lookup breaks with id still set to
    // R.id.progress_bar, and the message ends with "<package>:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
