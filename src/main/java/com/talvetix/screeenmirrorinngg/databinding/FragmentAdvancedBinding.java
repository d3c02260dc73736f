/*
 * Holds typed references to the views of the fragment_advanced layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which finds every
 * required child by id and hands them to the private constructor. An instance can only come from
 * bind, so each public field is non-null once it exists, and a tree lacking any of the eighteen
 * listed children makes bind throw instead of returning a partial binding.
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

public final class FragmentAdvancedBinding implements ViewBinding {
  /**
   * Top view of the tree, kept private and exposed through getRoot; bind casts the passed view to
   * RelativeLayout, so a tree whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child fields are final and assigned once in the constructor; bind found each one
   * under the root, so none is null.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ConstraintLayout connectionLayout;

  @NonNull
  public final TextView connectionNameStatus;

  @NonNull
  public final TextView connectionNameText;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final ConstraintLayout connectionTypeLayout;

  @NonNull
  public final TextView connectionTypeStatus;

  @NonNull
  public final TextView connectionTypeText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView dnsText;

  @NonNull
  public final ConstraintLayout providerLayout;

  @NonNull
  public final TextView providerStatus;

  @NonNull
  public final TextView providerText;

  /**
   * Found under the root like the other children; this class holds the reference but sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself, relying on bind's null checks.
   */
  private FragmentAdvancedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImage,
      @NonNull ConstraintLayout addLayout, @NonNull ConstraintLayout connectionLayout,
      @NonNull TextView connectionNameStatus, @NonNull TextView connectionNameText,
      @NonNull TextView connectionStatus, @NonNull ConstraintLayout connectionTypeLayout,
      @NonNull TextView connectionTypeStatus, @NonNull TextView connectionTypeText,
      @NonNull TextView customText, @NonNull TextView dnsText,
      @NonNull ConstraintLayout providerLayout, @NonNull TextView providerStatus,
      @NonNull TextView providerText, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusText,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addLayout = addLayout;
    this.connectionLayout = connectionLayout;
    this.connectionNameStatus = connectionNameStatus;
    this.connectionNameText = connectionNameText;
    this.connectionStatus = connectionStatus;
    this.connectionTypeLayout = connectionTypeLayout;
    this.connectionTypeStatus = connectionTypeStatus;
    this.connectionTypeText = connectionTypeText;
    this.customText = customText;
    this.dnsText = dnsText;
    this.providerLayout = providerLayout;
    this.providerStatus = providerStatus;
    this.providerText = providerText;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.txtNoData = txtNoData;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, matching the cast in bind, so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned View is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated copy of fragment_advanced, not only one from inflate. Each lookup
   * uses ViewBindings.findChildViewById, which searches below the root; the checks run in the
   * listed order, and id always holds the id of the lookup that just ran.
   */
  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block with the failed lookup's id still in id and jumps to the
    // error code after it; falling through to the end returns instead, so the throw below runs
    // only after a break.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addLayout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.connectionLayout;
      ConstraintLayout connectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionLayout == null) {
        break missingId;
      }

      id = R.id.connectionNameStatus;
      TextView connectionNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionNameStatus == null) {
        break missingId;
      }

      id = R.id.connectionNameText;
      TextView connectionNameText = ViewBindings.findChildViewById(rootView, id);
      if (connectionNameText == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.connectionTypeLayout;
      ConstraintLayout connectionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeLayout == null) {
        break missingId;
      }

      id = R.id.connectionTypeStatus;
      TextView connectionTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeStatus == null) {
        break missingId;
      }

      id = R.id.connectionTypeText;
      TextView connectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeText == null) {
        break missingId;
      }

      id = R.id.customText;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.dnsText;
      TextView dnsText = ViewBindings.findChildViewById(rootView, id);
      if (dnsText == null) {
        break missingId;
      }

      id = R.id.providerLayout;
      ConstraintLayout providerLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLayout == null) {
        break missingId;
      }

      id = R.id.providerStatus;
      TextView providerStatus = ViewBindings.findChildViewById(rootView, id);
      if (providerStatus == null) {
        break missingId;
      }

      id = R.id.providerText;
      TextView providerText = ViewBindings.findChildViewById(rootView, id);
      if (providerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast of rootView is not checked
      // earlier, so a wrong root type fails here, after every child was found.
      return new FragmentAdvancedBinding((RelativeLayout) rootView, addImage, addLayout,
          connectionLayout, connectionNameStatus, connectionNameText, connectionStatus,
          connectionTypeLayout, connectionTypeStatus, connectionTypeText, customText, dnsText,
          providerLayout, providerStatus, providerText, recyclerView, statusLayout, statusText,
          txtNoData);
    }
    // getResourceName gives the package:type/entry form, so a tree without txtNoData yields a
    // message ending in id/txtNoData; only the first missing id is named, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps bind's non-null return contract
    // for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
