/*
 * Gives typed access to a FrameLayout-rooted bottom sheet holding an inner ConstraintLayout, two
 * icons, a search field with its TextInputLayout, a title and a RecyclerView. inflate inflates the
 * resource and delegates to bind. bind resolves seven children by ID, takes the root view itself
 * as the eighth reference, and builds the instance only if none is missing. Otherwise it throws
 * NullPointerException naming the first ID whose lookup failed.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.setting.presentation.R;

public final class SettingsCountriesBottomSheetBinding implements ViewBinding {
  /**
   * The same object is also stored in the public root field, so getRoot() and root return one
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetInternal;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  /**
   * Set from rootView rather than looked up, so it duplicates getRoot() and can never be the
   * missing view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextInputEditText searchCountryText;

  @NonNull
  public final TextInputLayout tiSearchCountry;

  @NonNull
  public final TextView tvSelectCountryTitle;

  private SettingsCountriesBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomSheetInternal, @NonNull ImageView ivBaselineBottomSheet,
      @NonNull ImageView ivCloseSheet, @NonNull FrameLayout root, @NonNull RecyclerView rvCountries,
      @NonNull TextInputEditText searchCountryText, @NonNull TextInputLayout tiSearchCountry,
      @NonNull TextView tvSelectCountryTitle) {
    this.rootView = rootView;
    this.bottomSheetInternal = bottomSheetInternal;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.root = root;
    this.rvCountries = rvCountries;
    this.searchCountryText = searchCountryText;
    this.tiSearchCountry = tiSearchCountry;
    this.tvSelectCountryTitle = tvSelectCountryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCountriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, since no container exists to
    // create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCountriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for LayoutParams; attaching is a separate step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.settings_countries_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCountriesBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order and id is set before each one; if both search_country_text
    // and ti_search_country were missing, the message would name search_country_text because it is
    // checked first.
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

      // No lookup and no break at this step; the cast throws ClassCastException if the layout's
      // root is not a FrameLayout, before the remaining children are checked, while id still holds
      // iv_close_sheet.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.search_country_text;
      // The edit text and its TextInputLayout are found independently by ID, so nothing here
      // checks that one sits inside the other.
      TextInputEditText searchCountryText = ViewBindings.findChildViewById(rootView, id);
      if (searchCountryText == null) {
        break missingId;
      }

      id = R.id.ti_search_country;
      TextInputLayout tiSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (tiSearchCountry == null) {
        break missingId;
      }

      id = R.id.tv_select_country_title;
      TextView tvSelectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new SettingsCountriesBottomSheetBinding((FrameLayout) rootView, bottomSheetInternal,
          ivBaselineBottomSheet, ivCloseSheet, root, rvCountries, searchCountryText,
          tiSearchCountry, tvSelectCountryTitle);
    }
    // Only reachable through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
