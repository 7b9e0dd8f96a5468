/*
 * View binding for the merchant_fragment layout, whose root is a FrameLayout and which exposes no
 * child views. Both inflate overloads end in bind, which only checks for null and wraps the root.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.tabsquareprinterconsole.R;

public final class MerchantFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MerchantFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params; attaching happens
    // below, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.merchant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantFragmentBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a FrameLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MerchantFragmentBinding((FrameLayout) rootView);
  }
}
