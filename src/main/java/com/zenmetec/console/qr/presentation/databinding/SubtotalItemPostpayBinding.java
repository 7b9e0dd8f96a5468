/*
 * Binds the subtotal row layout, subtotal_item_postpay, to typed references for its label and
 * amount text views. Both inflate overloads end in bind, and a caller that already has the
 * inflated root can call bind directly. Bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when every
 * view is present.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class SubtotalItemPostpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtotal;

  @NonNull
  public final AppCompatTextView subtotalAmount;

  private SubtotalItemPostpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtotal, @NonNull AppCompatTextView subtotalAmount) {
    this.rootView = rootView;
    this.subtotal = subtotal;
    this.subtotalAmount = subtotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtotalItemPostpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtotalItemPostpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachToParent is false here so
    // that the view is added only below, and only when the caller asked for it.
    View root = inflater.inflate(R.layout.subtotal_item_postpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtotalItemPostpayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the error path. Id keeps the last id
    // tried, so if subtotal is found but subtotal_amount is not, the message names
    // subtotal_amount.
    missingId: {
      id = R.id.subtotal;
      AppCompatTextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_amount;
      AppCompatTextView subtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type fails here with a
      // ClassCastException rather than with the missing-id error.
      return new SubtotalItemPostpayBinding((ConstraintLayout) rootView, subtotal, subtotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
