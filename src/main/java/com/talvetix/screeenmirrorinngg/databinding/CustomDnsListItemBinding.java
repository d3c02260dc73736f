/*
 * Holds typed references to the views of the custom_dns_list_item layout so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up sixteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws with its resource
 * name, so a returned binding never holds a null view. Instances keep no other state: every field
 * is final and set once.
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

public final class CustomDnsListItemBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. getRoot returns it, and it is the view the child lookups
   * searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView dividerV;

  @NonNull
  public final ConstraintLayout dnsLayout;

  @NonNull
  public final TextView dnsName;

  @NonNull
  public final TextView dnsText;

  @NonNull
  public final TextView dnsV4Text1;

  @NonNull
  public final TextView dnsV4Text2;

  @NonNull
  public final ConstraintLayout dnsV6Layout;

  @NonNull
  public final TextView dnsV6Text;

  @NonNull
  public final TextView dnsV6Text1;

  @NonNull
  public final TextView dnsV6Text2;

  @NonNull
  public final ConstraintLayout edit;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private, so the only way to get an instance is through bind, which supplies each argument only
   * after checking it is non-null.
   */
  private CustomDnsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delete, @NonNull ImageView deleteImage, @NonNull ImageView divider,
      @NonNull ImageView dividerV, @NonNull ConstraintLayout dnsLayout,
      @NonNull TextView dnsName, @NonNull TextView dnsText, @NonNull TextView dnsV4Text1,
      @NonNull TextView dnsV4Text2, @NonNull ConstraintLayout dnsV6Layout,
      @NonNull TextView dnsV6Text, @NonNull TextView dnsV6Text1, @NonNull TextView dnsV6Text2,
      @NonNull ConstraintLayout edit, @NonNull ImageView editImage,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteImage = deleteImage;
    this.divider = divider;
    this.dividerV = dividerV;
    this.dnsLayout = dnsLayout;
    this.dnsName = dnsName;
    this.dnsText = dnsText;
    this.dnsV4Text1 = dnsV4Text1;
    this.dnsV4Text2 = dnsV4Text2;
    this.dnsV6Layout = dnsV6Layout;
    this.dnsV6Text = dnsV6Text;
    this.dnsV6Text1 = dnsV6Text1;
    this.dnsV6Text2 = dnsV6Text2;
    this.edit = edit;
    this.editImage = editImage;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the result to a
   * container.
   */
  @NonNull
  public static CustomDnsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDnsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, then adds the root by hand below, while the
    // parent still lends its layout params during inflation. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dns_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view of this layout. rootView must be a ConstraintLayout and must
   * contain every required child id, or this throws.
   */
  @NonNull
  public static CustomDnsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup fails and breaks out of this
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_v;
      ImageView dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.dnsLayout;
      ConstraintLayout dnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsLayout == null) {
        break missingId;
      }

      id = R.id.dnsName;
      TextView dnsName = ViewBindings.findChildViewById(rootView, id);
      if (dnsName == null) {
        break missingId;
      }

      id = R.id.dnsText;
      TextView dnsText = ViewBindings.findChildViewById(rootView, id);
      if (dnsText == null) {
        break missingId;
      }

      id = R.id.dnsV4Text1;
      TextView dnsV4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4Text1 == null) {
        break missingId;
      }

      id = R.id.dnsV4Text2;
      TextView dnsV4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV4Text2 == null) {
        break missingId;
      }

      id = R.id.dnsV6Layout;
      ConstraintLayout dnsV6Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6Layout == null) {
        break missingId;
      }

      id = R.id.dnsV6Text;
      TextView dnsV6Text = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6Text == null) {
        break missingId;
      }

      id = R.id.dnsV6Text1;
      TextView dnsV6Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6Text1 == null) {
        break missingId;
      }

      id = R.id.dnsV6Text2;
      TextView dnsV6Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsV6Text2 == null) {
        break missingId;
      }

      id = R.id.edit;
      ConstraintLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all children were found.
      return new CustomDnsListItemBinding((ConstraintLayout) rootView, delete, deleteImage,
          divider, dividerV, dnsLayout, dnsName, dnsText, dnsV4Text1, dnsV4Text2, dnsV6Layout,
          dnsV6Text, dnsV6Text1, dnsV6Text2, edit, editImage, mainLayout);
    }
    // For example, if deleteImage is absent, the first break happens at its check and id holds
    // R.id.deleteImage. getResourceName turns that into the full package:type/entry name used in
    // the message, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
