/*
 * Turns the Bluetooth selector layout into an object with typed references to its root constraint
 * layout and six child views: a toolbar, a title, a scan button, an empty-state text, a back icon
 * and a device list. inflate inflates the layout resource and passes the root to bind. bind can
 * also be called directly on an existing tree. It looks the six ids up in a fixed order and throws
 * naming the first one missing; otherwise it calls the private constructor, so every public field
 * of an instance is non-null.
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

public final class FragmentSettingBluetoothSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bluetoothToolbar;

  @NonNull
  public final TextView bluetoothToolbarTitle;

  @NonNull
  public final MaterialButton btnScan;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass. Any
   * other class fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ImageView ivGoBack;

  /**
   * The class only holds this list. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listBluetoothDevice;

  private FragmentSettingBluetoothSelectorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSettingBluetoothSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBluetoothSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent only supplies layout
    // params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_bluetooth_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBluetoothSelectorBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the id that failed.
    int id;
    // A break jumps past the return to the exception below. The return is reached only when all
    // six lookups succeed.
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

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentSettingBluetoothSelectorBinding((ConstraintLayout) rootView,
          bluetoothToolbar, bluetoothToolbarTitle, btnScan, emptyText, ivGoBack,
          listBluetoothDevice);
    }
    // Example: if btnScan is missing, the toolbar and title lookups succeed, the break leaves id
    // set to R.id.btnScan, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
