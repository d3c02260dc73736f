/*
 * Binds the speed_list_item layout. inflate creates the views, and bind resolves seven named
 * children under the ConstraintLayout root, passing them with the root to the private constructor.
 * Every field is final and non-null, so a returned object always exposes all seven children. A
 * missing child, or a root of another type, makes bind throw instead. The one-argument inflate
 * produces a detached tree. The three-argument form lets a parent supply layout params and can
 * optionally attach the result to it.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class SpeedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView dnsName;

  @NonNull
  public final TextView dnsValue1;

  @NonNull
  public final TextView dnsValue2;

  /**
   * Found by id among the root's descendants, so this is a child layout, distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView useItText;

  private SpeedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull TextView dnsName, @NonNull TextView dnsValue1, @NonNull TextView dnsValue2,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView timeValue,
      @NonNull TextView useItText) {
    this.rootView = rootView;
    this.divider = divider;
    this.dnsName = dnsName;
    this.dnsValue1 = dnsValue1;
    this.dnsValue2 = dnsValue2;
    this.mainLayout = mainLayout;
    this.timeValue = timeValue;
    this.useItText = useItText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // A caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.speed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step first records the id it is about to search, so a break leaves id pointing at the
    // absent view. For example, if divider and dnsName are present but dnsValue1 is absent, the
    // third check breaks and the message names dnsValue1.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dnsName;
      TextView dnsName = ViewBindings.findChildViewById(rootView, id);
      if (dnsName == null) {
        break missingId;
      }

      id = R.id.dnsValue1;
      TextView dnsValue1 = ViewBindings.findChildViewById(rootView, id);
      if (dnsValue1 == null) {
        break missingId;
      }

      id = R.id.dnsValue2;
      TextView dnsValue2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsValue2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.useItText;
      TextView useItText = ViewBindings.findChildViewById(rootView, id);
      if (useItText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here even after all seven children were found.
      return new SpeedListItemBinding((ConstraintLayout) rootView, divider, dnsName, dnsValue1,
          dnsValue2, mainLayout, timeValue, useItText);
    }
    // Reached only by a break, with id holding the first missing view's id, which getResourceName
    // converts into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
