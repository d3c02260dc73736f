/*
 * Binds the fragment_speed_test layout to seven typed child views under a RelativeLayout root.
 * Both inflate methods inflate the layout and then call bind, which also accepts an existing tree.
 * bind looks up each child by id in order and throws, naming the id, when one is absent, so any
 * instance built by the private constructor has all fields non-null.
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

public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to RelativeLayout, so a differently
   * rooted tree fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout infoImage;

  @NonNull
  public final ImageView mainlogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout startTesting;

  @NonNull
  public final TextView textView7;

  /**
   * view6 and view7 are plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private FragmentSpeedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoImage, @NonNull ImageView mainlogo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout startTesting,
      @NonNull TextView textView7, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.mainlogo = mainlogo;
    this.recyclerView = recyclerView;
    this.startTesting = startTesting;
    this.textView7 = textView7;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root, not the parent;
    // attaching, if asked for, is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block with id holding the failed lookup's id; only the final
    // return avoids the throw below.
    missingId: {
      id = R.id.infoImage;
      RelativeLayout infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.mainlogo;
      ImageView mainlogo = ViewBindings.findChildViewById(rootView, id);
      if (mainlogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTesting;
      RelativeLayout startTesting = ViewBindings.findChildViewById(rootView, id);
      if (startTesting == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentSpeedTestBinding((RelativeLayout) rootView, infoImage, mainlogo,
          recyclerView, startTesting, textView7, view6, view7);
    }
    // getResourceName gives a package:type/entry string, so a missing textView7 produces a message
    // ending in id/textView7, and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
