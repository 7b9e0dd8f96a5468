/*
 * Abstract data binding for the menu_toolbar_old layout, exposing its drop-down arrow and search
 * ImageViews, an outlet View and a restaurant-name TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.menu_toolbar_old, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent(), and the ones that take a component are marked
 * deprecated.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.tabsquareprinterconsole.R;

public abstract class MenuToolbarOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View outletView;

  @NonNull
  public final TextView tvRestaurantName;

  /**
   * Stores the four views resolved from the layout; the component, root and _localFieldCount pass
   * unchanged to the ViewDataBinding constructor.
   */
  protected MenuToolbarOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDropDownArrow, ImageView ivSearch, View outletView, TextView tvRestaurantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivSearch = ivSearch;
    this.outletView = outletView;
    this.tvRestaurantName = tvRestaurantName;
  }

  @NonNull
  public static MenuToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null until one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and returns the binding the data binding library maps to this layout id.
    return ViewDataBinding.<MenuToolbarOldBinding>inflateInternal(inflater, R.layout.menu_toolbar_old, root, attachToRoot, component);
  }

  @NonNull
  public static MenuToolbarOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view comes back detached and without any parent's
    // layout params.
    return ViewDataBinding.<MenuToolbarOldBinding>inflateInternal(inflater, R.layout.menu_toolbar_old, null, false, component);
  }

  public static MenuToolbarOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuToolbarOldBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated view against
    // R.layout.menu_toolbar_old; the cast assumes the view came from that layout.
    return (MenuToolbarOldBinding)bind(component, view, R.layout.menu_toolbar_old);
  }
}
