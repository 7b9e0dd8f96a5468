/*
 * Binds the primary_button_view layout, a single MaterialButton root exposed as both getRoot and
 * button. The inflate overloads inflate the layout, add it to parent when requested, and return
 * the result of bind, which null-checks the root and casts it.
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

public final class PrimaryButtonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private PrimaryButtonViewBinding(@NonNull MaterialButton rootView,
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
  public static PrimaryButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for the root; the addView that follows needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.primary_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryButtonViewBinding bind(@NonNull View rootView) {
    // Fails early with a named NullPointerException, because the annotation is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a MaterialButton.
    MaterialButton button = (MaterialButton) rootView;

    return new PrimaryButtonViewBinding((MaterialButton) rootView, button);
  }
}
