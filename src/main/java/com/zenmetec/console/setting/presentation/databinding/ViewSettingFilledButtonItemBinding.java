/*
 * Binds the filled-button setting layout to typed references for a MaterialButton and a
 * LinearLayout, under a ConstraintLayout root. Both inflate overloads create the tree and call
 * bind. bind finds the two children by id and builds the binding only when both exist, otherwise
 * it throws with the missing id's name. No click handling is set up here, so callers attach
 * listeners to btnConfirm themselves.
 */
package com.zenmetec.console.setting.presentation.databinding;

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
import com.zenmetec.console.setting.presentation.R;

public final class ViewSettingFilledButtonItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout buttonLayout;

  private ViewSettingFilledButtonItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSettingFilledButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingFilledButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent supplies layout params, and attaching is handled
    // explicitly below.
    View root = inflater.inflate(R.layout.view_setting_filled_button_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingFilledButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // btn_confirm is looked up first, so a layout missing both views reports btn_confirm; with
    // only button_layout absent, id ends as R.id.button_layout.
    missingId: {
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

      // The root is cast only once both views are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ViewSettingFilledButtonItemBinding((ConstraintLayout) rootView, btnConfirm,
          buttonLayout);
    }
    // Maps the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
