/*
 * Binds the transaction date row, a layout whose root is a single AppCompatTextView. inflate
 * builds R.layout.view_smartpay_transaction_date and passes the root to bind. bind exposes that
 * same view as both getRoot() and tvDate.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.console.qr.presentation.R;

public final class ViewSmartpayTransactionDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  private ViewSmartpayTransactionDateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartpayTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartpayTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams. When attachToParent is true, it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_smartpay_transaction_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartpayTransactionDateBinding bind(@NonNull View rootView) {
    // With no child lookup, null is the only input checked explicitly. A root of another type
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvDate = (AppCompatTextView) rootView;

    return new ViewSmartpayTransactionDateBinding((AppCompatTextView) rootView, tvDate);
  }
}
