/*
 * Holds direct references to the views of the bottom_sheet_setting_qr_preview layout so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout and hand the
 * root to bind, which finds each required child by id and passes all of them to the private
 * constructor. A binding is only built once every lookup succeeds. A missing child ends in a
 * NullPointerException that names its resource, and a root of another class ends in a
 * ClassCastException. The fields are final, so one binding stays tied to the single view tree it
 * was bound to.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.setting.presentation.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the tree through
 * getRoot(); every public field is assigned once in the constructor and never changes.
 */
public final class BottomSheetSettingQrPreviewBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final AppCompatTextView expirationTime;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView instructionContent;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view shows or hides those instruction views together.
   */
  @NonNull
  public final Group instructionGroup;

  @NonNull
  public final AppCompatTextView instructionLabel;

  @NonNull
  public final View instructionSeparator;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheet;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final AppCompatImageView zenmeTecLabel;

  @NonNull
  public final AppCompatTextView tableNumber;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for null
   * before calling here.
   */
  private BottomSheetSettingQrPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull NestedScrollView contentContainer,
      @NonNull AppCompatTextView expirationTime, @NonNull AppCompatTextView footer,
      @NonNull View footerSeparator, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView instructionContent, @NonNull Group instructionGroup,
      @NonNull AppCompatTextView instructionLabel, @NonNull View instructionSeparator,
      @NonNull AppCompatImageView ivBaselineBottomSheet, @NonNull AppCompatImageView qrImage,
      @NonNull View separator, @NonNull AppCompatTextView subheading,
      @NonNull AppCompatImageView zenmeTecLabel, @NonNull AppCompatTextView tableNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentContainer = contentContainer;
    this.expirationTime = expirationTime;
    this.footer = footer;
    this.footerSeparator = footerSeparator;
    this.heading = heading;
    this.instructionContent = instructionContent;
    this.instructionGroup = instructionGroup;
    this.instructionLabel = instructionLabel;
    this.instructionSeparator = instructionSeparator;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.qrImage = qrImage;
    this.separator = separator;
    this.subheading = subheading;
    this.zenmeTecLabel = zenmeTecLabel;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must attach it itself.
   */
  @NonNull
  public static BottomSheetSettingQrPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingQrPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below instead; passing parent still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_setting_qr_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingQrPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the message names the earliest missing id: if both
      // btnConfirm and qrImage are absent, the message names btnConfirm.
      id = R.id.btnConfirm;
      // The result type is taken from the local variable, so a view with this id but another class
      // fails with a ClassCastException here rather than returning null.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.instructionContent;
      AppCompatTextView instructionContent = ViewBindings.findChildViewById(rootView, id);
      if (instructionContent == null) {
        break missingId;
      }

      id = R.id.instructionGroup;
      Group instructionGroup = ViewBindings.findChildViewById(rootView, id);
      if (instructionGroup == null) {
        break missingId;
      }

      id = R.id.instructionLabel;
      AppCompatTextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      id = R.id.instructionSeparator;
      View instructionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (instructionSeparator == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet;
      AppCompatImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      id = R.id.qrImage;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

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

      id = R.id.zenmeTecLabel;
      AppCompatImageView zenmeTecLabel = ViewBindings.findChildViewById(rootView, id);
      if (zenmeTecLabel == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      AppCompatTextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new BottomSheetSettingQrPreviewBinding((ConstraintLayout) rootView, btnConfirm,
          contentContainer, expirationTime, footer, footerSeparator, heading, instructionContent,
          instructionGroup, instructionLabel, instructionSeparator, ivBaselineBottomSheet, qrImage,
          separator, subheading, zenmeTecLabel, tableNumber);
    }
    // Reached only through break, with id still holding the failed lookup; getResourceName gives
    // its package:type/name form for the message and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
