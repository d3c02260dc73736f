/*
 * Binds the views of the language_selector_screen layout to final typed fields, including a
 * RecyclerView and a nested MainBigNativeBinding for an included layout. Both inflate methods
 * funnel into bind, which checks seven child IDs in order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find. The root is
 * exposed only through getRoot.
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

public final class LanguageSelectorScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Nested binding; the views of the included layout are reached through it.
   */
  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView okay;

  /**
   * Typed as RecyclerView, so an adapter and a layout manager can be attached without a cast; bind
   * fails if no view has this ID.
   */
  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final RelativeLayout topbar;

  private LanguageSelectorScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull MainBigNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull ImageView okay,
      @NonNull RecyclerView recyclerViewLanguage, @NonNull TextView selectText,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.okay = okay;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.selectText = selectText;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.language_selector_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks to the error path with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Presence is checked before delegating, so a missing include is reported under mainNative
      // rather than from inside the nested bind.
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.okay;
      ImageView okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root cast requires the layout's root
      // to be a RelativeLayout.
      return new LanguageSelectorScreenBinding((RelativeLayout) rootView, backBtn,
          binding_mainNative, myLayout, okay, recyclerViewLanguage, selectText, topbar);
    }
    // For example, a layout lacking recyclerViewLanguage produces a message ending in that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
