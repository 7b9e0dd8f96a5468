/*
 * Holds typed references to the views of the receipt setup layout. Either inflate path builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and hands all of them to the private constructor. Because bind throws on the first child it
 * cannot find, every instance has all of its fields set. Callers reach the outer ConstraintLayout
 * through getRoot and the children through the public final fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.component.ui.TabsPageIndicator;
import com.zenmetec.console.onboarding.presentation.R;

public final class FragmentOnboardingReceiptSetupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout confirmButtonLayout;

  @NonNull
  public final ImageView ivInfoAutomaticReceipt;

  @NonNull
  public final ImageView ivInfoPrintoutReceipt;

  @NonNull
  public final TabsPageIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout printoutReceiptLayout;

  @NonNull
  public final TextInputEditText receiptTypeDropdownText;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextInputLayout tiReceiptTypeDropdown;

  @NonNull
  public final TextView tvAutomaticPrintReceipt;

  @NonNull
  public final TextView tvPrintoutReceiptLabel;

  @NonNull
  public final TextView tvQuickSetupPrinterSubtitle;

  @NonNull
  public final TextView tvQuickSetupPrinterTitle;

  /**
   * Private, so instances come only from bind after each argument has been checked non-null. It
   * stores the views with no further checks.
   */
  private FragmentOnboardingReceiptSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull FrameLayout confirmButtonLayout,
      @NonNull ImageView ivInfoAutomaticReceipt, @NonNull ImageView ivInfoPrintoutReceipt,
      @NonNull TabsPageIndicator pageIndicator, @NonNull ConstraintLayout printoutReceiptLayout,
      @NonNull TextInputEditText receiptTypeDropdownText, @NonNull SwitchCompat switchCompat,
      @NonNull TextInputLayout tiReceiptTypeDropdown, @NonNull TextView tvAutomaticPrintReceipt,
      @NonNull TextView tvPrintoutReceiptLabel, @NonNull TextView tvQuickSetupPrinterSubtitle,
      @NonNull TextView tvQuickSetupPrinterTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmButtonLayout = confirmButtonLayout;
    this.ivInfoAutomaticReceipt = ivInfoAutomaticReceipt;
    this.ivInfoPrintoutReceipt = ivInfoPrintoutReceipt;
    this.pageIndicator = pageIndicator;
    this.printoutReceiptLayout = printoutReceiptLayout;
    this.receiptTypeDropdownText = receiptTypeDropdownText;
    this.switchCompat = switchCompat;
    this.tiReceiptTypeDropdown = tiReceiptTypeDropdown;
    this.tvAutomaticPrintReceipt = tvAutomaticPrintReceipt;
    this.tvPrintoutReceiptLabel = tvPrintoutReceiptLabel;
    this.tvQuickSetupPrinterSubtitle = tvQuickSetupPrinterSubtitle;
    this.tvQuickSetupPrinterTitle = tvQuickSetupPrinterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOnboardingReceiptSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentOnboardingReceiptSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params while leaving
    // attachment to the explicit addView below. The value returned is therefore the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_receipt_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, because the final step casts
   * it. Any other root type throws ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static FragmentOnboardingReceiptSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's id and skips
    // the return. Finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If btn_confirm is present but confirm_button_layout is
      // absent, the break leaves id at R.id.confirm_button_layout, and only that name is reported.
      id = R.id.confirm_button_layout;
      FrameLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_info_automatic_receipt;
      ImageView ivInfoAutomaticReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoAutomaticReceipt == null) {
        break missingId;
      }

      id = R.id.iv_info_printout_receipt;
      ImageView ivInfoPrintoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPrintoutReceipt == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type, so a view of another class
      // under this id throws ClassCastException at this assignment.
      id = R.id.pageIndicator;
      TabsPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.printout_receipt_layout;
      ConstraintLayout printoutReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (printoutReceiptLayout == null) {
        break missingId;
      }

      id = R.id.receipt_type_dropdown_text;
      TextInputEditText receiptTypeDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (receiptTypeDropdownText == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.ti_receipt_type_dropdown;
      TextInputLayout tiReceiptTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tiReceiptTypeDropdown == null) {
        break missingId;
      }

      id = R.id.tv_automatic_print_receipt;
      TextView tvAutomaticPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticPrintReceipt == null) {
        break missingId;
      }

      id = R.id.tv_printout_receipt_label;
      TextView tvPrintoutReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintoutReceiptLabel == null) {
        break missingId;
      }

      id = R.id.tv_quick_setup_printer_subtitle;
      TextView tvQuickSetupPrinterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSetupPrinterSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_quick_setup_printer_title;
      TextView tvQuickSetupPrinterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSetupPrinterTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what the @NonNull fields rely
      // on.
      return new FragmentOnboardingReceiptSetupBinding((ConstraintLayout) rootView, btnConfirm,
          confirmButtonLayout, ivInfoAutomaticReceipt, ivInfoPrintoutReceipt, pageIndicator,
          printoutReceiptLayout, receiptTypeDropdownText, switchCompat, tiReceiptTypeDropdown,
          tvAutomaticPrintReceipt, tvPrintoutReceiptLabel, tvQuickSetupPrinterSubtitle,
          tvQuickSetupPrinterTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which here ends
    // in id/ followed by the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
