/*
 * Binds the view_item_button_setting layout, a ConstraintLayout root with one required button,
 * btn_reset, and builds it through inflate or bind like the other bindings in this package.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.setting.presentation.R;

public final class ViewItemButtonSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  private ViewItemButtonSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReset) {
    this.rootView = rootView;
    this.btnReset = btnReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself is returned; attaching is done
    // afterwards, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemButtonSettingBinding bind(@NonNull View rootView) {
    // With a single required view, the check is written inline rather than as a labeled block. A
    // missing btn_reset throws at once, with its resource name in the message.
    int id = R.id.btn_reset;
    MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
    if (btnReset == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ViewItemButtonSettingBinding((ConstraintLayout) rootView, btnReset);
  }
}
