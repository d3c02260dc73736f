/*
 * Holds typed references to the twenty-six child views of the activity_in_app layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads or wrap an already inflated tree with bind. Both paths end in bind, which resolves
 * each id in turn and calls the private constructor only if every view was found. The result is
 * all-or-nothing: a binding never exists with a null field. A layout missing any of these ids
 * makes bind throw a NullPointerException naming the first one in lookup order.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityInAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centetLay;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Bound as a TextView, so the layout element with this id must be a TextView or a subclass; the
   * assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView done1;

  @NonNull
  public final ImageView done2;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout footerTxt;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView privacyLay;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView termasLay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final RelativeLayout txtlay;

  @NonNull
  public final TextView txtweek;

  @NonNull
  public final TextView txtyear;

  @NonNull
  public final TextView warning;

  @NonNull
  public final RelativeLayout weekLay;

  @NonNull
  public final TextView weekprice;

  @NonNull
  public final TextView weektxt;

  @NonNull
  public final RelativeLayout yearLay;

  @NonNull
  public final TextView yearprice;

  @NonNull
  public final TextView yeartxt;

  /**
   * Many parameters share a type, for example the run of TextViews, so swapping two of them here
   * or in the call in bind still compiles and silently binds the wrong views; keep the
   * constructor, the assignments and the call in bind in the same order.
   */
  private ActivityInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centetLay, @NonNull ImageView closeIcon, @NonNull TextView divider,
      @NonNull ImageView done1, @NonNull ImageView done2, @NonNull RelativeLayout footer,
      @NonNull LinearLayout footerTxt, @NonNull ImageView gif, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout lay2, @NonNull ImageView logo, @NonNull TextView privacyLay,
      @NonNull TextView purchase, @NonNull TextView termasLay, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull RelativeLayout txtlay, @NonNull TextView txtweek,
      @NonNull TextView txtyear, @NonNull TextView warning, @NonNull RelativeLayout weekLay,
      @NonNull TextView weekprice, @NonNull TextView weektxt, @NonNull RelativeLayout yearLay,
      @NonNull TextView yearprice, @NonNull TextView yeartxt) {
    this.rootView = rootView;
    this.centetLay = centetLay;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.done1 = done1;
    this.done2 = done2;
    this.footer = footer;
    this.footerTxt = footerTxt;
    this.gif = gif;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.logo = logo;
    this.privacyLay = privacyLay;
    this.purchase = purchase;
    this.termasLay = termasLay;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtlay = txtlay;
    this.txtweek = txtweek;
    this.txtyear = txtyear;
    this.warning = warning;
    this.weekLay = weekLay;
    this.weekprice = weekprice;
    this.weektxt = weektxt;
    this.yearLay = yearLay;
    this.yearprice = yearprice;
    this.yeartxt = yeartxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so the root's layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of this layout's
    // root, and bind needs that root; parent is still passed so layout params are generated for
    // it.
    View root = inflater.inflate(R.layout.activity_in_app, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // missing; lookups after it are skipped.
    missingId: {
      id = R.id.centet_lay;
      RelativeLayout centetLay = ViewBindings.findChildViewById(rootView, id);
      if (centetLay == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done1;
      ImageView done1 = ViewBindings.findChildViewById(rootView, id);
      if (done1 == null) {
        break missingId;
      }

      id = R.id.done2;
      ImageView done2 = ViewBindings.findChildViewById(rootView, id);
      if (done2 == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_txt;
      LinearLayout footerTxt = ViewBindings.findChildViewById(rootView, id);
      if (footerTxt == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacy_lay;
      TextView privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.termas_lay;
      TextView termasLay = ViewBindings.findChildViewById(rootView, id);
      if (termasLay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtlay;
      RelativeLayout txtlay = ViewBindings.findChildViewById(rootView, id);
      if (txtlay == null) {
        break missingId;
      }

      id = R.id.txtweek;
      TextView txtweek = ViewBindings.findChildViewById(rootView, id);
      if (txtweek == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.weekLay;
      RelativeLayout weekLay = ViewBindings.findChildViewById(rootView, id);
      if (weekLay == null) {
        break missingId;
      }

      id = R.id.weekprice;
      TextView weekprice = ViewBindings.findChildViewById(rootView, id);
      if (weekprice == null) {
        break missingId;
      }

      id = R.id.weektxt;
      TextView weektxt = ViewBindings.findChildViewById(rootView, id);
      if (weektxt == null) {
        break missingId;
      }

      id = R.id.yearLay;
      RelativeLayout yearLay = ViewBindings.findChildViewById(rootView, id);
      if (yearLay == null) {
        break missingId;
      }

      id = R.id.yearprice;
      TextView yearprice = ViewBindings.findChildViewById(rootView, id);
      if (yearprice == null) {
        break missingId;
      }

      id = R.id.yeartxt;
      TextView yeartxt = ViewBindings.findChildViewById(rootView, id);
      if (yeartxt == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityInAppBinding((ConstraintLayout) rootView, centetLay, closeIcon, divider,
          done1, done2, footer, footerTxt, gif, lay1, lay2, logo, privacyLay, purchase, termasLay,
          txt1, txt2, txtlay, txtweek, txtyear, warning, weekLay, weekprice, weektxt, yearLay,
          yearprice, yeartxt);
    }
    // getResourceName yields the package:type/entry form, so a missing footer_txt, for example, is
    // reported with an id ending in id/footer_txt rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
