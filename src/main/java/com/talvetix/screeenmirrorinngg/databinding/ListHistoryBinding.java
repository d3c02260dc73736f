/*
 * Binds the fourteen views of the list_history layout to final typed fields, so callers can fill
 * its text and image views directly. The two inflate methods both end in bind, which finds
 * thirteen children by ID in a fixed order and takes the fourteenth, mainRl, as the root view
 * itself. Any missing child stops construction with a NullPointerException naming its ID, so a
 * returned binding never has a null field. mainRl and the private rootView end up referring to the
 * same RelativeLayout.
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

public final class ListHistoryBinding implements ViewBinding {
  /**
   * Same object as mainRl; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView dowIcon;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView latIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView networkLatency;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final TextView uploadSpeed;

  /**
   * Private so that only bind, after all its lookups succeed, can build an instance.
   */
  private ListHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dateTime,
      @NonNull ImageView delete, @NonNull ImageView dowIcon, @NonNull TextView downloadSpeed,
      @NonNull RelativeLayout header, @NonNull ImageView latIcon,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout mainRl,
      @NonNull TextView networkLatency, @NonNull ImageView upIcon,
      @NonNull TextView uploadSpeed) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dateTime = dateTime;
    this.delete = delete;
    this.dowIcon = dowIcon;
    this.downloadSpeed = downloadSpeed;
    this.header = header;
    this.latIcon = latIcon;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mainRl = mainRl;
    this.networkLatency = networkLatency;
    this.upIcon = upIcon;
    this.uploadSpeed = uploadSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate; the root gets its layout params only when it is later added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; with attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that the error path can name the one that was missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // it does not match the root itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // Taken from rootView directly rather than searched for, so this step cannot fail except at
      // the cast, which needs the root to be a RelativeLayout.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.network_latency;
      TextView networkLatency = ViewBindings.findChildViewById(rootView, id);
      if (networkLatency == null) {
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

      // rootView is cast again here and passed twice, once as the root and once as mainRl.
      return new ListHistoryBinding((RelativeLayout) rootView, constraintLayout, dateTime, delete,
          dowIcon, downloadSpeed, header, latIcon, linearLayout2, linearLayout3, linearLayout4,
          mainRl, networkLatency, upIcon, uploadSpeed);
    }
    // Example: with download_speed missing, id holds R.id.download_speed and the message ends with
    // its full resource name; the IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
