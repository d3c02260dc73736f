/*
 * Wraps the view tree of the add_custom_dns_dialog layout so callers reach its seventeen child
 * views through typed final fields instead of repeated lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves every child ID, and the private constructor only
 * stores what bind found. Because bind throws before constructing if any ID is absent, a built
 * instance never holds a null view, and its references stay fixed for as long as the caller keeps
 * it.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class AddCustomDnsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adddnsPopup;

  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final ImageView divider;

  /**
   * The five EditText fields (dns1Text, dns2Text, dnsName, dnsv61Text, dnsv62Text) are the live
   * input widgets, so reading their text always gives what is on screen now.
   */
  @NonNull
  public final EditText dns1Text;

  @NonNull
  public final EditText dns2Text;

  @NonNull
  public final EditText dnsName;

  @NonNull
  public final EditText dnsv61Text;

  @NonNull
  public final EditText dnsv62Text;

  @NonNull
  public final ImageView enableIPV4Switch;

  @NonNull
  public final TextView enableIPV4Text;

  @NonNull
  public final ImageView enableIPV6Switch;

  @NonNull
  public final TextView enableIPV6Text;

  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final ContentLoadingProgressBar progressHorizontal;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after every argument has been checked against null, so no
   * caller can build a binding with a missing view.
   */
  private AddCustomDnsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adddnsPopup, @NonNull ConstraintLayout cancel,
      @NonNull ImageView divider, @NonNull EditText dns1Text, @NonNull EditText dns2Text,
      @NonNull EditText dnsName, @NonNull EditText dnsv61Text, @NonNull EditText dnsv62Text,
      @NonNull ImageView enableIPV4Switch, @NonNull TextView enableIPV4Text,
      @NonNull ImageView enableIPV6Switch, @NonNull TextView enableIPV6Text,
      @NonNull ConstraintLayout ok, @NonNull ContentLoadingProgressBar progressHorizontal,
      @NonNull TextView progressStatus, @NonNull LinearLayout progressView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adddnsPopup = adddnsPopup;
    this.cancel = cancel;
    this.divider = divider;
    this.dns1Text = dns1Text;
    this.dns2Text = dns2Text;
    this.dnsName = dnsName;
    this.dnsv61Text = dnsv61Text;
    this.dnsv62Text = dnsv62Text;
    this.enableIPV4Switch = enableIPV4Switch;
    this.enableIPV4Text = enableIPV4Text;
    this.enableIPV6Switch = enableIPV6Switch;
    this.enableIPV6Text = enableIPV6Text;
    this.ok = ok;
    this.progressHorizontal = progressHorizontal;
    this.progressStatus = progressStatus;
    this.progressView = progressView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is attached nowhere and the caller must
   * add it to a container itself.
   */
  @NonNull
  public static AddCustomDnsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomDnsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that match its type.
    // Attaching is done separately below, so the returned root is always the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.add_custom_dns_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns a generically typed view. A view found under the right ID but of another
   * class therefore throws ClassCastException at its assignment instead of taking the missing-ID
   * path.
   */
  @NonNull
  public static AddCustomDnsDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Example: if adddns_popup is absent, id still holds R.id.adddns_popup when the break fires,
      // so the message names it and none of the sixteen later IDs are checked.
      id = R.id.adddns_popup;
      ConstraintLayout adddnsPopup = ViewBindings.findChildViewById(rootView, id);
      if (adddnsPopup == null) {
        break missingId;
      }

      id = R.id.cancel;
      ConstraintLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dns1Text;
      EditText dns1Text = ViewBindings.findChildViewById(rootView, id);
      if (dns1Text == null) {
        break missingId;
      }

      id = R.id.dns2Text;
      EditText dns2Text = ViewBindings.findChildViewById(rootView, id);
      if (dns2Text == null) {
        break missingId;
      }

      id = R.id.dnsName;
      EditText dnsName = ViewBindings.findChildViewById(rootView, id);
      if (dnsName == null) {
        break missingId;
      }

      id = R.id.dnsv61Text;
      EditText dnsv61Text = ViewBindings.findChildViewById(rootView, id);
      if (dnsv61Text == null) {
        break missingId;
      }

      id = R.id.dnsv62Text;
      EditText dnsv62Text = ViewBindings.findChildViewById(rootView, id);
      if (dnsv62Text == null) {
        break missingId;
      }

      id = R.id.enableIPV4Switch;
      ImageView enableIPV4Switch = ViewBindings.findChildViewById(rootView, id);
      if (enableIPV4Switch == null) {
        break missingId;
      }

      id = R.id.enableIPV4Text;
      TextView enableIPV4Text = ViewBindings.findChildViewById(rootView, id);
      if (enableIPV4Text == null) {
        break missingId;
      }

      id = R.id.enableIPV6Switch;
      ImageView enableIPV6Switch = ViewBindings.findChildViewById(rootView, id);
      if (enableIPV6Switch == null) {
        break missingId;
      }

      id = R.id.enableIPV6Text;
      TextView enableIPV6Text = ViewBindings.findChildViewById(rootView, id);
      if (enableIPV6Text == null) {
        break missingId;
      }

      id = R.id.ok;
      ConstraintLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ContentLoadingProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      TextView progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. rootView is cast here, so a root that is
      // not a ConstraintLayout fails only after every child was found.
      return new AddCustomDnsDialogBinding((ConstraintLayout) rootView, adddnsPopup, cancel,
          divider, dns1Text, dns2Text, dnsName, dnsv61Text, dnsv62Text, enableIPV4Switch,
          enableIPV4Text, enableIPV6Switch, enableIPV6Text, ok, progressHorizontal, progressStatus,
          progressView, textView);
    }
    // id holds whichever lookup broke out of the block. getResourceName expands it to a
    // package:type/entry name, which ends in id/cancel when the cancel lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
