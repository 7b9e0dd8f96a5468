/*
 * Gives typed access to a layout with a toolbar container, its title, a scan button, an
 * empty-state text, a back icon and a RecyclerView, so callers do not repeat findViewById. Both
 * inflate overloads inflate the layout resource and pass the result to bind. bind resolves all six
 * children by ID and builds the instance only when every one is found; otherwise it throws
 * NullPointerException naming the first missing ID. The fields are final and set once in the
 * private constructor, so a binding always refers to the views of the single tree it was bound
 * from.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.setting.presentation.R;

public final class FragmentSunmiCloudSelectorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers can
   * add it to a container without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bluetoothToolbar;

  @NonNull
  public final TextView bluetoothToolbarTitle;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RecyclerView listBluetoothDevice;

  private FragmentSunmiCloudSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bluetoothToolbar, @NonNull TextView bluetoothToolbarTitle,
      @NonNull MaterialButton btnScan, @NonNull AppCompatTextView emptyText,
      @NonNull ImageView ivGoBack, @NonNull RecyclerView listBluetoothDevice) {
    this.rootView = rootView;
    this.bluetoothToolbar = bluetoothToolbar;
    this.bluetoothToolbarTitle = bluetoothToolbarTitle;
    this.btnScan = btnScan;
    this.emptyText = emptyText;
    this.ivGoBack = ivGoBack;
    this.listBluetoothDevice = listBluetoothDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSunmiCloudSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSunmiCloudSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and attaching
    // happens below; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sunmi_cloud_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSunmiCloudSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the resource
    // that was not found; the order of steps decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.bluetoothToolbar;
      ConstraintLayout bluetoothToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothToolbar == null) {
        break missingId;
      }

      id = R.id.bluetoothToolbarTitle;
      TextView bluetoothToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothToolbarTitle == null) {
        break missingId;
      }

      id = R.id.btnScan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.listBluetoothDevice;
      RecyclerView listBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (listBluetoothDevice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException even when every child was found.
      return new FragmentSunmiCloudSelectorBinding((ConstraintLayout) rootView, bluetoothToolbar,
          bluetoothToolbarTitle, btnScan, emptyText, ivGoBack, listBluetoothDevice);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
