/*
 * Binds the activity_setting layout, whose root is a ConstraintLayout, to eleven typed fields for
 * its views with ids. A caller either inflates through one of the two inflate overloads or passes
 * an existing tree straight to bind. In both paths bind is the only place that resolves ids, and
 * it creates the object only when every view is present. Otherwise it reports the first absent id
 * by resource name. The fields are final and public, so a caller reads the views directly and
 * never searches for them again.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and exposed as a ConstraintLayout through getRoot, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dnsType;

  @NonNull
  public final TextView dnsV4;

  @NonNull
  public final ConstraintLayout dnsV4Layout;

  @NonNull
  public final ImageView dnsV4Switch;

  @NonNull
  public final TextView dnsV6;

  @NonNull
  public final ConstraintLayout dnsV6Layout;

  @NonNull
  public final ImageView dnsV6Switch;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final ImageView logohome;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHeader;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dnsType,
      @NonNull TextView dnsV4, @NonNull ConstraintLayout dnsV4Layout,
      @NonNull ImageView dnsV4Switch, @NonNull TextView dnsV6,
      @NonNull ConstraintLayout dnsV6Layout, @NonNull ImageView dnsV6Switch,
      @NonNull ImageView imgMainBack, @NonNull ImageView logohome, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.dnsType = dnsType;
    this.dnsV4 = dnsV4;
    this.dnsV4Layout = dnsV4Layout;
    this.dnsV4Switch = dnsV4Switch;
    this.dnsV6 = dnsV6;
    this.dnsV6Layout = dnsV6Layout;
    this.dnsV6Switch = dnsV6Switch;
    this.imgMainBack = imgMainBack;
    this.logohome = logohome;
    this.topBar = topBar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new tree stays detached, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here. Passing true to the inflater would return the parent instead
    // of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A null parent combined with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow the field order, from dnsType through tvHeader. For example, a tree that
    // lacks dnsV4Switch but has every earlier view stops at that step, and the error names
    // dnsV4Switch.
    missingId: {
      id = R.id.dnsType;
      // Looks only among rootView's descendants; a null result means the layout has no view with
      // this id.
      TextView dnsType = ViewBindings.findChildViewById(rootView, id);
      if (dnsType == null) {
        break missingId;
      }

      id = R.id.dnsV4;
      TextView dnsV4 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4 == null) {
        break missingId;
      }

      id = R.id.dnsV4Layout;
      ConstraintLayout dnsV4Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4Layout == null) {
        break missingId;
      }

      id = R.id.dnsV4Switch;
      ImageView dnsV4Switch = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4Switch == null) {
        break missingId;
      }

      id = R.id.dnsV6;
      TextView dnsV6 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6 == null) {
        break missingId;
      }

      id = R.id.dnsV6Layout;
      ConstraintLayout dnsV6Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6Layout == null) {
        break missingId;
      }

      id = R.id.dnsV6Switch;
      ImageView dnsV6Switch = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6Switch == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.logohome;
      ImageView logohome = ViewBindings.findChildViewById(rootView, id);
      if (logohome == null) {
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

      // The root must itself be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, dnsType, dnsV4, dnsV4Layout,
          dnsV4Switch, dnsV6, dnsV6Layout, dnsV6Switch, imgMainBack, logohome, topBar, tvHeader);
    }
    // On this path, id holds the failed lookup's id, and getResourceName produces the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
