/*
 * Binds the custom pax option layout, whose root is itself the only view. inflate builds
 * R.layout.view_custom_pax_option and hands the root to bind. bind casts it to AppCompatTextView
 * and exposes it both as getRoot() and as txtCustom.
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

public final class ViewCustomPaxOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtCustom;

  private ViewCustomPaxOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtCustom) {
    this.rootView = rootView;
    this.txtCustom = txtCustom;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomPaxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomPaxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is lent to the inflater for LayoutParams only. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_custom_pax_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomPaxOptionBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup exists whose failure would report a missing id. A
    // root that is not an AppCompatTextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView txtCustom = (AppCompatTextView) rootView;

    return new ViewCustomPaxOptionBinding((AppCompatTextView) rootView, txtCustom);
  }
}
