/*
 * Holds typed references to the views the password generator layout must contain, so callers look
 * them up once instead of on every use. The inflate methods turn the layout resource into a view
 * tree and pass its root to bind. bind searches under that root for each required id in a fixed
 * order and throws on the first one missing; otherwise it passes every result to the private
 * constructor. getRoot returns the top of that tree, which the caller must attach or set as
 * content when inflating without attaching. All fields are final, so a binding always points at
 * the views that existed when bind ran.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityPasswordGeneratorBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed only through getRoot. bind casts whatever root it is
   * given to RelativeLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btngeneratepwd;

  @NonNull
  public final CheckBox chklowercase;

  @NonNull
  public final CheckBox chknumber;

  @NonNull
  public final CheckBox chksymbol;

  @NonNull
  public final CheckBox chkuppercase;

  @NonNull
  public final LinearLayout digitbg;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final LinearLayout lineartop;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llEightDigit;

  @NonNull
  public final LinearLayout llSixDigit;

  @NonNull
  public final LinearLayout llTenDigit;

  @NonNull
  public final LinearLayout llTwelveDigit;

  @NonNull
  public final ConstraintLayout logohide;

  /**
   * Unlike the other fields, this is not a View. It holds whatever
   * ShimmerSmallAllBannerLayoutBinding.bind returned for the view found under the mainbanner id.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ConstraintLayout passGenHeader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvEightDigit;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSixDigit;

  @NonNull
  public final TextView tvTenDigit;

  @NonNull
  public final TextView tvTwelveDigit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. Many
   * arguments share a type (eight TextViews, six LinearLayouts, four CheckBoxes), so the order
   * here must match the call in bind exactly. A swap would still compile but would put views in
   * the wrong fields.
   */
  private ActivityPasswordGeneratorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btngeneratepwd, @NonNull CheckBox chklowercase,
      @NonNull CheckBox chknumber, @NonNull CheckBox chksymbol, @NonNull CheckBox chkuppercase,
      @NonNull LinearLayout digitbg, @NonNull ImageView imgMainBack,
      @NonNull LinearLayout lineartop, @NonNull ListView listView,
      @NonNull LinearLayout llEightDigit, @NonNull LinearLayout llSixDigit,
      @NonNull LinearLayout llTenDigit, @NonNull LinearLayout llTwelveDigit,
      @NonNull ConstraintLayout logohide, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ConstraintLayout passGenHeader, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvEightDigit, @NonNull TextView tvHeader,
      @NonNull TextView tvSixDigit, @NonNull TextView tvTenDigit, @NonNull TextView tvTwelveDigit) {
    this.rootView = rootView;
    this.btngeneratepwd = btngeneratepwd;
    this.chklowercase = chklowercase;
    this.chknumber = chknumber;
    this.chksymbol = chksymbol;
    this.chkuppercase = chkuppercase;
    this.digitbg = digitbg;
    this.imgMainBack = imgMainBack;
    this.lineartop = lineartop;
    this.listView = listView;
    this.llEightDigit = llEightDigit;
    this.llSixDigit = llSixDigit;
    this.llTenDigit = llTenDigit;
    this.llTwelveDigit = llTwelveDigit;
    this.logohide = logohide;
    this.mainbanner = mainbanner;
    this.passGenHeader = passGenHeader;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvEightDigit = tvEightDigit;
    this.tvHeader = tvHeader;
    this.tvSixDigit = tvSixDigit;
    this.tvTenDigit = tvTenDigit;
    this.tvTwelveDigit = tvTwelveDigit;
  }

  /**
   * Returns the same view bind received, the one whose descendants all the public fields point
   * into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * get no LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; parent is handed to the inflater only so it can build the root's
   * LayoutParams. Attaching happens afterwards through addView when attachToParent is true, and in
   * that case parent must not be null.
   */
  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing required view still throws even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * On success, bind sets every field and changes nothing in the view tree. On failure it throws
   * and returns nothing, so a caller never gets a binding with unset fields.
   */
  @NonNull
  public static ActivityPasswordGeneratorBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Each step writes its id before searching. A break therefore leaves the block with id still
    // naming the absent view, and the return at the end of the block is reached only when all
    // twenty-three lookups have succeeded.
    missingId: {
      id = R.id.btngeneratepwd;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none carries the id. The null checks below rely on that null.
      ConstraintLayout btngeneratepwd = ViewBindings.findChildViewById(rootView, id);
      if (btngeneratepwd == null) {
        break missingId;
      }

      id = R.id.chklowercase;
      CheckBox chklowercase = ViewBindings.findChildViewById(rootView, id);
      if (chklowercase == null) {
        break missingId;
      }

      id = R.id.chknumber;
      CheckBox chknumber = ViewBindings.findChildViewById(rootView, id);
      if (chknumber == null) {
        break missingId;
      }

      id = R.id.chksymbol;
      CheckBox chksymbol = ViewBindings.findChildViewById(rootView, id);
      if (chksymbol == null) {
        break missingId;
      }

      id = R.id.chkuppercase;
      CheckBox chkuppercase = ViewBindings.findChildViewById(rootView, id);
      if (chkuppercase == null) {
        break missingId;
      }

      id = R.id.digitbg;
      LinearLayout digitbg = ViewBindings.findChildViewById(rootView, id);
      if (digitbg == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.lineartop;
      LinearLayout lineartop = ViewBindings.findChildViewById(rootView, id);
      if (lineartop == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llEightDigit;
      LinearLayout llEightDigit = ViewBindings.findChildViewById(rootView, id);
      if (llEightDigit == null) {
        break missingId;
      }

      id = R.id.llSixDigit;
      LinearLayout llSixDigit = ViewBindings.findChildViewById(rootView, id);
      if (llSixDigit == null) {
        break missingId;
      }

      id = R.id.llTenDigit;
      LinearLayout llTenDigit = ViewBindings.findChildViewById(rootView, id);
      if (llTenDigit == null) {
        break missingId;
      }

      id = R.id.llTwelveDigit;
      LinearLayout llTwelveDigit = ViewBindings.findChildViewById(rootView, id);
      if (llTwelveDigit == null) {
        break missingId;
      }

      id = R.id.logohide;
      ConstraintLayout logohide = ViewBindings.findChildViewById(rootView, id);
      if (logohide == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only its presence is checked here. Any exception thrown
      // inside the banner binding's bind on the next line is not caught by this block.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.passGenHeader;
      ConstraintLayout passGenHeader = ViewBindings.findChildViewById(rootView, id);
      if (passGenHeader == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvEightDigit;
      TextView tvEightDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvEightDigit == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSixDigit;
      TextView tvSixDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDigit == null) {
        break missingId;
      }

      id = R.id.tvTenDigit;
      TextView tvTenDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDigit == null) {
        break missingId;
      }

      id = R.id.tvTwelveDigit;
      TextView tvTwelveDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveDigit == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a missing view is
      // reported before a wrong root type is.
      return new ActivityPasswordGeneratorBinding((RelativeLayout) rootView, btngeneratepwd,
          chklowercase, chknumber, chksymbol, chkuppercase, digitbg, imgMainBack, lineartop,
          listView, llEightDigit, llSixDigit, llTenDigit, llTwelveDigit, logohide,
          binding_mainbanner, passGenHeader, textView2, textView3, tvEightDigit, tvHeader,
          tvSixDigit, tvTenDigit, tvTwelveDigit);
    }
    // Example: if chksymbol is absent, the first four lookups succeed and the fifth breaks with id
    // still holding R.id.chksymbol. getResourceName then returns a name of the form
    // "<package>:id/chksymbol", which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
