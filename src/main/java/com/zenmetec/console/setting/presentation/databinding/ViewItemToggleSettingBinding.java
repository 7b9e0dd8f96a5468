/*
 * Binds the toggle setting layout to typed references for an info icon, a SwitchCompat and its
 * label, under a ConstraintLayout root. Inflation and binding form one path: the inflate overloads
 * create the tree and bind resolves each child by id before building the object. The first id with
 * no matching view ends binding with a NullPointerException that names it.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class ViewItemToggleSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvLabelSwitch;

  /**
   * Private and called only by bind after every view has been found, so all fields hold real
   * views.
   */
  private ViewItemToggleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoButton, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvLabelSwitch) {
    this.rootView = rootView;
    this.ivInfoButton = ivInfoButton;
    this.switchCompat = switchCompat;
    this.tvLabelSwitch = tvLabelSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemToggleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemToggleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent supplies layout params, and attaching depends on the flag
    // below.
    View root = inflater.inflate(R.layout.view_item_toggle_setting, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemToggleSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups are scoped to rootView, so an id such as iv_info_button that also appears in other
    // layouts only matches inside this tree. If switch_compat is missing, id holds
    // R.id.switch_compat when the block breaks, and tv_label_switch is not searched.
    missingId: {
      id = R.id.iv_info_button;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_label_switch;
      TextView tvLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSwitch == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root of another type throws
      // ClassCastException here.
      return new ViewItemToggleSettingBinding((ConstraintLayout) rootView, ivInfoButton,
          switchCompat, tvLabelSwitch);
    }
    // Turns the failed id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
