/*
 * Gives direct access to the views of the common_bottom_sheet layout. inflate loads that layout
 * and passes its root to bind, which reuses the root as baseBottomSheetLayout and finds the other
 * views by id in a fixed order. The private constructor is reached only after all of them are
 * found. A missing view makes bind throw a NullPointerException naming the first id that failed,
 * and a root that is not a ConstraintLayout throws ClassCastException before any lookup.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CommonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root returned by getRoot(), not a separate child view.
   */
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

  /**
   * The binding sets up nothing on this list; whatever it shows must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final LinearLayout titleAndSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CommonBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; it must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.common_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is done for this view: the root itself is cast and stored, so a root of another
      // class fails here before any child is checked.
      ConstraintLayout baseBottomSheetLayout = (ConstraintLayout) rootView;

      // Checked in this order, so the exception names the first gap: with both btn_confirm and
      // tv_title missing, the message names btn_confirm.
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

      // The constructor receives the root twice, once as the private root and once as
      // baseBottomSheetLayout.
      return new CommonBottomSheetBinding((ConstraintLayout) rootView, baseBottomSheetLayout,
          btnConfirm, btnPrintTestReceipt, confirmButtonLayout, headerLine, ivBaselineBottomSheet,
          ivCloseSheet, printTestButtonLayout, rvOptions, titleAndSubtitle, tvSubtitle, tvTitle);
    }
    // id still holds the lookup that failed, and its resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
