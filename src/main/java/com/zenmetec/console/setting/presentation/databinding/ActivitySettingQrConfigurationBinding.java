/*
 * Gives the QR configuration screen typed access to the FragmentContainerView that hosts its
 * fragments, under a ConstraintLayout root. inflate builds the layout and passes the root to bind,
 * which throws a NullPointerException naming the id when that container is absent.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

/**
 * Binds R.layout.activity_setting_qr_configuration.
 */
public final class ActivitySettingQrConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView qrHostFragment;

  private ActivitySettingQrConfigurationBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView qrHostFragment) {
    this.rootView = rootView;
    this.qrHostFragment = qrHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingQrConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingQrConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_setting_qr_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingQrConfigurationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only one view is required, so when bind fails the reported id is always qr_host_fragment.
      id = R.id.qr_host_fragment;
      FragmentContainerView qrHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (qrHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySettingQrConfigurationBinding((ConstraintLayout) rootView, qrHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

