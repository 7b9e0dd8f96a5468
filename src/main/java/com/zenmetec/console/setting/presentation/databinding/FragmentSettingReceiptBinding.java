/*
 * Holds the receipt settings layout's root constraint layout and two ComposeView hosts, a toolbar
 * and an options area. inflate inflates the layout resource and passes its root to bind. bind
 * finds both hosts by id in order, throws naming the first one missing, and otherwise calls the
 * private constructor.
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

public final class FragmentSettingReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView printerConfigurationToolbar;

  @NonNull
  public final ComposeView rvPrinterConfig;

  private FragmentSettingReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView printerConfigurationToolbar, @NonNull ComposeView rvPrinterConfig) {
    this.rootView = rootView;
    this.printerConfigurationToolbar = printerConfigurationToolbar;
    this.rvPrinterConfig = rvPrinterConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. The parent only supplies layout
    // params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingReceiptBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the id that failed.
    int id;
    missingId: {
      id = R.id.printer_configuration_toolbar;
      ComposeView printerConfigurationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (printerConfigurationToolbar == null) {
        break missingId;
      }

      id = R.id.rv_printer_config;
      ComposeView rvPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinterConfig == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentSettingReceiptBinding((ConstraintLayout) rootView,
          printerConfigurationToolbar, rvPrinterConfig);
    }
    // Example: if rv_printer_config is missing, the toolbar was found, id holds
    // R.id.rv_printer_config, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
