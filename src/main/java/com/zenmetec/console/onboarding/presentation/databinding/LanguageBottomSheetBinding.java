/*
 * Binds the language choice bottom sheet layout: a CoordinatorLayout root holding a header line, a
 * close icon, a language list, title texts and an update button. Callers get the tree from inflate
 * or wrap an existing one with bind. bind looks up the eight children in a fixed order and throws
 * on the first one missing. A returned binding therefore has every field set.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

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
import com.zenmetec.console.onboarding.presentation.R;

public final class LanguageBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires the view it is given to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateLanguage;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * headerLine is typed as plain View, so its lookup accepts any view class.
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

  private LanguageBottomSheetBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * With no parent, the root carries no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the sheet's own root; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out with id holding that lookup's id; completing all eight lookups
    // returns from inside.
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

      // rvLanguages must be a RecyclerView, or the generic assignment throws ClassCastException
      // before the text views after it are searched.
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

      // Reached only after all eight lookups succeed. The CoordinatorLayout cast is the last check
      // that can fail.
      return new LanguageBottomSheetBinding((CoordinatorLayout) rootView, btnUpdateLanguage,
          buttonLayout, headerLine, ivBaselineBottomSheet, ivCloseSheet, rvLanguages,
          tvChooseLanguageSubtitle, tvChooseLanguageTitle);
    }
    // If every view is present except tv_choose_language_title, the last check breaks and id ends
    // at that title's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
