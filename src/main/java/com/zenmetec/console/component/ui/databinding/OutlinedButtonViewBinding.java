/*
 * Binds the outlined_button_view layout, a lone MaterialButton that serves as both root and button
 * field. The inflate overloads inflate it, optionally add it to parent, and pass it to bind, which
 * rejects null and casts it.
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

public final class OutlinedButtonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private OutlinedButtonViewBinding(@NonNull MaterialButton rootView,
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
  public static OutlinedButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlinedButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here keeps parent only as the source of layout params; attaching happens
    // below, and only when asked, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.outlined_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlinedButtonViewBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this throws a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a MaterialButton.
    MaterialButton button = (MaterialButton) rootView;

    return new OutlinedButtonViewBinding((MaterialButton) rootView, button);
  }
}
