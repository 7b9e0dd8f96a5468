/*
 * Binds the order-detail layout: a ConstraintLayout holding a title, quantity and amount texts, a
 * down-arrow image, a RecyclerView for dishes, and two plain views. The inflate overloads produce
 * a detached root and pass it to bind. bind resolves the seven children by id, in declaration
 * order, and fails on the first one absent by throwing with its resource name. Otherwise it
 * returns a binding whose fields are fixed and non-null.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class OrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView icDown;

  @NonNull
  public final AppCompatTextView quantity;

  /**
   * bind only locates this list; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvDishes;

  /**
   * Typed as plain View, so any widget class at this id matches; only View methods are available
   * without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Also a plain View, held with the same loose typing as separator.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind, after all seven lookups succeed, calls it.
   */
  private OrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView icDown,
      @NonNull AppCompatTextView quantity, @NonNull RecyclerView rvDishes,
      @NonNull View separator, @NonNull AppCompatTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.amount = amount;
    this.icDown = icDown;
    this.quantity = quantity;
    this.rvDishes = rvDishes;
    this.separator = separator;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups follow the order below. If both rv_dishes and title are missing, the exception names
    // rv_dishes, because it is checked first.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.ic_down;
      AppCompatImageView icDown = ViewBindings.findChildViewById(rootView, id);
      if (icDown == null) {
        break missingId;
      }

      id = R.id.quantity;
      AppCompatTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rv_dishes;
      RecyclerView rvDishes = ViewBindings.findChildViewById(rootView, id);
      if (rvDishes == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException after every lookup has passed.
      return new OrderDetailLayoutBinding((ConstraintLayout) rootView, amount, icDown, quantity,
          rvDishes, separator, title, view);
    }
    // The message carries the resource name, for example ending in id/ic_down, rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
