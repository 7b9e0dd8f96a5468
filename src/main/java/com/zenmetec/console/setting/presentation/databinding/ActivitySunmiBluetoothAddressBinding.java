/*
 * Gives the Bluetooth address screen typed access to its navigation host container under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming the id when that container is absent.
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
 * Binds R.layout.activity_sunmi_bluetooth_address.
 */
public final class ActivitySunmiBluetoothAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bluetoothNavHost;

  private ActivitySunmiBluetoothAddressBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView bluetoothNavHost) {
    this.rootView = rootView;
    this.bluetoothNavHost = bluetoothNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunmiBluetoothAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunmiBluetoothAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added explicitly; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sunmi_bluetooth_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunmiBluetoothAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The single required lookup, so a failure always names bluetooth_nav_host.
      id = R.id.bluetooth_nav_host;
      FragmentContainerView bluetoothNavHost = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothNavHost == null) {
        break missingId;
      }

      // Casting the root means the layout must keep a ConstraintLayout at its top.
      return new ActivitySunmiBluetoothAddressBinding((ConstraintLayout) rootView, bluetoothNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

