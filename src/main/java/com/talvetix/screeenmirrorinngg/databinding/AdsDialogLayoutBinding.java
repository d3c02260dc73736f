/*
 * Wraps the ads_dialog_layout view tree in typed final fields along the same path: inflate builds
 * the tree, bind resolves each child ID and throws with the name of the first absent one, and the
 * constructor stores the results. One field, mainRl, is not looked up at all but is the root view
 * itself, so it and getRoot always return the same object.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class AdsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout butPurchase;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout getPremium;

  @NonNull
  public final RelativeLayout mainLl;

  /**
   * Same reference as rootView; bind assigns it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainRl;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txttxt;

  @NonNull
  public final RelativeLayout watchAds;

  private AdsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout butPurchase, @NonNull ImageView close,
      @NonNull RelativeLayout getPremium, @NonNull RelativeLayout mainLl,
      @NonNull ConstraintLayout mainRl, @NonNull TextView txt1, @NonNull TextView txttxt,
      @NonNull RelativeLayout watchAds) {
    this.rootView = rootView;
    this.butPurchase = butPurchase;
    this.close = close;
    this.getPremium = getPremium;
    this.mainLl = mainLl;
    this.mainRl = mainRl;
    this.txt1 = txt1;
    this.txttxt = txttxt;
    this.watchAds = watchAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. If attachToParent is true, parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.ads_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.but_purchase;
      LinearLayout butPurchase = ViewBindings.findChildViewById(rootView, id);
      if (butPurchase == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.getPremium;
      RelativeLayout getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.mainLl;
      RelativeLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      // The root is used directly for mainRl, so this step cannot take the missing-ID path. A root
      // that is not a ConstraintLayout throws ClassCastException here, before txt1 is checked.
      ConstraintLayout mainRl = (ConstraintLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txttxt;
      TextView txttxt = ViewBindings.findChildViewById(rootView, id);
      if (txttxt == null) {
        break missingId;
      }

      id = R.id.watchAds;
      RelativeLayout watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed, so butPurchase through watchAds all
      // hold live views.
      return new AdsDialogLayoutBinding((ConstraintLayout) rootView, butPurchase, close,
          getPremium, mainLl, mainRl, txt1, txttxt, watchAds);
    }
    // id keeps the value of the lookup that broke out; for example, it is R.id.txttxt if txt1 was
    // found but txttxt was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
