/*
 * Binds the four required children of the view_item_dropdown_setting layout: a text field inside a
 * TextInputLayout, a label and an info icon, all under a ConstraintLayout root. The inflate
 * overloads create the layout and hand its root to bind. bind checks the children in field order
 * and throws on the first one absent.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.setting.presentation.R;

public final class ViewItemDropdownSettingBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dropDownText;

  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final TextInputLayout tiDropDown;

  @NonNull
  public final TextView tvLabelDropDown;

  private ViewItemDropdownSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dropDownText, @NonNull ImageView ivInfoButton,
      @NonNull TextInputLayout tiDropDown, @NonNull TextView tvLabelDropDown) {
    this.rootView = rootView;
    this.dropDownText = dropDownText;
    this.ivInfoButton = ivInfoButton;
    this.tiDropDown = tiDropDown;
    this.tvLabelDropDown = tvLabelDropDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDropdownSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so that the inflater returns the layout root for bind; a manual
   * addView follows when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewItemDropdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_dropdown_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDropdownSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if iv_info_button is absent, id is R.id.iv_info_button when the second check
    // breaks, so that name is reported and ti_drop_down and tv_label_drop_down are not searched.
    missingId: {
      id = R.id.drop_down_text;
      TextInputEditText dropDownText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownText == null) {
        break missingId;
      }

      id = R.id.iv_info_button;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.ti_drop_down;
      TextInputLayout tiDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tiDropDown == null) {
        break missingId;
      }

      id = R.id.tv_label_drop_down;
      TextView tvLabelDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDropDown == null) {
        break missingId;
      }

      // Reached only when all four views were found; the ConstraintLayout cast can still throw if
      // the root has another type.
      return new ViewItemDropdownSettingBinding((ConstraintLayout) rootView, dropDownText,
          ivInfoButton, tiDropDown, tvLabelDropDown);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
