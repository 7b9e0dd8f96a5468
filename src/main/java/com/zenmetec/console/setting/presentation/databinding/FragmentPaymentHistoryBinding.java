/*
 * Wraps the fragment_payment_history layout, whose only bound view is its FrameLayout root. bind
 * does no child lookups: it rejects a null root and casts the root to FrameLayout.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.console.setting.presentation.R;

/**
 * A view binding class for the layout: R.layout.fragment_payment_history
 */
public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPaymentHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root from a caller is turned into an explicit
    // NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentPaymentHistoryBinding((FrameLayout) rootView);
  }
}
