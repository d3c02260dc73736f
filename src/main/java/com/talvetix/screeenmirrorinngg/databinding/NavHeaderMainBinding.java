/*
 * Wraps the nav_header_main layout in typed references to eleven views: four RelativeLayouts, four
 * ImageViews and three TextViews. inflate builds the tree and delegates to bind, which checks the
 * eleven ids in order and throws a NullPointerException naming the first one not found. The root
 * must be a RelativeLayout, because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;

import com.talvetix.screeenmirrorinngg.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calIcon;

  @NonNull
  public final TextView calText;

  /**
   * Found through findViewById, which also matches the root itself if the root carries the header
   * id, so this may or may not be the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final RelativeLayout navCal;

  @NonNull
  public final RelativeLayout navHistory;

  @NonNull
  public final RelativeLayout navTheme;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final TextView themeText;

  /**
   * Private, so every instance comes from bind with all eleven views already found.
   */
  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calIcon,
      @NonNull TextView calText, @NonNull RelativeLayout header, @NonNull ImageView headerLogo,
      @NonNull ImageView historyIcon, @NonNull TextView historyText, @NonNull RelativeLayout navCal,
      @NonNull RelativeLayout navHistory, @NonNull RelativeLayout navTheme,
      @NonNull ImageView themeIcon, @NonNull TextView themeText) {
    this.rootView = rootView;
    this.calIcon = calIcon;
    this.calText = calText;
    this.header = header;
    this.headerLogo = headerLogo;
    this.historyIcon = historyIcon;
    this.historyText = historyText;
    this.navCal = navCal;
    this.navHistory = navHistory;
    this.navTheme = navTheme;
    this.themeIcon = themeIcon;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, so bind
    // receives the right view; a parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block; its id is then reported below.
    int id;
    // The order of the checks decides the message: if nav_cal and theme_text are both missing,
    // nav_cal is reported because it is checked first.
    missingId: {
      id = R.id.cal_icon;
      ImageView calIcon = rootView.findViewById(id);
      if (calIcon == null) {
        break missingId;
      }

      id = R.id.cal_text;
      TextView calText = rootView.findViewById(id);
      if (calText == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.history_icon;
      ImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.nav_cal;
      RelativeLayout navCal = rootView.findViewById(id);
      if (navCal == null) {
        break missingId;
      }

      id = R.id.nav_history;
      RelativeLayout navHistory = rootView.findViewById(id);
      if (navHistory == null) {
        break missingId;
      }

      id = R.id.nav_theme;
      RelativeLayout navTheme = rootView.findViewById(id);
      if (navTheme == null) {
        break missingId;
      }

      id = R.id.theme_icon;
      ImageView themeIcon = rootView.findViewById(id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.theme_text;
      TextView themeText = rootView.findViewById(id);
      if (themeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new NavHeaderMainBinding((RelativeLayout) rootView, calIcon, calText, header,
          headerLogo, historyIcon, historyText, navCal, navHistory, navTheme, themeIcon, themeText);
    }
    // Turns the failing int id into its resource name, such as one ending in id/nav_cal, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
