/*
 * Gives typed access to the router_password_item layout: a LinearLayout root containing a nested
 * LinearLayout and four TextViews. The inflate overloads inflate the layout and call bind. bind
 * finds the five children in a fixed order and throws on the first missing one, so callers never
 * see a binding with a null field. The fields are final, so binding a different view tree means
 * calling bind again on its root.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class RouterPasswordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topln;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUsername;

  /**
   * The four TextView parameters share one type, so their order here must match the call in bind.
   * Swapping txtPassword and txtUsername would compile and tie each field to the other's view.
   */
  private RouterPasswordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topln,
      @NonNull TextView txtBrand, @NonNull TextView txtPassword, @NonNull TextView txtType,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.topln = topln;
    this.txtBrand = txtBrand;
    this.txtPassword = txtPassword;
    this.txtType = txtType;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterPasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterPasswordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false in inflate, so the view is added only by the addView below and only
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.router_password_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterPasswordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first absent ID in the order topln, txtBrand, txtPassword, txtType, txtUsername is the
    // one reported. If txtType and txtUsername are both missing, the message names txtType.
    missingId: {
      id = R.id.topln;
      LinearLayout topln = ViewBindings.findChildViewById(rootView, id);
      if (topln == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new RouterPasswordItemBinding((LinearLayout) rootView, topln, txtBrand, txtPassword,
          txtType, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
