/*
 * Gives typed access to a CoordinatorLayout-rooted bottom sheet with an update button and its
 * LinearLayout container, a header line, two icons, a RecyclerView and a title and subtitle.
 * inflate inflates the resource and hands it to bind. bind resolves eight children by ID in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first missing ID, so a broken layout fails at bind time rather
 * than later when a field is used.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.setting.presentation.R;

public final class SettingsLanguageBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CoordinatorLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateLanguage;

  /**
   * buttonLayout and btnUpdateLanguage are found separately by ID; nothing here checks that the
   * button is inside that container.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed as plain View, so only View-level members are available without a cast.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvChooseLanguageSubtitle;

  @NonNull
  public final TextView tvChooseLanguageTitle;

  private SettingsLanguageBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnUpdateLanguage, @NonNull LinearLayout buttonLayout,
      @NonNull View headerLine, @NonNull ImageView ivBaselineBottomSheet,
      @NonNull ImageView ivCloseSheet, @NonNull RecyclerView rvLanguages,
      @NonNull TextView tvChooseLanguageSubtitle, @NonNull TextView tvChooseLanguageTitle) {
    this.rootView = rootView;
    this.btnUpdateLanguage = btnUpdateLanguage;
    this.buttonLayout = buttonLayout;
    this.headerLine = headerLine;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.rvLanguages = rvLanguages;
    this.tvChooseLanguageSubtitle = tvChooseLanguageSubtitle;
    this.tvChooseLanguageTitle = tvChooseLanguageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams can be created, so the root's layout_ attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLanguageBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Eight lookups, each setting id first; if both iv_close_sheet and rv_languages were missing,
    // the message would name iv_close_sheet because its check comes earlier.
    missingId: {
      id = R.id.btn_update_language;
      MaterialButton btnUpdateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLanguage == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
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

      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tv_choose_language_subtitle;
      TextView tvChooseLanguageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_language_title;
      TextView tvChooseLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguageTitle == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException
      // even when all eight children were found.
      return new SettingsLanguageBottomSheetBinding((CoordinatorLayout) rootView, btnUpdateLanguage,
          buttonLayout, headerLine, ivBaselineBottomSheet, ivCloseSheet, rvLanguages,
          tvChooseLanguageSubtitle, tvChooseLanguageTitle);
    }
    // Reached only through a break, so id is the resource whose lookup returned null;
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
