/*
 * Binds the views of printer_selector_bottom_sheet_small, whose root is a FrameLayout, to typed
 * fields. Here innerBottomSheet is a child found by lookup rather than the root. Both inflate
 * overloads end in bind, which checks the eight child ids in field order. It either builds the
 * immutable holder or throws, naming the first id that is absent. The public root field and
 * getRoot return the same view.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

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

import com.zenmetec.console.onboarding.presentation.R;

public final class PrinterSelectorBottomSheetSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ConstraintLayout innerBottomSheet;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final LinearLayout titleAndSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private PrinterSelectorBottomSheetSmallBinding(@NonNull FrameLayout rootView,
      @NonNull View headerLine, @NonNull ConstraintLayout innerBottomSheet,
      @NonNull ImageView ivBaselineBottomSheet, @NonNull ImageView ivCloseSheet,
      @NonNull FrameLayout root, @NonNull RecyclerView rvOptions,
      @NonNull LinearLayout titleAndSubtitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.innerBottomSheet = innerBottomSheet;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.root = root;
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

  @NonNull
  public static PrinterSelectorBottomSheetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterSelectorBottomSheetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false. The
    // addView below does the attaching, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.printer_selector_bottom_sheet_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSelectorBottomSheetSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so after a break id is the first absent view. If
    // header_line, inner_bottom_sheet and both image views exist but rv_options does not, the
    // message names rv_options and the remaining three ids are skipped.
    missingId: {
      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.inner_bottom_sheet;
      // innerBottomSheet is searched among the children here, not taken from the root, so a layout
      // lacking it fails before the image views are checked.
      ConstraintLayout innerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (innerBottomSheet == null) {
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

      // root is the passed view itself, cast to FrameLayout. A root of a different type throws
      // ClassCastException here, after four lookups have succeeded.
      FrameLayout root = (FrameLayout) rootView;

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

      // Reached only after all eight lookups found a view, so every @NonNull field is set.
      return new PrinterSelectorBottomSheetSmallBinding((FrameLayout) rootView, headerLine,
          innerBottomSheet, ivBaselineBottomSheet, ivCloseSheet, root, rvOptions, titleAndSubtitle,
          tvSubtitle, tvTitle);
    }
    // The numeric id becomes its resource name for the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
