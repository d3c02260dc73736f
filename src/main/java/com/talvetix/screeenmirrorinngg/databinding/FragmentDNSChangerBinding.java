/*
 * Binds the fragment_d_n_s_changer layout to twenty-nine typed child references plus its
 * ConstraintLayout root. Callers either inflate the layout with one of the two inflate methods or
 * pass an existing tree to bind. Both routes end in bind, which finds each child by id in a fixed
 * order and passes them all to the private constructor. Because that constructor is reachable only
 * through bind, any instance has every field set, and a tree missing even one of the listed ids
 * produces an exception naming that id instead of a binding.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class FragmentDNSChangerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to
   * ConstraintLayout, so this binding only fits a layout whose top element is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor; bind checked each for null, so
   * callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView connectingText;

  @NonNull
  public final TextView dnsText;

  @NonNull
  public final TextView dnsText2;

  /**
   * The EditText fields give callers direct access to what the user typed; nothing in this class
   * reads or writes their text.
   */
  @NonNull
  public final EditText dnsTextValue;

  @NonNull
  public final EditText dnsTextValue2;

  @NonNull
  public final ConstraintLayout dnsv42Layout;

  @NonNull
  public final ConstraintLayout dnsv4Layout;

  @NonNull
  public final ConstraintLayout dnsv62Layout;

  @NonNull
  public final ConstraintLayout dnsv6Layout;

  @NonNull
  public final TextView dnsv6Text;

  @NonNull
  public final TextView dnsv6Text2;

  @NonNull
  public final EditText dnsv6TextValue;

  @NonNull
  public final EditText dnsv6TextValue2;

  @NonNull
  public final ImageView downUpImage;

  @NonNull
  public final ConstraintLayout enableLayout;

  /**
   * Declared as ImageView, not a switch widget, so bind only requires the view with this id to be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView enableSwitch;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView optionalText;

  @NonNull
  public final TextView optionalTextv6;

  @NonNull
  public final TextView providerText;

  /**
   * settingButton and startButton are held as RelativeLayout containers, so any click handling
   * must be attached to these containers by the caller.
   */
  @NonNull
  public final RelativeLayout settingButton;

  @NonNull
  public final RelativeLayout startButton;

  @NonNull
  public final TextView startButtonTv1;

  @NonNull
  public final TextView startButtonTv2;

  /**
   * startButtonView1, startButtonView2 and view5 are typed as plain View, so a view of any class
   * with these ids passes bind without a type check.
   */
  @NonNull
  public final View startButtonView1;

  @NonNull
  public final View startButtonView2;

  @NonNull
  public final View view5;

  /**
   * Private and free of checks; it trusts bind to pass the thirty references in the exact
   * parameter order, so adding or removing a view means changing the field, this parameter list
   * and the call in bind together.
   */
  private FragmentDNSChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseLayout, @NonNull TextView chooseText,
      @NonNull TextView connectingText, @NonNull TextView dnsText, @NonNull TextView dnsText2,
      @NonNull EditText dnsTextValue, @NonNull EditText dnsTextValue2,
      @NonNull ConstraintLayout dnsv42Layout, @NonNull ConstraintLayout dnsv4Layout,
      @NonNull ConstraintLayout dnsv62Layout, @NonNull ConstraintLayout dnsv6Layout,
      @NonNull TextView dnsv6Text, @NonNull TextView dnsv6Text2, @NonNull EditText dnsv6TextValue,
      @NonNull EditText dnsv6TextValue2, @NonNull ImageView downUpImage,
      @NonNull ConstraintLayout enableLayout, @NonNull ImageView enableSwitch,
      @NonNull ImageView helpImage, @NonNull TextView optionalText,
      @NonNull TextView optionalTextv6, @NonNull TextView providerText,
      @NonNull RelativeLayout settingButton, @NonNull RelativeLayout startButton,
      @NonNull TextView startButtonTv1, @NonNull TextView startButtonTv2,
      @NonNull View startButtonView1, @NonNull View startButtonView2, @NonNull View view5) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.chooseText = chooseText;
    this.connectingText = connectingText;
    this.dnsText = dnsText;
    this.dnsText2 = dnsText2;
    this.dnsTextValue = dnsTextValue;
    this.dnsTextValue2 = dnsTextValue2;
    this.dnsv42Layout = dnsv42Layout;
    this.dnsv4Layout = dnsv4Layout;
    this.dnsv62Layout = dnsv62Layout;
    this.dnsv6Layout = dnsv6Layout;
    this.dnsv6Text = dnsv6Text;
    this.dnsv6Text2 = dnsv6Text2;
    this.dnsv6TextValue = dnsv6TextValue;
    this.dnsv6TextValue2 = dnsv6TextValue2;
    this.downUpImage = downUpImage;
    this.enableLayout = enableLayout;
    this.enableSwitch = enableSwitch;
    this.helpImage = helpImage;
    this.optionalText = optionalText;
    this.optionalTextv6 = optionalTextv6;
    this.providerText = providerText;
    this.settingButton = settingButton;
    this.startButton = startButton;
    this.startButtonTv1 = startButtonTv1;
    this.startButtonTv2 = startButtonTv2;
    this.startButtonView1 = startButtonView1;
    this.startButtonView2 = startButtonView2;
    this.view5 = view5;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout to match the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching, so the root
   * receives no layout params from a parent.
   */
  @NonNull
  public static FragmentDNSChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDNSChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's root instead of the parent; the parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_d_n_s_changer, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind looks for children, so a missing child throws
    // after the view is already attached.
    return bind(root);
  }

  /**
   * Usable on any tree built from fragment_d_n_s_changer, whether from inflate or inflated
   * elsewhere. ViewBindings.findChildViewById searches beneath rootView for each id; the lookups
   * run in the listed order, and id is updated before each one so it always names the lookup in
   * progress.
   */
  @NonNull
  public static FragmentDNSChangerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set, landing on the error
    // code below; the only way to finish the block normally is the return at its end.
    missingId: {
      id = R.id.chooseLayout;
      // Assigning the result to a typed local is a checked cast, so a view with this id but of
      // another class throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.chooseText;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.connectingText;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      id = R.id.dnsText;
      TextView dnsText = ViewBindings.findChildViewById(rootView, id);
      if (dnsText == null) {
        break missingId;
      }

      id = R.id.dnsText2;
      TextView dnsText2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsText2 == null) {
        break missingId;
      }

      id = R.id.dnsTextValue;
      EditText dnsTextValue = ViewBindings.findChildViewById(rootView, id);
      if (dnsTextValue == null) {
        break missingId;
      }

      id = R.id.dnsTextValue2;
      EditText dnsTextValue2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsTextValue2 == null) {
        break missingId;
      }

      id = R.id.dnsv42Layout;
      ConstraintLayout dnsv42Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsv42Layout == null) {
        break missingId;
      }

      id = R.id.dnsv4Layout;
      ConstraintLayout dnsv4Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsv4Layout == null) {
        break missingId;
      }

      id = R.id.dnsv62Layout;
      ConstraintLayout dnsv62Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsv62Layout == null) {
        break missingId;
      }

      id = R.id.dnsv6Layout;
      ConstraintLayout dnsv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (dnsv6Layout == null) {
        break missingId;
      }

      id = R.id.dnsv6Text;
      TextView dnsv6Text = ViewBindings.findChildViewById(rootView, id);
      if (dnsv6Text == null) {
        break missingId;
      }

      id = R.id.dnsv6Text2;
      TextView dnsv6Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsv6Text2 == null) {
        break missingId;
      }

      id = R.id.dnsv6TextValue;
      EditText dnsv6TextValue = ViewBindings.findChildViewById(rootView, id);
      if (dnsv6TextValue == null) {
        break missingId;
      }

      id = R.id.dnsv6TextValue2;
      EditText dnsv6TextValue2 = ViewBindings.findChildViewById(rootView, id);
      if (dnsv6TextValue2 == null) {
        break missingId;
      }

      id = R.id.downUpImage;
      ImageView downUpImage = ViewBindings.findChildViewById(rootView, id);
      if (downUpImage == null) {
        break missingId;
      }

      id = R.id.enableLayout;
      ConstraintLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      ImageView enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.optionalText;
      TextView optionalText = ViewBindings.findChildViewById(rootView, id);
      if (optionalText == null) {
        break missingId;
      }

      id = R.id.optionalTextv6;
      TextView optionalTextv6 = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextv6 == null) {
        break missingId;
      }

      id = R.id.providerText;
      TextView providerText = ViewBindings.findChildViewById(rootView, id);
      if (providerText == null) {
        break missingId;
      }

      id = R.id.settingButton;
      RelativeLayout settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      RelativeLayout startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startButtonTv1;
      TextView startButtonTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startButtonTv1 == null) {
        break missingId;
      }

      id = R.id.startButtonTv2;
      TextView startButtonTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startButtonTv2 == null) {
        break missingId;
      }

      id = R.id.startButtonView1;
      View startButtonView1 = ViewBindings.findChildViewById(rootView, id);
      if (startButtonView1 == null) {
        break missingId;
      }

      id = R.id.startButtonView2;
      View startButtonView2 = ViewBindings.findChildViewById(rootView, id);
      if (startButtonView2 == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all twenty-nine children have been found and the return below
      // runs.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child lookup has
      // succeeded.
      return new FragmentDNSChangerBinding((ConstraintLayout) rootView, chooseLayout, chooseText,
          connectingText, dnsText, dnsText2, dnsTextValue, dnsTextValue2, dnsv42Layout,
          dnsv4Layout, dnsv62Layout, dnsv6Layout, dnsv6Text, dnsv6Text2, dnsv6TextValue,
          dnsv6TextValue2, downUpImage, enableLayout, enableSwitch, helpImage, optionalText,
          optionalTextv6, providerText, settingButton, startButton, startButtonTv1, startButtonTv2,
          startButtonView1, startButtonView2, view5);
    }
    // For example, if dnsv6TextValue2 is absent, id still holds its id and getResourceName turns
    // it into a package:type/entry string ending in id/dnsv6TextValue2; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so bind never hands back a missing binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
