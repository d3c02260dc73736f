/*
 * Holds typed references to the header, back button, empty-state text and list of the
 * activity_speed_test_history layout. inflate builds the view tree and passes its root to bind,
 * which finds every required child by ID and throws when any is absent, so a caller holding an
 * instance can use all four fields without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivitySpeedTestHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySpeedTestHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header, @NonNull ImageView imgMainBack, @NonNull TextView noData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.imgMainBack = imgMainBack;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_speed_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this block at the first absent view; only when all four are found does
    // the code reach the return.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivitySpeedTestHistoryBinding((RelativeLayout) rootView, header, imgMainBack, noData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, so the absent view
    // can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
