/*
 * Wraps the activity_all_router_password layout in one object that holds typed references to its
 * root and fourteen named child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind. It looks up
 * each child by ID, throws at the first one it cannot find, and otherwise hands all of them to the
 * private constructor. The references are final after construction, so an instance stays valid for
 * as long as the view tree it wraps.
 */
package com.talvetix.screeenmirrorinngg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvetix.screeenmirrorinngg.R;

public final class ActivityAllRouterPasswordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout instead
   * of the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText brandSearch;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final ImageView imgMainBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerviewPassword;

  @NonNull
  public final ConstraintLayout routerPassHolder;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final EditText typeSearch;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityAllRouterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText brandSearch, @NonNull LinearLayout headerLinearLayout,
      @NonNull ImageView imgMainBack, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerviewPassword, @NonNull ConstraintLayout routerPassHolder,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView tvBrand, @NonNull TextView tvHeader,
      @NonNull TextView tvType, @NonNull EditText typeSearch) {
    this.rootView = rootView;
    this.brandSearch = brandSearch;
    this.headerLinearLayout = headerLinearLayout;
    this.imgMainBack = imgMainBack;
    this.linearLayout = linearLayout;
    this.recyclerviewPassword = recyclerviewPassword;
    this.routerPassHolder = routerPassHolder;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvBrand = tvBrand;
    this.tvHeader = tvHeader;
    this.tvType = tvType;
    this.typeSearch = typeSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRouterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the root, and
    // nothing is attached; the caller must add the returned root to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRouterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so that parent only supplies layout parameters and the
    // inflater returns the inflated view itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_all_router_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRouterPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so when a lookup breaks out
    // it still holds the failing view's ID for the message after the block. The lookups run in a
    // fixed order, so when several views are absent only the first is named; for example, with
    // text3 and tvType both missing, the message ends in id/text3.
    int id;
    missingId: {
      id = R.id.brandSearch;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when no child matches. The result type is inferred from the variable, so a view of a
      // different class under this ID fails with a ClassCastException rather than a null.
      EditText brandSearch = ViewBindings.findChildViewById(rootView, id);
      if (brandSearch == null) {
        break missingId;
      }

      id = R.id.header_linear_layout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgMainBack;
      ImageView imgMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerviewPassword;
      RecyclerView recyclerviewPassword = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPassword == null) {
        break missingId;
      }

      id = R.id.routerPassHolder;
      ConstraintLayout routerPassHolder = ViewBindings.findChildViewById(rootView, id);
      if (routerPassHolder == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeSearch;
      EditText typeSearch = ViewBindings.findChildViewById(rootView, id);
      if (typeSearch == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new ActivityAllRouterPasswordBinding((ConstraintLayout) rootView, brandSearch,
          headerLinearLayout, imgMainBack, linearLayout, recyclerviewPassword, routerPassHolder,
          text1, text2, text3, text4, tvBrand, tvHeader, tvType, typeSearch);
    }
    // Turns the numeric ID into its resource name, such as
    // com.talvetix.screeenmirrorinngg:id/brandSearch, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
