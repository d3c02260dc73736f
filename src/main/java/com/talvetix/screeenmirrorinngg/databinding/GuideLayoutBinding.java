/*
 * Gives typed, non-null handles to the views of the guide_layout resource, so callers need not
 * look them up by ID. A caller either inflates the layout through one of the inflate methods,
 * which both end in bind, or calls bind on a view tree it already has. bind looks up thirteen
 * children by ID in a fixed order and wraps the two included layouts in their own binding classes.
 * It builds an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID. All fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class GuideLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot; it is the view a caller attaches or
   * displays.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final RelativeLayout centerLay;

  @NonNull
  public final RelativeLayout fullScreenRl;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView introDescription;

  @NonNull
  public final RelativeLayout introGuidRl;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final TextView introTitle;

  /**
   * Binding for the included main_big_native layout; the views inside that include are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final MainBigNativeBinding mainNative;

  /**
   * Built by MainFullNativeBinding.bind during bind; as with mainNative, the include's own views
   * live on this nested binding.
   */
  @NonNull
  public final MainFullNativeBinding mainNativeFull;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView swipeImage;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found in the tree.
   */
  private GuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsRl,
      @NonNull ConstraintLayout btnNext, @NonNull RelativeLayout centerLay,
      @NonNull RelativeLayout fullScreenRl, @NonNull ImageView indicatorImg,
      @NonNull TextView introDescription, @NonNull RelativeLayout introGuidRl,
      @NonNull ImageView introImg, @NonNull TextView introTitle,
      @NonNull MainBigNativeBinding mainNative, @NonNull MainFullNativeBinding mainNativeFull,
      @NonNull TextView nextText, @NonNull ImageView swipeImage) {
    this.rootView = rootView;
    this.adsRl = adsRl;
    this.btnNext = btnNext;
    this.centerLay = centerLay;
    this.fullScreenRl = fullScreenRl;
    this.indicatorImg = indicatorImg;
    this.introDescription = introDescription;
    this.introGuidRl = introGuidRl;
    this.introImg = introImg;
    this.introTitle = introTitle;
    this.mainNative = mainNative;
    this.mainNativeFull = mainNativeFull;
    this.nextText = nextText;
    this.swipeImage = swipeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params suited to that
    // parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that on failure it names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means all thirteen children were found.
    missingId: {
      id = R.id.adsRl;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the ID.
      RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.center_lay;
      RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.fullScreenRl;
      RelativeLayout fullScreenRl = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenRl == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.intro_description;
      TextView introDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDescription == null) {
        break missingId;
      }

      id = R.id.introGuidRl;
      RelativeLayout introGuidRl = ViewBindings.findChildViewById(rootView, id);
      if (introGuidRl == null) {
        break missingId;
      }

      id = R.id.intro_img;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Looked up as a plain View because it is the root of an included layout; its presence is
      // checked here before MainBigNativeBinding.bind resolves the views inside it.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.mainNativeFull;
      View mainNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeFull == null) {
        break missingId;
      }
      MainFullNativeBinding binding_mainNativeFull = MainFullNativeBinding.bind(mainNativeFull);

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.swipeImage;
      ImageView swipeImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new GuideLayoutBinding((RelativeLayout) rootView, adsRl, btnNext, centerLay,
          fullScreenRl, indicatorImg, introDescription, introGuidRl, introImg, introTitle,
          binding_mainNative, binding_mainNativeFull, nextText, swipeImage);
    }
    // Example: if intro_img is absent, id still holds R.id.intro_img, so the message ends with
    // that ID's full resource name. Only the first missing view in lookup order is reported,
    // because later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
