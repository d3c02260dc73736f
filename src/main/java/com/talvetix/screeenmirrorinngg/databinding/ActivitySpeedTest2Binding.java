/*
 * Holds typed references to the fifteen id-bearing views of the activity_speed_test2 layout, whose
 * root is a RelativeLayout. Among them is an ImageSpeedometer from the speedviewlib library,
 * alongside plain text, image and linear layout views. Construction always goes through bind,
 * which both inflate overloads call after building the tree. bind resolves each id in a fixed
 * order and either returns a fully populated object or throws for the first id it cannot find.
 * Every field is final, so one instance stays tied to the same view tree for its whole life.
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

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.talvetix.screeenmirrorinngg.R;

public final class ActivitySpeedTest2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkAgain;

  @NonNull
  public final ImageView dowIcon;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ImageView latIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView networkLatency;

  /**
   * Declared with the library's ImageSpeedometer class, so bind requires the view carrying
   * speedView in the layout to be that class.
   */
  @NonNull
  public final ImageSpeedometer speedView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final ImageView viewHistory;

  /**
   * Private. Only bind creates instances, after confirming that all fifteen views exist.
   */
  private ActivitySpeedTest2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkAgain, @NonNull ImageView dowIcon, @NonNull TextView downloadSpeed,
      @NonNull ConstraintLayout header, @NonNull ImageView imgMainBack,
      @NonNull ImageView latIcon, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView networkLatency, @NonNull ImageSpeedometer speedView,
      @NonNull TextView tvHeader, @NonNull ImageView upIcon, @NonNull TextView uploadSpeed,
      @NonNull ImageView viewHistory) {
    this.rootView = rootView;
    this.checkAgain = checkAgain;
    this.dowIcon = dowIcon;
    this.downloadSpeed = downloadSpeed;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.latIcon = latIcon;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.networkLatency = networkLatency;
    this.speedView = speedView;
    this.tvHeader = tvHeader;
    this.upIcon = upIcon;
    this.uploadSpeed = uploadSpeed;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks for. With true, the inflater would
    // return the parent rather than the root, and bind expects the root.
    View root = inflater.inflate(R.layout.activity_speed_test2, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so an exception from bind leaves the inflated root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTest2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go from check_again down to viewHistory. For example, if linearLayout3 and upIcon
    // are both missing, the message names linearLayout3 because its check comes earlier.
    missingId: {
      id = R.id.check_again;
      // The search covers rootView's descendants; a null result sends control out of the block
      // with id already set.
      TextView checkAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkAgain == null) {
        break missingId;
      }

      id = R.id.dowIcon;
      ImageView dowIcon = ViewBindings.findChildViewById(rootView, id);
      if (dowIcon == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.latIcon;
      ImageView latIcon = ViewBindings.findChildViewById(rootView, id);
      if (latIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.network_latency;
      TextView networkLatency = ViewBindings.findChildViewById(rootView, id);
      if (networkLatency == null) {
        break missingId;
      }

      id = R.id.speedView;
      // findChildViewById is generic, so the result is assigned as an ImageSpeedometer without an
      // explicit cast; a view of another class under this id fails with ClassCastException at this
      // assignment.
      ImageSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.upIcon;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      ImageView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // Reached only when all fifteen views are non-null. The cast then requires the root to be a
      // RelativeLayout.
      return new ActivitySpeedTest2Binding((RelativeLayout) rootView, checkAgain, dowIcon,
          downloadSpeed, header, imgMainBack, latIcon, linearLayout2, linearLayout3, linearLayout4,
          networkLatency, speedView, tvHeader, upIcon, uploadSpeed, viewHistory);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
