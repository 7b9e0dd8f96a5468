/*
 * Binds the custom_tablayout layout, a LinearLayout holding a badge TextView and a name TextView,
 * and exposes both as fields. inflate creates the views and then calls bind, while bind alone
 * wraps a view tree that already exists.
 */
package com.zenmetec.console.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.menu.presentation.R;

public final class CustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabLayoutBadge;

  @NonNull
  public final TextView tvTabLayoutName;

  private CustomTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabLayoutBadge, @NonNull TextView tvTabLayoutName) {
    this.rootView = rootView;
    this.tvTabLayoutBadge = tvTabLayoutBadge;
    this.tvTabLayoutName = tvTabLayoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.custom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // The badge is checked before the name, so when both are missing the error names
    // tv_tab_layout_badge; the message is built from the resource name of that id.
    missingId: {
      id = R.id.tv_tab_layout_badge;
      TextView tvTabLayoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayoutBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab_layout_name;
      TextView tvTabLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayoutName == null) {
        break missingId;
      }

      return new CustomTablayoutBinding((LinearLayout) rootView, tvTabLayoutBadge, tvTabLayoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
