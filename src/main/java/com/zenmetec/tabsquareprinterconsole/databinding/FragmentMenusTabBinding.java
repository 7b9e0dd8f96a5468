/*
 * Declares typed references to the eleven views with IDs in the fragment_menus_tab layout, along
 * with static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_menus_tab, and bind ends in
 * ViewDataBinding.bind with the same layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass instance that the data binding library chooses for that layout ID, and that subclass
 * fills every field through the protected constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.tabsquareprinterconsole.R;

/**
 * The fields are public and final, so callers read the views directly and cannot replace them
 * after construction.
 */
public abstract class FragmentMenusTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseMenuInfo;

  @NonNull
  public final ImageView ivCloseSubcategoryDisable;

  @NonNull
  public final LinearLayout layoutEmptyDish;

  @NonNull
  public final LinearLayout layoutMenuInfo;

  @NonNull
  public final LinearLayout layoutSubcategoryDisable;

  @NonNull
  public final RecyclerView rvListMenuAvailable;

  @NonNull
  public final RecyclerView rvListMenuUnavailable;

  @NonNull
  public final TextView tvLabelEmptyDish;

  @NonNull
  public final TextView tvLabelEmptyDishDesc;

  @NonNull
  public final TextView tvLabelMenuInfo;

  @NonNull
  public final TextView tvLabelSubcategoryDisable;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding and tells it how many observable fields it tracks.
   */
  protected FragmentMenusTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseMenuInfo, ImageView ivCloseSubcategoryDisable,
      LinearLayout layoutEmptyDish, LinearLayout layoutMenuInfo,
      LinearLayout layoutSubcategoryDisable, RecyclerView rvListMenuAvailable,
      RecyclerView rvListMenuUnavailable, TextView tvLabelEmptyDish, TextView tvLabelEmptyDishDesc,
      TextView tvLabelMenuInfo, TextView tvLabelSubcategoryDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseMenuInfo = ivCloseMenuInfo;
    this.ivCloseSubcategoryDisable = ivCloseSubcategoryDisable;
    this.layoutEmptyDish = layoutEmptyDish;
    this.layoutMenuInfo = layoutMenuInfo;
    this.layoutSubcategoryDisable = layoutSubcategoryDisable;
    this.rvListMenuAvailable = rvListMenuAvailable;
    this.rvListMenuUnavailable = rvListMenuUnavailable;
    this.tvLabelEmptyDish = tvLabelEmptyDish;
    this.tvLabelEmptyDishDesc = tvLabelEmptyDishDesc;
    this.tvLabelMenuInfo = tvLabelMenuInfo;
    this.tvLabelSubcategoryDisable = tvLabelSubcategoryDisable;
  }

  @NonNull
  public static FragmentMenusTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMenusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentMenusTabBinding>inflateInternal(inflater, R.layout.fragment_menus_tab, null, false, component);
  }

  @NonNull
  public static FragmentMenusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMenusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and attachToRoot set to true also adds
    // the inflated view to it.
    return ViewDataBinding.<FragmentMenusTabBinding>inflateInternal(inflater, R.layout.fragment_menus_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenusTabBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil#setDefaultComponent} instead.
   */
  @Deprecated
  public static FragmentMenusTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for view, and the cast narrows
    // the returned ViewDataBinding to this type.
    return (FragmentMenusTabBinding)bind(component, view, R.layout.fragment_menus_tab);
  }
}
