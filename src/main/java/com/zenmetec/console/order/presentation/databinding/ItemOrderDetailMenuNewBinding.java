/*
 * Inflates or binds item_order_detail_menu_new, a ConstraintLayout holding two TextViews. Both
 * inflate overloads pass the root to bind. bind requires both text views and names the first
 * absent one in a NullPointerException. The binding exposes them as public final fields and the
 * root through getRoot.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class ItemOrderDetailMenuNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMenuNew;

  @NonNull
  public final TextView tvMenuQuantityNew;

  private ItemOrderDetailMenuNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMenuNew, @NonNull TextView tvMenuQuantityNew) {
    this.rootView = rootView;
    this.tvMenuNew = tvMenuNew;
    this.tvMenuQuantityNew = tvMenuQuantityNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached by addView when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_order_detail_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailMenuNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    // tv_menu_new is checked first, so if both ids are absent the message names tv_menu_new.
    missingId: {
      id = R.id.tv_menu_new;
      TextView tvMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNew == null) {
        break missingId;
      }

      id = R.id.tv_menu_quantity_new;
      TextView tvMenuQuantityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuQuantityNew == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after both lookups
      // succeed.
      return new ItemOrderDetailMenuNewBinding((ConstraintLayout) rootView, tvMenuNew,
          tvMenuQuantityNew);
    }
    // id still holds the failed lookup, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
