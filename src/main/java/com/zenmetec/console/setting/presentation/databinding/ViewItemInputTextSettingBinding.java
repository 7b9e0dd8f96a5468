/*
 * Binds the view_item_input_text_setting layout, whose root is a LinearLayout holding a
 * TextInputLayout, its edit text and a label. Creation runs from either inflate overload through
 * bind, which checks all three views by id before building the immutable binding.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.setting.presentation.R;

public final class ViewItemInputTextSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tiStandard;

  @NonNull
  public final TextInputEditText tiStandardText;

  @NonNull
  public final TextView tvLabelTiStandard;

  private ViewItemInputTextSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tiStandard, @NonNull TextInputEditText tiStandardText,
      @NonNull TextView tvLabelTiStandard) {
    this.rootView = rootView;
    this.tiStandard = tiStandard;
    this.tiStandardText = tiStandardText;
    this.tvLabelTiStandard = tvLabelTiStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInputTextSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and is attached by addView only when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static ViewItemInputTextSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_input_text_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInputTextSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // ti_standard is checked before ti_standard_text, so if both are absent only ti_standard is
    // named in the error.
    missingId: {
      id = R.id.ti_standard;
      TextInputLayout tiStandard = ViewBindings.findChildViewById(rootView, id);
      if (tiStandard == null) {
        break missingId;
      }

      id = R.id.ti_standard_text;
      TextInputEditText tiStandardText = ViewBindings.findChildViewById(rootView, id);
      if (tiStandardText == null) {
        break missingId;
      }

      id = R.id.tv_label_ti_standard;
      TextView tvLabelTiStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTiStandard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, unlike the ConstraintLayout roots of the other item
      // bindings, or the cast throws.
      return new ViewItemInputTextSettingBinding((LinearLayout) rootView, tiStandard,
          tiStandardText, tvLabelTiStandard);
    }
    // Reports the id left by the break by its resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
