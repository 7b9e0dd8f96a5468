/*
 * Gives typed, non-null access to the ten child views of the bottom_sheet_qr_preview layout and to
 * its NestedScrollView root. The inflate overloads produce the view tree and pass its root to
 * bind, which resolves every id in turn and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.qr.presentation.R;

public final class BottomSheetQrPreviewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as NestedScrollView, the class the cast in bind requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public fields are final and come only from bind's successful lookups, so none is null on a
   * returned binding.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatTextView expirationTime;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheet;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final AppCompatTextView tableNumber;

  private BottomSheetQrPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatTextView expirationTime,
      @NonNull AppCompatTextView footer, @NonNull View footerSeparator,
      @NonNull AppCompatTextView heading, @NonNull AppCompatImageView ivBaselineBottomSheet,
      @NonNull AppCompatImageView qrImage, @NonNull View separator,
      @NonNull AppCompatTextView subheading, @NonNull AppCompatTextView tableNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.expirationTime = expirationTime;
    this.footer = footer;
    this.footerSeparator = footerSeparator;
    this.heading = heading;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.qrImage = qrImage;
    this.separator = separator;
    this.subheading = subheading;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the inflated root; the parent, if any, only
    // shapes the root's layout params. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so a layout missing several ids
    // reports only the earliest one.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.expirationTime;
      AppCompatTextView expirationTime = ViewBindings.findChildViewById(rootView, id);
      if (expirationTime == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerSeparator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The error message uses the resource name iv_baseline_bottom_sheet, not the field name
      // ivBaselineBottomSheet.
      id = R.id.iv_baseline_bottom_sheet;
      AppCompatImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      // Example: without qrImage in the layout, the six lookups above succeed, id is set to
      // R.id.qrImage, and the null check breaks out to the exception naming qrImage.
      id = R.id.qrImage;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // separator and footerSeparator are both typed as plain View, so any view class carrying
      // these ids is accepted.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      AppCompatTextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, even if
      // every child id was found.
      return new BottomSheetQrPreviewBinding((NestedScrollView) rootView, btnConfirm,
          expirationTime, footer, footerSeparator, heading, ivBaselineBottomSheet, qrImage,
          separator, subheading, tableNumber);
    }
    // getResourceName gives the package:id/entry form of the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
