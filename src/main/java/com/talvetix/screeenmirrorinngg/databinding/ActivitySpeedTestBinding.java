/*
 * Binds the activity_speed_test layout, whose root is a ConstraintLayout, to six typed fields,
 * including the reload RelativeLayout and the image inside it. Both inflate overloads build the
 * tree and then call bind. bind looks up each id in turn and constructs the object only when none
 * is missing. A missing id ends the lookup with an exception that names it. After construction the
 * fields never change.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Private; reached through getRoot and typed to match the cast that bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSpeedTest;

  @NonNull
  public final ImageView imgMainBack;

  /**
   * A RelativeLayout rather than a single view, so bind requires the element with this id to be
   * that class.
   */
  @NonNull
  public final RelativeLayout reload;

  @NonNull
  public final ImageView reloadImage;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Called only from bind, so its arguments have already passed the null checks.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSpeedTest, @NonNull ImageView imgMainBack,
      @NonNull RelativeLayout reload, @NonNull ImageView reloadImage,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frameSpeedTest = frameSpeedTest;
    this.imgMainBack = imgMainBack;
    this.reload = reload;
    this.reloadImage = reloadImage;
    this.topBar = topBar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, so the inflater always returns the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is frameSpeedTest, imgMainBack, reload, reloadImage, topBar, tvHeader. For example, a
    // tree missing only reloadImage passes three checks and then stops with the message naming
    // reloadImage.
    missingId: {
      id = R.id.frameSpeedTest;
      FrameLayout frameSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (frameSpeedTest == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.reload;
      RelativeLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.reloadImage;
      ImageView reloadImage = ViewBindings.findChildViewById(rootView, id);
      if (reloadImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, frameSpeedTest, imgMainBack,
          reload, reloadImage, topBar, tvHeader);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
