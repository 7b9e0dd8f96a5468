/*
 * Binds the views of the countries_bottom_sheet layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind finds each required child by id and either builds an instance
 * holding all of them or throws, naming the first one it could not find. Each field is set once in
 * the private constructor, so a caller only ever holds a fully bound instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.onboarding.presentation.R;

public final class CountriesBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot with the narrower FrameLayout
   * return type.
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
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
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

  private CountriesBottomSheetBinding(@NonNull FrameLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CountriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.countries_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesBottomSheetBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the id of the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so only a complete
    // set of views reaches the return. The label and the String below share a name without
    // clashing because Java keeps labels apart from variables.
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

      // A root that is not a FrameLayout throws ClassCastException here, and only after the first
      // three lookups have passed.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.search_country_text;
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

      return new CountriesBottomSheetBinding((FrameLayout) rootView, bottomSheetInternal,
          ivBaselineBottomSheet, ivCloseSheet, root, rvCountries, searchCountryText,
          tiSearchCountry, tvSelectCountryTitle);
    }
    // Only the first missing view is reported. Example: if rv_countries is absent, the three
    // earlier views are found, id becomes R.id.rv_countries, and the message ends with its full
    // resource name in package:id/rv_countries form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
