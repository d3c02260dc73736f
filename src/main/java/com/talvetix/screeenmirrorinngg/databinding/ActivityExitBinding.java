/*
 * Holds typed references to the views of the activity_exit layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up each of the fourteen child views by id and
 * passes them, with the root cast to RelativeLayout, to the private constructor. A binding is
 * built only once every lookup succeeds, so every public field is non-null. Otherwise the first
 * missing view ends bind with a NullPointerException naming its resource id. All fields are final
 * and set once, so a binding stays tied to the tree it was built from.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView dislogo1;

  @NonNull
  public final ImageView ivok;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearRate;

  @NonNull
  public final ImageView mygif;

  @NonNull
  public final ImageView notnow;

  @NonNull
  public final ImageView rateText;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView submit;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no argument is
   * null here; arguments must follow the field order exactly.
   */
  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialog,
      @NonNull ImageView dislogo1, @NonNull ImageView ivok, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearRate, @NonNull ImageView mygif, @NonNull ImageView notnow,
      @NonNull ImageView rateText, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dislogo1 = dislogo1;
    this.ivok = ivok;
    this.linearBottom = linearBottom;
    this.linearRate = linearRate;
    this.mygif = mygif;
    this.notnow = notnow;
    this.rateText = rateText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the layout's own root, and bind needs the latter; the parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dislogo1;
      ImageView dislogo1 = ViewBindings.findChildViewById(rootView, id);
      if (dislogo1 == null) {
        break missingId;
      }

      id = R.id.ivok;
      ImageView ivok = ViewBindings.findChildViewById(rootView, id);
      if (ivok == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_rate;
      LinearLayout linearRate = ViewBindings.findChildViewById(rootView, id);
      if (linearRate == null) {
        break missingId;
      }

      id = R.id.mygif;
      ImageView mygif = ViewBindings.findChildViewById(rootView, id);
      if (mygif == null) {
        break missingId;
      }

      id = R.id.notnow;
      ImageView notnow = ViewBindings.findChildViewById(rootView, id);
      if (notnow == null) {
        break missingId;
      }

      id = R.id.rateText;
      ImageView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityExitBinding((RelativeLayout) rootView, dialog, dislogo1, ivok,
          linearBottom, linearRate, mygif, notnow, rateText, star1, star2, star3, star4, star5,
          submit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
