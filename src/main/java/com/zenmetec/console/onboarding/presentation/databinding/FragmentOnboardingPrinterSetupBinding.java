/*
 * Binds the views of the fragment_onboarding_printer_setup layout to typed fields for the printer
 * setup screen. The two inflate overloads build the tree from that layout and pass its root to
 * bind, the single point where instances are made. bind looks up thirty-two required children by
 * id in a fixed order and stops at the first that is absent, reporting it by resource name. Only
 * when all are present does the private constructor store them alongside the root. Callers then
 * read the public final fields directly, and getRoot hands back the root for placing in a
 * hierarchy.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.component.ui.TabsPageIndicator;
import com.zenmetec.console.onboarding.presentation.R;

/**
 * Immutable: every reference is final and assigned once, so a binding stays tied to the tree it
 * was built from.
 */
public final class FragmentOnboardingPrinterSetupBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root in bind, so the layout's top element must be a
   * ConstraintLayout, or construction fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Containers such as this are held as ConstraintLayout. The lookup casts to that class, so the
   * view carrying this id must be a ConstraintLayout or one of its subclasses.
   */
  @NonNull
  public final ConstraintLayout bluetoothAddressLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ConstraintLayout epsonLanguage;

  /**
   * The text fields and the TextInputLayout fields further down are separate views with separate
   * ids, and each is looked up and required on its own.
   */
  @NonNull
  public final TextInputEditText epsonLanguageDropdownText;

  @NonNull
  public final ConstraintLayout ipAddressLayout;

  @NonNull
  public final TextInputEditText ipAddressText;

  @NonNull
  public final ConstraintLayout ipPortLayout;

  @NonNull
  public final TextInputEditText ipPortText;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final ImageView ivInfoButtonPrinterEpson;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as the project's TabsPageIndicator class, so the view with id pageIndicator must be of
   * that class for the lookup cast to succeed.
   */
  @NonNull
  public final TabsPageIndicator pageIndicator;

  @NonNull
  public final TextInputEditText printerDropdownText;

  @NonNull
  public final ConstraintLayout printerLayout;

  @NonNull
  public final ConstraintLayout serialNumberLayout;

  @NonNull
  public final TextInputEditText serialNumberText;

  @NonNull
  public final TextInputLayout tiEpsonLanguageDropdown;

  @NonNull
  public final TextInputLayout tiIpAddress;

  @NonNull
  public final TextInputLayout tiIpPort;

  @NonNull
  public final TextInputLayout tiPrinterDropdown;

  @NonNull
  public final TextInputLayout tiSerialNumber;

  @NonNull
  public final TextView tvBluetoothAddress;

  @NonNull
  public final TextView tvEpsonLanguageLabel;

  @NonNull
  public final TextView tvLabelIpAddress;

  @NonNull
  public final TextView tvLabelIpPort;

  @NonNull
  public final TextView tvLabelSerialNumber;

  @NonNull
  public final TextView tvPairedTo;

  @NonNull
  public final TextView tvPrinterLabel;

  @NonNull
  public final TextView tvQuickSetupPrinterSubtitle;

  @NonNull
  public final TextView tvQuickSetupPrinterTitle;

  /**
   * Private, with one parameter per stored view plus the root; only bind calls it, and only after
   * every argument has passed its null check. Adding a view means keeping the parameter list, the
   * field list and the argument list in bind in the same order.
   */
  private FragmentOnboardingPrinterSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bluetoothAddressLayout, @NonNull MaterialButton btnConfirm,
      @NonNull FrameLayout buttonLayout, @NonNull ConstraintLayout epsonLanguage,
      @NonNull TextInputEditText epsonLanguageDropdownText,
      @NonNull ConstraintLayout ipAddressLayout, @NonNull TextInputEditText ipAddressText,
      @NonNull ConstraintLayout ipPortLayout, @NonNull TextInputEditText ipPortText,
      @NonNull ImageView ivBluetooth, @NonNull ImageView ivInfoButton,
      @NonNull ImageView ivInfoButtonPrinterEpson, @NonNull ImageView ivMore,
      @NonNull TabsPageIndicator pageIndicator, @NonNull TextInputEditText printerDropdownText,
      @NonNull ConstraintLayout printerLayout, @NonNull ConstraintLayout serialNumberLayout,
      @NonNull TextInputEditText serialNumberText,
      @NonNull TextInputLayout tiEpsonLanguageDropdown, @NonNull TextInputLayout tiIpAddress,
      @NonNull TextInputLayout tiIpPort, @NonNull TextInputLayout tiPrinterDropdown,
      @NonNull TextInputLayout tiSerialNumber, @NonNull TextView tvBluetoothAddress,
      @NonNull TextView tvEpsonLanguageLabel, @NonNull TextView tvLabelIpAddress,
      @NonNull TextView tvLabelIpPort, @NonNull TextView tvLabelSerialNumber,
      @NonNull TextView tvPairedTo, @NonNull TextView tvPrinterLabel,
      @NonNull TextView tvQuickSetupPrinterSubtitle, @NonNull TextView tvQuickSetupPrinterTitle) {
    this.rootView = rootView;
    this.bluetoothAddressLayout = bluetoothAddressLayout;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
    this.epsonLanguage = epsonLanguage;
    this.epsonLanguageDropdownText = epsonLanguageDropdownText;
    this.ipAddressLayout = ipAddressLayout;
    this.ipAddressText = ipAddressText;
    this.ipPortLayout = ipPortLayout;
    this.ipPortText = ipPortText;
    this.ivBluetooth = ivBluetooth;
    this.ivInfoButton = ivInfoButton;
    this.ivInfoButtonPrinterEpson = ivInfoButtonPrinterEpson;
    this.ivMore = ivMore;
    this.pageIndicator = pageIndicator;
    this.printerDropdownText = printerDropdownText;
    this.printerLayout = printerLayout;
    this.serialNumberLayout = serialNumberLayout;
    this.serialNumberText = serialNumberText;
    this.tiEpsonLanguageDropdown = tiEpsonLanguageDropdown;
    this.tiIpAddress = tiIpAddress;
    this.tiIpPort = tiIpPort;
    this.tiPrinterDropdown = tiPrinterDropdown;
    this.tiSerialNumber = tiSerialNumber;
    this.tvBluetoothAddress = tvBluetoothAddress;
    this.tvEpsonLanguageLabel = tvEpsonLanguageLabel;
    this.tvLabelIpAddress = tvLabelIpAddress;
    this.tvLabelIpPort = tvLabelIpPort;
    this.tvLabelSerialNumber = tvLabelSerialNumber;
    this.tvPairedTo = tvPairedTo;
    this.tvPrinterLabel = tvPrinterLabel;
    this.tvQuickSetupPrinterSubtitle = tvQuickSetupPrinterSubtitle;
    this.tvQuickSetupPrinterTitle = tvQuickSetupPrinterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPrinterSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPrinterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout's own root, which bind needs; the
    // parent is still supplied so the root gets layout parameters matching that container.
    View root = inflater.inflate(R.layout.fragment_onboarding_printer_setup, parent, false);
    // A true flag with a null parent throws NullPointerException on this addView call, so callers
    // that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPrinterSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The block ends only through the final return or a break. Each break leaves id set to the id
    // that was just tried, so the code after the block always names the lookup that failed.
    // Lookups run in the order of the field names. That order decides which view is reported when
    // several are absent, not whether binding succeeds.
    missingId: {
      id = R.id.bluetooth_address_layout;
      // findChildViewById is generic: the cast to ConstraintLayout is applied at this assignment.
      // A view with this id but an unrelated class throws ClassCastException rather than reaching
      // the break.
      ConstraintLayout bluetoothAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothAddressLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_layout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The epson_language container and its dropdown text below are separate required views. Both
      // must be present in the layout even if the screen hides one of them at runtime.
      id = R.id.epson_language;
      ConstraintLayout epsonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (epsonLanguage == null) {
        break missingId;
      }

      id = R.id.epson_language_dropdown_text;
      TextInputEditText epsonLanguageDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (epsonLanguageDropdownText == null) {
        break missingId;
      }

      id = R.id.ip_address_layout;
      ConstraintLayout ipAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressLayout == null) {
        break missingId;
      }

      // The IP address, port and serial number groups each need three views: a container, an edit
      // text and the TextInputLayout looked up later. Losing any one of them stops the binding.
      id = R.id.ip_address_text;
      TextInputEditText ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.ip_port_layout;
      ConstraintLayout ipPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipPortLayout == null) {
        break missingId;
      }

      id = R.id.ip_port_text;
      TextInputEditText ipPortText = ViewBindings.findChildViewById(rootView, id);
      if (ipPortText == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_info_button;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.iv_info_button_printer_epson;
      ImageView ivInfoButtonPrinterEpson = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButtonPrinterEpson == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike most ids here, so R.id.pageIndicator must match
      // the layout's spelling exactly.
      id = R.id.pageIndicator;
      TabsPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.printer_dropdown_text;
      TextInputEditText printerDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (printerDropdownText == null) {
        break missingId;
      }

      id = R.id.printer_layout;
      ConstraintLayout printerLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerLayout == null) {
        break missingId;
      }

      id = R.id.serial_number_layout;
      ConstraintLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.serial_number_text;
      TextInputEditText serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      // From here the five TextInputLayout lookups run. They are checked after all the edit texts,
      // so a layout missing both an edit text and its TextInputLayout reports the edit text.
      id = R.id.ti_epson_language_dropdown;
      TextInputLayout tiEpsonLanguageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tiEpsonLanguageDropdown == null) {
        break missingId;
      }

      id = R.id.ti_ip_address;
      TextInputLayout tiIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiIpAddress == null) {
        break missingId;
      }

      id = R.id.ti_ip_port;
      TextInputLayout tiIpPort = ViewBindings.findChildViewById(rootView, id);
      if (tiIpPort == null) {
        break missingId;
      }

      id = R.id.ti_printer_dropdown;
      TextInputLayout tiPrinterDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tiPrinterDropdown == null) {
        break missingId;
      }

      id = R.id.ti_serial_number;
      TextInputLayout tiSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiSerialNumber == null) {
        break missingId;
      }

      // The remaining lookups are the plain TextView labels and titles. Each of them is required
      // in the same way as the input views above.
      id = R.id.tv_bluetooth_address;
      TextView tvBluetoothAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothAddress == null) {
        break missingId;
      }

      id = R.id.tv_epson_language_label;
      TextView tvEpsonLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEpsonLanguageLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_ip_address;
      TextView tvLabelIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_ip_port;
      TextView tvLabelIpPort = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIpPort == null) {
        break missingId;
      }

      id = R.id.tv_label_serial_number;
      TextView tvLabelSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_paired_to;
      TextView tvPairedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPairedTo == null) {
        break missingId;
      }

      id = R.id.tv_printer_label;
      TextView tvPrinterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterLabel == null) {
        break missingId;
      }

      id = R.id.tv_quick_setup_printer_subtitle;
      TextView tvQuickSetupPrinterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSetupPrinterSubtitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty-two children were found and the code falls
      // through to the constructor call.
      id = R.id.tv_quick_setup_printer_title;
      TextView tvQuickSetupPrinterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSetupPrinterTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentOnboardingPrinterSetupBinding((ConstraintLayout) rootView,
          bluetoothAddressLayout, btnConfirm, buttonLayout, epsonLanguage,
          epsonLanguageDropdownText, ipAddressLayout, ipAddressText, ipPortLayout, ipPortText,
          ivBluetooth, ivInfoButton, ivInfoButtonPrinterEpson, ivMore, pageIndicator,
          printerDropdownText, printerLayout, serialNumberLayout, serialNumberText,
          tiEpsonLanguageDropdown, tiIpAddress, tiIpPort, tiPrinterDropdown, tiSerialNumber,
          tvBluetoothAddress, tvEpsonLanguageLabel, tvLabelIpAddress, tvLabelIpPort,
          tvLabelSerialNumber, tvPairedTo, tvPrinterLabel, tvQuickSetupPrinterSubtitle,
          tvQuickSetupPrinterTitle);
    }
    // Turns the numeric id into its full resource name, for example package:id/ip_port_text when
    // that lookup failed, so the exception message names the absent view. With several views
    // absent, only the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
