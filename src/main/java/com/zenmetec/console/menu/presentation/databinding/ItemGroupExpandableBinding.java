/*
 * Ties the views of the item_group_expandable layout to typed fields: the group row, its indicator
 * icon, switch, name label and the nested RecyclerView. Both inflate overloads end in bind. bind
 * looks up each required child by id and either builds the holder or throws, naming the first id
 * it could not find. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.zenmetec.console.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.menu.presentation.R;

public final class ItemGroupExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView ivGroupIndicator;

  @NonNull
  public final RecyclerView rvDish;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvGroupName;

  private ItemGroupExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull ImageView ivGroupIndicator,
      @NonNull RecyclerView rvDish, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.ivGroupIndicator = ivGroupIndicator;
    this.rvDish = rvDish;
    this.switchCompat = switchCompat;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. The addView below does the attaching. A null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.item_group_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupExpandableBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Children are checked in the order below, so when several are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.iv_group_indicator;
      ImageView ivGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIndicator == null) {
        break missingId;
      }

      id = R.id.rv_dish;
      RecyclerView rvDish = ViewBindings.findChildViewById(rootView, id);
      if (rvDish == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view error.
      return new ItemGroupExpandableBinding((LinearLayout) rootView, groupLayout, ivGroupIndicator,
          rvDish, switchCompat, tvGroupName);
    }
    // getResourceName turns the int id back into its package:type/name form, so a missing rv_dish
    // is reported by name (ending in id/rv_dish) rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
