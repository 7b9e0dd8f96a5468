/*
 * Holds the QR configuration layout's root constraint layout and its two ComposeView hosts.
 * inflate inflates the layout resource and passes the root to bind. bind finds both hosts by id,
 * throws naming the first one missing, and otherwise builds the binding.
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

public final class FragmentSettingQrConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView qrConfigToolbar;

  @NonNull
  public final ComposeView rvQrConfig;

  private FragmentSettingQrConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView qrConfigToolbar, @NonNull ComposeView rvQrConfig) {
    this.rootView = rootView;
    this.qrConfigToolbar = qrConfigToolbar;
    this.rvQrConfig = rvQrConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingQrConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingQrConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. The parent only gives layout
    // params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_qr_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingQrConfigurationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.qrConfigToolbar;
      ComposeView qrConfigToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrConfigToolbar == null) {
        break missingId;
      }

      id = R.id.rvQrConfig;
      ComposeView rvQrConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvQrConfig == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentSettingQrConfigurationBinding((ConstraintLayout) rootView, qrConfigToolbar,
          rvQrConfig);
    }
    // Example: if rvQrConfig is absent, the toolbar lookup has succeeded, id holds
    // R.id.rvQrConfig, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
