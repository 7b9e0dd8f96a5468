/*
 * Inflates or binds item_order_detail_menu_item_new, a row whose root is a LinearLayoutCompat.
 * Both inflate overloads pass the inflated root to bind. bind finds two LinearLayout containers
 * and two TextViews in order, then builds the binding. If any of them is absent, it throws a
 * NullPointerException naming the first absent id. Callers reach the four views through the public
 * final fields and the row itself through getRoot.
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

public final class ItemOrderDetailMenuItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llCustomizationNew;

  @NonNull
  public final LinearLayout llNestedCustomizationNew;

  @NonNull
  public final TextView tvMenuItemCustomNew;

  @NonNull
  public final TextView tvMenuItemNew;

  /**
   * Private, so instances come only from bind after all four views were found.
   */
  private ItemOrderDetailMenuItemNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llCustomizationNew, @NonNull LinearLayout llNestedCustomizationNew,
      @NonNull TextView tvMenuItemCustomNew, @NonNull TextView tvMenuItemNew) {
    this.rootView = rootView;
    this.llCustomizationNew = llCustomizationNew;
    this.llNestedCustomizationNew = llNestedCustomizationNew;
    this.tvMenuItemCustomNew = tvMenuItemCustomNew;
    this.tvMenuItemNew = tvMenuItemNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailMenuItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMenuItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only providing layout params. Attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_menu_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailMenuItemNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    // Order matters for the message. With llCustomization_new and tv_menu_item_new both absent,
    // llCustomization_new is named because the block is left at the first failure.
    missingId: {
      id = R.id.llCustomization_new;
      LinearLayout llCustomizationNew = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizationNew == null) {
        break missingId;
      }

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

      id = R.id.tv_menu_item_new;
      TextView tvMenuItemNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemNew == null) {
        break missingId;
      }

      // The row's root must be a LinearLayoutCompat, or this cast throws a ClassCastException
      // instead of the missing-view error.
      return new ItemOrderDetailMenuItemNewBinding((LinearLayoutCompat) rootView,
          llCustomizationNew, llNestedCustomizationNew, tvMenuItemCustomNew, tvMenuItemNew);
    }
    // Only a break reaches here, with id holding the failed lookup. getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
