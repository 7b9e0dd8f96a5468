/*
 * Binds the filled_button_item layout to a confirm button and its enclosing LinearLayout. inflate
 * builds the tree from the resource and passes the root to bind. bind looks both views up in turn
 * and returns them wrapped with the root, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.onboarding.presentation.R;

public final class FilledButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout buttonLayout;

  private FilledButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilledButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilledButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by the explicit addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.filled_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilledButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_confirm is checked first, so when both views are absent the message names btn_confirm,
      // not button_layout.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FilledButtonItemBinding((ConstraintLayout) rootView, btnConfirm, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
