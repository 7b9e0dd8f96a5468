/*
 * Binds the outlined_info_button_view layout, whose root is a MaterialButton held in both rootView
 * and button. Both inflate overloads route through bind, which throws NullPointerException for a
 * null root and ClassCastException for a root of another type.
 */
package com.zenmetec.console.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.component.ui.R;

public final class OutlinedInfoButtonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private OutlinedInfoButtonViewBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlinedInfoButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlinedInfoButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; if attachToParent is true the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.outlined_info_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlinedInfoButtonViewBinding bind(@NonNull View rootView) {
    // This runtime check backs the NonNull annotation, which the platform does not enforce.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and button refer to one view, so changes made through either field show on the
    // other.
    MaterialButton button = (MaterialButton) rootView;

    return new OutlinedInfoButtonViewBinding((MaterialButton) rootView, button);
  }
}
