/*
 * Abstract data binding for the simple_toolbar layout, exposing a single MaterialToolbar. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.simple_toolbar, and both
 * bind overloads reach ViewDataBinding.bind with that id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenmetec.tabsquareprinterconsole.R;

public abstract class SimpleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Keeps the toolbar view and hands the component, root and _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates against root, attaching only when attachToRoot is true, and returns
    // the binding mapped to R.layout.simple_toolbar.
    return ViewDataBinding.<SimpleToolbarBinding>inflateInternal(inflater, R.layout.simple_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the view comes back detached.
    return ViewDataBinding.<SimpleToolbarBinding>inflateInternal(inflater, R.layout.simple_toolbar, null, false, component);
  }

  public static SimpleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from simple_toolbar, the layout id the lookup is done
    // against.
    return (SimpleToolbarBinding)bind(component, view, R.layout.simple_toolbar);
  }
}
