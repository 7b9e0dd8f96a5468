/*
 * Turns the printer settings layout into an object holding its root constraint layout and three
 * ComposeView hosts. inflate inflates the layout resource and hands the root to bind. bind finds
 * each host by id in a fixed order and throws naming the first one missing; otherwise it builds
 * the binding, so its fields are never null.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class FragmentSettingPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView host, so whatever it shows comes from content set on it elsewhere, not from this
   * class.
   */
  @NonNull
  public final ComposeView btnConnectSamas;

  @NonNull
  public final ComposeView printerSettingsToolbar;

  @NonNull
  public final ComposeView rvPrinterSettingsOptions;

  private FragmentSettingPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView btnConnectSamas, @NonNull ComposeView printerSettingsToolbar,
      @NonNull ComposeView rvPrinterSettingsOptions) {
    this.rootView = rootView;
    this.btnConnectSamas = btnConnectSamas;
    this.printerSettingsToolbar = printerSettingsToolbar;
    this.rvPrinterSettingsOptions = rvPrinterSettingsOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent only supplies layout
    // params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout, or the cast in the return fails.
   */
  @NonNull
  public static FragmentSettingPrinterBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // A break skips the return and reaches the throw. Only a full pass through the block returns a
    // binding.
    missingId: {
      id = R.id.btnConnectSamas;
      ComposeView btnConnectSamas = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSamas == null) {
        break missingId;
      }

      id = R.id.printer_settings_toolbar;
      ComposeView printerSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (printerSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.rv_printer_settings_options;
      ComposeView rvPrinterSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinterSettingsOptions == null) {
        break missingId;
      }

      return new FragmentSettingPrinterBinding((ConstraintLayout) rootView, btnConnectSamas,
          printerSettingsToolbar, rvPrinterSettingsOptions);
    }
    // Example: if printer_settings_toolbar is missing, btnConnectSamas was already found, id holds
    // R.id.printer_settings_toolbar, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
