/*
 * Binds the dns_info_dialog layout. The inflate overloads build the tree and delegate to bind.
 * bind resolves five required child views in order and returns a binding holding them with the
 * ConstraintLayout root, or throws naming the first view it could not find.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class DnsInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout mainLayHolder;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topbar;

  /**
   * Private. bind supplies all six views after its null checks, so no field is ever null.
   */
  private DnsInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout mainLayHolder, @NonNull TextView okBtn, @NonNull TextView textView,
      @NonNull ConstraintLayout topbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainLayHolder = mainLayHolder;
    this.okBtn = okBtn;
    this.textView = textView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dns_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cancel, mainLayHolder, okBtn, textView, topbar. id is assigned before each lookup
    // so the exception below reports the view that stopped it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mainLayHolder;
      ConstraintLayout mainLayHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainLayHolder == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new DnsInfoDialogBinding((ConstraintLayout) rootView, cancel, mainLayHolder, okBtn,
          textView, topbar);
    }
    // For example, if only topbar is absent, the four earlier lookups succeed, id ends as
    // R.id.topbar, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
