/*
 * Declares typed view fields for the data-binding layout item_group_expandable_old. The class is
 * abstract: instances come from ViewDataBinding.inflateInternal or ViewDataBinding's bind, each
 * given this layout's resource ID. The plain overloads pass DataBindingUtil.getDefaultComponent()
 * as the binding component to the deprecated overloads, which do the actual work.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.tabsquareprinterconsole.R;

public abstract class ItemGroupExpandableOldBinding extends ViewDataBinding {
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

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding. The five views are stored as given, with no null checks here.
   */
  protected ItemGroupExpandableOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLayout, ImageView ivGroupIndicator, RecyclerView rvDish,
      SwitchCompat switchCompat, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
    this.ivGroupIndicator = ivGroupIndicator;
    this.rvDish = rvDish;
    this.switchCompat = switchCompat;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemGroupExpandableOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Api should no longer be used. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemGroupExpandableOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding for it, typed through the explicit type argument.
    return ViewDataBinding.<ItemGroupExpandableOldBinding>inflateInternal(inflater, R.layout.item_group_expandable_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupExpandableOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Api should no longer be used. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemGroupExpandableOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupExpandableOldBinding>inflateInternal(inflater, R.layout.item_group_expandable_old, null, false, component);
  }

  public static ItemGroupExpandableOldBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Api should no longer be used. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemGroupExpandableOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, view and layout ID. The result is
    // cast, so a binding of another class would fail with ClassCastException.
    return (ItemGroupExpandableOldBinding)bind(component, view, R.layout.item_group_expandable_old);
  }
}
