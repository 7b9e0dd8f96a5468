/*
 * Binds the custom_tablayout_old layout to typed fields. inflate builds the view tree, then bind
 * finds the badge and name TextViews by ID under the root and keeps them with the root
 * LinearLayout. Callers read tvTabLayoutBadge and tvTabLayoutName directly instead of searching
 * the tree themselves.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class CustomTablayoutOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabLayoutBadge;

  @NonNull
  public final TextView tvTabLayoutName;

  private CustomTablayoutOldBinding(@NonNull LinearLayout rootView,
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
  public static CustomTablayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, then adds the view by
    // hand. parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_tablayout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablayoutOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustomTablayoutOldBinding((LinearLayout) rootView, tvTabLayoutBadge,
          tvTabLayoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
