/*
 * Wraps the bill-update confirmation layout, whose FrameLayout root has no id-bound children, so
 * the binding carries only the root. Both inflate overloads end in bind, which does no lookups; it
 * rejects a null view and casts anything else to FrameLayout.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.console.qr.presentation.R;

public final class FragmentUpdateBillConfirmationPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUpdateBillConfirmationPostBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBillConfirmationPostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBillConfirmationPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_bill_confirmation_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBillConfirmationPostBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentUpdateBillConfirmationPostBinding((FrameLayout) rootView);
  }
}
