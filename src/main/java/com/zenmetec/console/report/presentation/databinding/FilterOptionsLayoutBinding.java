/*
 * Binds the filter_options_layout row to typed fields: a ConstraintLayout with a checkbox, an
 * icon, an option label and a separator. inflate creates the tree and passes it to bind, which
 * resolves the four children in order. The binding is built only when every child is found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.zenmetec.console.report.presentation.databinding;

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
import com.zenmetec.console.report.presentation.R;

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
   * Held as a plain View, so any view type with the separator_1 id satisfies bind.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; addView below attaches the root only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.filter_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A row lacking its checkbox fails here before the other lookups run, so the message names
      // checkBox even if more children are missing.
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

      // The cast requires the row's root to be a ConstraintLayout.
      return new FilterOptionsLayoutBinding((ConstraintLayout) rootView, checkBox, icon, itemOption,
          separator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
