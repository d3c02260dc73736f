/*
 * Inflates the password_list_item layout, or wraps an inflated copy, and exposes its
 * ConstraintLayout root plus four descendant views as typed final fields. Both inflate overloads
 * call bind, which looks the four ids up in a fixed order and builds the instance only when all
 * are found, otherwise throwing a NullPointerException naming the first missing one.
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

public final class PasswordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imgCopy;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvPassword;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private PasswordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgCopy, @NonNull ImageView imgLock, @NonNull ConstraintLayout top,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgLock = imgLock;
    this.top = top;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.password_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that returned null, skipping the return.
    missingId: {
      id = R.id.imgCopy;
      ConstraintLayout imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PasswordListItemBinding((ConstraintLayout) rootView, imgCopy, imgLock, top,
          tvPassword);
    }
    // Example: if imgCopy and imgLock are found but top is not, id is R.id.top and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
