/*
 * Inflates the purchase_dilaog layout, or wraps an inflated copy, and exposes its ConstraintLayout
 * root plus five descendant views as typed final fields. Both inflate overloads pass the root to
 * bind, which looks up the five ids in a fixed order and builds the instance only when every one
 * is found; otherwise it throws a NullPointerException naming the first missing id's resource.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class PurchaseDilaogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout butnPurchase;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txttxt;

  /**
   * Private and reached only from bind after all five lookups returned non-null, so no field is
   * null.
   */
  private PurchaseDilaogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout butnPurchase, @NonNull ImageView close,
      @NonNull RelativeLayout mainBg, @NonNull TextView txt1, @NonNull TextView txttxt) {
    this.rootView = rootView;
    this.butnPurchase = butnPurchase;
    this.close = close;
    this.mainBg = mainBg;
    this.txt1 = txt1;
    this.txttxt = txttxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the addView below attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDilaogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block keeps id at the lookup that failed; the order below decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.butn_purchase;
      RelativeLayout butnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (butnPurchase == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_bg;
      RelativeLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new PurchaseDilaogBinding((ConstraintLayout) rootView, butnPurchase, close, mainBg,
          txt1, txttxt);
    }
    // Example: if butn_purchase, close and main_bg are found but txt1 is not, id is R.id.txt1 and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
