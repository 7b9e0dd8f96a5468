/*
 * Binds the merchant-key setting layout to typed references for two text inputs, their two input
 * layouts and a label, under a ConstraintLayout root. The inflate overloads create the view tree
 * and route it through bind. bind resolves every child by id before the private constructor runs.
 * The first id with no matching view stops the search and is reported by name in a
 * NullPointerException.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.setting.presentation.R;

public final class ViewItemMerchantKeySettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; set once from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText merchantKeyText;

  @NonNull
  public final TextInputEditText terminalIdText;

  @NonNull
  public final TextInputLayout tiMerchantKey;

  @NonNull
  public final TextInputLayout tiTerminalId;

  @NonNull
  public final TextView tvLabelMerchantKey;

  private ViewItemMerchantKeySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText merchantKeyText, @NonNull TextInputEditText terminalIdText,
      @NonNull TextInputLayout tiMerchantKey, @NonNull TextInputLayout tiTerminalId,
      @NonNull TextView tvLabelMerchantKey) {
    this.rootView = rootView;
    this.merchantKeyText = merchantKeyText;
    this.terminalIdText = terminalIdText;
    this.tiMerchantKey = tiMerchantKey;
    this.tiTerminalId = tiTerminalId;
    this.tvLabelMerchantKey = tvLabelMerchantKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller places getRoot() into a container and supplies its layout
   * params.
   */
  @NonNull
  public static ViewItemMerchantKeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMerchantKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is only used for layout params, and attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.view_item_merchant_key_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMerchantKeySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If ti_merchant_key were absent,
    // both text fields would be found, id would hold R.id.ti_merchant_key at the break, and
    // tv_label_merchant_key would never be checked.
    missingId: {
      id = R.id.merchant_key_text;
      TextInputEditText merchantKeyText = ViewBindings.findChildViewById(rootView, id);
      if (merchantKeyText == null) {
        break missingId;
      }

      id = R.id.terminal_id_text;
      TextInputEditText terminalIdText = ViewBindings.findChildViewById(rootView, id);
      if (terminalIdText == null) {
        break missingId;
      }

      id = R.id.ti_merchant_key;
      TextInputLayout tiMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (tiMerchantKey == null) {
        break missingId;
      }

      id = R.id.ti_terminal_id;
      TextInputLayout tiTerminalId = ViewBindings.findChildViewById(rootView, id);
      if (tiTerminalId == null) {
        break missingId;
      }

      id = R.id.tv_label_merchant_key;
      TextView tvLabelMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMerchantKey == null) {
        break missingId;
      }

      // The root is cast only on success; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new ViewItemMerchantKeySettingBinding((ConstraintLayout) rootView, merchantKeyText,
          terminalIdText, tiMerchantKey, tiTerminalId, tvLabelMerchantKey);
    }
    // Looks up the failed id's resource name so the exception text names the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
