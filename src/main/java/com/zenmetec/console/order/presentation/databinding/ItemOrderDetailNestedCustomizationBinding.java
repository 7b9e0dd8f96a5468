/*
 * Holds typed references into an inflated layout whose LinearLayoutCompat root contains one
 * required LinearLayout and one required TextView. Both inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind; bind can also be called directly on a view that
 * already exists. The constructor is private and bind throws when either child is absent, so every
 * returned instance has all three fields set.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class ItemOrderDetailNestedCustomizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNestedCustomizationNew;

  @NonNull
  public final TextView tvMenuItemCustomNew;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemOrderDetailNestedCustomizationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNestedCustomizationNew, @NonNull TextView tvMenuItemCustomNew) {
    this.rootView = rootView;
    this.llNestedCustomizationNew = llNestedCustomizationNew;
    this.tvMenuItemCustomNew = tvMenuItemCustomNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailNestedCustomizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater applies no parent layout parameters and the root stays detached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailNestedCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that bind receives the layout's own root rather than
    // the parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_detail_nested_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailNestedCustomizationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.llNestedCustomization_new;
      LinearLayout llNestedCustomizationNew = ViewBindings.findChildViewById(rootView, id);
      if (llNestedCustomizationNew == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_custom_new;
      TextView tvMenuItemCustomNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemCustomNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ItemOrderDetailNestedCustomizationBinding((LinearLayoutCompat) rootView,
          llNestedCustomizationNew, tvMenuItemCustomNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
