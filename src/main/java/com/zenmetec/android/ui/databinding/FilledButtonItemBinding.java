/*
 * Binds the filled_button_item layout: a MaterialButton and a LinearLayout under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up both children and throws
 * naming the first ID it cannot find.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.android.ui.R;

public final class FilledButtonItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnConfirm;

  public final LinearLayout buttonLayout;

  private FilledButtonItemBinding(ConstraintLayout rootView,
      MaterialButton btnConfirm, LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilledButtonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails with NullPointerException at
   * addView, after inflation has already run.
   */
  public static FilledButtonItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filled_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilledButtonItemBinding bind(View rootView) {
    int id;
    missingId: {
      // btn_confirm is looked up first, so if both children are missing only btn_confirm appears
      // in the error.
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

      // Both lookups succeeded, so neither field is null; the root is cast here and must be a
      // ConstraintLayout.
      return new FilledButtonItemBinding((ConstraintLayout) rootView, btnConfirm, buttonLayout);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
