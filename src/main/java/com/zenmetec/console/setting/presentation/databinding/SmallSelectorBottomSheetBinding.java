/*
 * Holds typed references to the views of the small_selector_bottom_sheet layout, whose root is a
 * FrameLayout. Both inflate overloads build that layout and pass its root to bind. bind looks up
 * every required child by id and stops at the first one that is absent; if all are present it
 * passes them to the private constructor. Each field is final and set once, so getRoot and the
 * public fields always return the views that bind found.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.setting.presentation.R;

public final class SmallSelectorBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout baseBottomSheetLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnPrintTestReceipt;

  @NonNull
  public final LinearLayout confirmButtonLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final LinearLayout printTestButtonLayout;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final LinearLayout titleAndSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private SmallSelectorBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout baseBottomSheetLayout, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnPrintTestReceipt, @NonNull LinearLayout confirmButtonLayout,
      @NonNull View headerLine, @NonNull ImageView ivBaselineBottomSheet,
      @NonNull ImageView ivCloseSheet, @NonNull LinearLayout printTestButtonLayout,
      @NonNull RecyclerView rvOptions, @NonNull LinearLayout titleAndSubtitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseBottomSheetLayout = baseBottomSheetLayout;
    this.btnConfirm = btnConfirm;
    this.btnPrintTestReceipt = btnPrintTestReceipt;
    this.confirmButtonLayout = confirmButtonLayout;
    this.headerLine = headerLine;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.printTestButtonLayout = printTestButtonLayout;
    this.rvOptions = rvOptions;
    this.titleAndSubtitle = titleAndSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes get no LayoutParams from a
   * container and the view is attached nowhere.
   */
  @NonNull
  public static SmallSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so that the inflater returns the layout's own root, which bind
   * needs, rather than parent; a non-null parent still supplies matching LayoutParams. Attaching
   * is done by hand afterwards, so attachToParent true needs a non-null parent or addView throws.
   */
  @NonNull
  public static SmallSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but that root must be a FrameLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static SmallSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if btn_print_test_receipt is absent, the third check breaks and rv_options and
    // the later ids are never looked up.
    missingId: {
      id = R.id.baseBottomSheetLayout;
      ConstraintLayout baseBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_print_test_receipt;
      MaterialButton btnPrintTestReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintTestReceipt == null) {
        break missingId;
      }

      id = R.id.confirm_button_layout;
      LinearLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet;
      ImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      ImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.print_test_button_layout;
      LinearLayout printTestButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (printTestButtonLayout == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.title_and_subtitle;
      LinearLayout titleAndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleAndSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast comes after them, so a wrong root
      // type is reported only when every child was found.
      return new SmallSelectorBottomSheetBinding((FrameLayout) rootView, baseBottomSheetLayout,
          btnConfirm, btnPrintTestReceipt, confirmButtonLayout, headerLine, ivBaselineBottomSheet,
          ivCloseSheet, printTestButtonLayout, rvOptions, titleAndSubtitle, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
