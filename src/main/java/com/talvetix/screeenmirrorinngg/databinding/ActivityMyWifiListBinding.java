/*
 * Ties the activity_my_wifi_list layout to typed references: inflate builds the tree from that
 * layout, and bind looks up each required child by id in a fixed order before the private
 * constructor stores them. A null from any lookup stops the walk, and bind throws a
 * NullPointerException naming the missing id. As a result, a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityMyWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ConstraintLayout netInfoHolder;

  @NonNull
  public final TextView noData;

  /**
   * Typed as ImageView, so the layout element with this id must be an ImageView or a subclass; any
   * other class fails the cast in bind.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvConnected1;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMode1;

  /**
   * Stores the views without checking them; bind is its only caller and rejects nulls first.
   */
  private ActivityMyWifiListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView imgMainBack,
      @NonNull ConstraintLayout netInfoHolder, @NonNull TextView noData,
      @NonNull ImageView progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView reload, @NonNull TextView tvConnected, @NonNull TextView tvConnected1,
      @NonNull TextView tvHeader, @NonNull TextView tvMode, @NonNull TextView tvMode1) {
    this.rootView = rootView;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.netInfoHolder = netInfoHolder;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reload = reload;
    this.tvConnected = tvConnected;
    this.tvConnected1 = tvConnected1;
    this.tvHeader = tvHeader;
    this.tvMode = tvMode;
    this.tvMode1 = tvMode1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when parent is given, so the returned root is the layout's own
    // RelativeLayout. Attaching is done separately below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWifiListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found, and
    // the views after it are not searched.
    missingId: {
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

      id = R.id.netInfoHolder;
      ConstraintLayout netInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (netInfoHolder == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only found here; no adapter or layout manager is set in this binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvConnected1;
      TextView tvConnected1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected1 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvMode1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMyWifiListBinding((RelativeLayout) rootView, header, imgMainBack,
          netInfoHolder, noData, progressBar, recyclerView, reload, tvConnected, tvConnected1,
          tvHeader, tvMode, tvMode1);
    }
    // Example: if header and imgMainBack are found but netInfoHolder is not, id equals
    // R.id.netInfoHolder, and the exception message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
