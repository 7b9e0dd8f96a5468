/*
 * Binds the views of the language_epson_bottom_sheet layout, whose root is a FrameLayout, to typed
 * fields so callers need no findViewById calls. Both inflate overloads end in bind. bind looks up
 * each required child by id in field order, then either builds the immutable holder or throws,
 * naming the first id it could not find. The public root field and getRoot both return the view
 * passed to bind.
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

public final class LanguageEpsonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetInternal;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final LinearLayout titleAndSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LanguageEpsonBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomSheetInternal, @NonNull ImageView ivBaselineBottomSheet,
      @NonNull ImageView ivCloseSheet, @NonNull FrameLayout root,
      @NonNull RecyclerView rvCountries, @NonNull LinearLayout titleAndSubtitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetInternal = bottomSheetInternal;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.root = root;
    this.rvCountries = rvCountries;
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
  public static LanguageEpsonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the resulting tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageEpsonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The addView below
    // does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.language_epson_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageEpsonBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the first missing view. For example, if bottom_sheet_internal is found but
    // iv_baseline_bottom_sheet is not, the error names iv_baseline_bottom_sheet and the later ids
    // are never checked.
    missingId: {
      id = R.id.bottom_sheet_internal;
      ConstraintLayout bottomSheetInternal = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInternal == null) {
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

      // The root field is the passed view itself, cast rather than looked up. A root that is not a
      // FrameLayout throws ClassCastException here, but only after the first three lookups have
      // succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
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

      // Reached only when every lookup returned a view, so none of the @NonNull fields is null.
      return new LanguageEpsonBottomSheetBinding((FrameLayout) rootView, bottomSheetInternal,
          ivBaselineBottomSheet, ivCloseSheet, root, rvCountries, titleAndSubtitle, tvSubtitle,
          tvTitle);
    }
    // The numeric id is turned into its package-qualified resource name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
