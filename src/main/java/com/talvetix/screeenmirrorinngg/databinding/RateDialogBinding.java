/*
 * Holds typed references to the views of the rate_dialog layout, so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. A caller
 * that already has the inflated tree calls bind directly. bind finds each required child by ID in
 * a fixed order and builds an instance whose final fields never change afterwards. If any listed
 * child is missing, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout childItemTitle;

  @NonNull
  public final RelativeLayout nothanks;

  @NonNull
  public final TextView nothankstext;

  @NonNull
  public final RelativeLayout oksure;

  @NonNull
  public final TextView oksuretext;

  /**
   * Same object as rootView: bind assigns the root to this field directly instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rateapp;

  @NonNull
  public final ImageView rateimage;

  @NonNull
  public final LinearLayout ratelayout;

  @NonNull
  public final LinearLayout ratestar;

  /**
   * Each of the five star views is found by its own ID, so if any one of them is removed or
   * renamed in the layout, bind fails.
   */
  @NonNull
  public final ImageView ratestar1;

  @NonNull
  public final ImageView ratestar2;

  @NonNull
  public final ImageView ratestar3;

  @NonNull
  public final ImageView ratestar4;

  @NonNull
  public final ImageView ratestar5;

  @NonNull
  public final TextView ratesubtitle;

  @NonNull
  public final TextView ratesubtitle1;

  @NonNull
  public final TextView ratetitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Only bind calls this, after every argument has passed its null check. Many parameters share a
   * type, so swapping two arguments would still compile; the order must match the call in bind
   * exactly.
   */
  private RateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childItemTitle, @NonNull RelativeLayout nothanks,
      @NonNull TextView nothankstext, @NonNull RelativeLayout oksure, @NonNull TextView oksuretext,
      @NonNull RelativeLayout rateapp, @NonNull ImageView rateimage,
      @NonNull LinearLayout ratelayout, @NonNull LinearLayout ratestar,
      @NonNull ImageView ratestar1, @NonNull ImageView ratestar2, @NonNull ImageView ratestar3,
      @NonNull ImageView ratestar4, @NonNull ImageView ratestar5, @NonNull TextView ratesubtitle,
      @NonNull TextView ratesubtitle1, @NonNull TextView ratetitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.childItemTitle = childItemTitle;
    this.nothanks = nothanks;
    this.nothankstext = nothankstext;
    this.oksure = oksure;
    this.oksuretext = oksuretext;
    this.rateapp = rateapp;
    this.rateimage = rateimage;
    this.ratelayout = ratelayout;
    this.ratestar = ratestar;
    this.ratestar1 = ratestar1;
    this.ratestar2 = ratestar2;
    this.ratestar3 = ratestar3;
    this.ratestar4 = ratestar4;
    this.ratestar5 = ratestar5;
    this.ratesubtitle = ratesubtitle;
    this.ratesubtitle1 = ratesubtitle1;
    this.ratetitle = ratetitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent is used only to work out the
    // root's layout parameters and the view is added by hand below. Calling this with
    // attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so when a break leaves the block, id still holds
    // the ID that was not found. Only the first missing view in this order is reported: with
    // nothanks absent, id equals R.id.nothanks and no later lookup runs.
    missingId: {
      id = R.id.child_item_title;
      // The view found is cast to the declared variable type. A view with the right ID but a
      // different class therefore causes a ClassCastException rather than the missing-ID error.
      RelativeLayout childItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemTitle == null) {
        break missingId;
      }

      id = R.id.nothanks;
      RelativeLayout nothanks = ViewBindings.findChildViewById(rootView, id);
      if (nothanks == null) {
        break missingId;
      }

      id = R.id.nothankstext;
      TextView nothankstext = ViewBindings.findChildViewById(rootView, id);
      if (nothankstext == null) {
        break missingId;
      }

      id = R.id.oksure;
      RelativeLayout oksure = ViewBindings.findChildViewById(rootView, id);
      if (oksure == null) {
        break missingId;
      }

      id = R.id.oksuretext;
      TextView oksuretext = ViewBindings.findChildViewById(rootView, id);
      if (oksuretext == null) {
        break missingId;
      }

      // The root is used directly as rateapp, with no lookup and no null check, so this entry can
      // never raise the missing-ID error. The cast throws ClassCastException if the inflated root
      // is not a RelativeLayout.
      RelativeLayout rateapp = (RelativeLayout) rootView;

      id = R.id.rateimage;
      ImageView rateimage = ViewBindings.findChildViewById(rootView, id);
      if (rateimage == null) {
        break missingId;
      }

      id = R.id.ratelayout;
      LinearLayout ratelayout = ViewBindings.findChildViewById(rootView, id);
      if (ratelayout == null) {
        break missingId;
      }

      id = R.id.ratestar;
      LinearLayout ratestar = ViewBindings.findChildViewById(rootView, id);
      if (ratestar == null) {
        break missingId;
      }

      id = R.id.ratestar1;
      ImageView ratestar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratestar1 == null) {
        break missingId;
      }

      id = R.id.ratestar2;
      ImageView ratestar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratestar2 == null) {
        break missingId;
      }

      id = R.id.ratestar3;
      ImageView ratestar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratestar3 == null) {
        break missingId;
      }

      id = R.id.ratestar4;
      ImageView ratestar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratestar4 == null) {
        break missingId;
      }

      id = R.id.ratestar5;
      ImageView ratestar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratestar5 == null) {
        break missingId;
      }

      id = R.id.ratesubtitle;
      TextView ratesubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratesubtitle == null) {
        break missingId;
      }

      id = R.id.ratesubtitle1;
      TextView ratesubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ratesubtitle1 == null) {
        break missingId;
      }

      id = R.id.ratetitle;
      TextView ratetitle = ViewBindings.findChildViewById(rootView, id);
      if (ratetitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rateapp, so getRoot() and the rateapp field
      // return the same object.
      return new RateDialogBinding((RelativeLayout) rootView, childItemTitle, nothanks, nothankstext,
          oksure, oksuretext, rateapp, rateimage, ratelayout, ratestar, ratestar1, ratestar2,
          ratestar3, ratestar4, ratestar5, ratesubtitle, ratesubtitle1, ratetitle, subtitle);
    }
    // This line is reached only by break. getResourceName gives a readable name such as
    // com.talvetix.screeenmirrorinngg:id/ratestar3 for the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
