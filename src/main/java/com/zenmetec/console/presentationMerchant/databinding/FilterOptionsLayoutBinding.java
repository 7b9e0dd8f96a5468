/*
 * Binds the filter_options_layout, a ConstraintLayout root holding a MaterialCheckBox, an icon, an
 * option text view and a separator, to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind, which resolves the four children by id in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenmetec.console.presentationMerchant.R;

public final class FilterOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView itemOption;

  /**
   * Bound from the separator_1 id and typed as plain View, so it exposes only View methods.
   */
  @NonNull
  public final View separator1;

  private FilterOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView itemOption, @NonNull View separator1) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.itemOption = itemOption;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout attributes on the root get no parent to build
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching by hand keeps the return value the layout
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow checkBox, icon, itemOption, separator_1, and id is reassigned before each, so
    // a break leaves it on the missing view. For example, a missing icon yields a message naming
    // icon even if later views are also gone.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemOption;
      AppCompatTextView itemOption = ViewBindings.findChildViewById(rootView, id);
      if (itemOption == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      return new FilterOptionsLayoutBinding((ConstraintLayout) rootView, checkBox, icon, itemOption,
          separator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
