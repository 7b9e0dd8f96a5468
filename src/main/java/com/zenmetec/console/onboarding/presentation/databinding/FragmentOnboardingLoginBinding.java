/*
 * Binds the views of the fragment_onboarding_login layout to typed fields, so callers reach each
 * child without repeated lookups. Both inflate overloads build the tree from that layout resource
 * and pass its root to bind. bind finds fifteen required children by id and hands them, with the
 * root, to the private constructor. A binding therefore exists only when every child was found,
 * and each instance refers to exactly one inflated tree.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.component.ui.ZenmeTecTab;
import com.zenmetec.console.onboarding.presentation.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so a binding never
 * switches to another tree.
 */
public final class FragmentOnboardingLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the root, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ImageView icLanguageDropdown;

  @NonNull
  public final ImageView icLanguageIcon;

  @NonNull
  public final ZenmeTecTab loginTabs;

  @NonNull
  public final View orangeAccent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout regionDropDown;

  @NonNull
  public final TextInputEditText regionDropDownText;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final TextView tvLabelRegion;

  @NonNull
  public final TextView tvPrinterConsoleSubtitle;

  @NonNull
  public final TextView tvPrinterConsoleTitle;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final ViewPager2 vpLogin;

  private FragmentOnboardingLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull FrameLayout buttonLayout,
      @NonNull ImageView icLanguageDropdown, @NonNull ImageView icLanguageIcon,
      @NonNull ZenmeTecTab loginTabs, @NonNull View orangeAccent, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout regionDropDown, @NonNull TextInputEditText regionDropDownText,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull TextView tvLabelRegion,
      @NonNull TextView tvPrinterConsoleSubtitle, @NonNull TextView tvPrinterConsoleTitle,
      @NonNull TextView tvSelectedLanguage, @NonNull ViewPager2 vpLogin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
    this.icLanguageDropdown = icLanguageDropdown;
    this.icLanguageIcon = icLanguageIcon;
    this.loginTabs = loginTabs;
    this.orangeAccent = orangeAccent;
    this.progressBar = progressBar;
    this.regionDropDown = regionDropDown;
    this.regionDropDownText = regionDropDownText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLabelRegion = tvLabelRegion;
    this.tvPrinterConsoleSubtitle = tvPrinterConsoleSubtitle;
    this.tvPrinterConsoleTitle = tvPrinterConsoleTitle;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.vpLogin = vpLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because attaching here
    // would make the inflater return the parent rather than the layout's own root. The parent is
    // still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_onboarding_login, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return with id still holding the id that failed. Only a
    // run in which all fifteen lookups succeed reaches the constructor. If btn_confirm is found
    // but button_layout is not, the break leaves id equal to R.id.button_layout, and the later
    // lines name that resource.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment. A
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_layout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ic_language_dropdown;
      ImageView icLanguageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icLanguageDropdown == null) {
        break missingId;
      }

      id = R.id.ic_language_icon;
      ImageView icLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (icLanguageIcon == null) {
        break missingId;
      }

      id = R.id.login_tabs;
      ZenmeTecTab loginTabs = ViewBindings.findChildViewById(rootView, id);
      if (loginTabs == null) {
        break missingId;
      }

      id = R.id.orangeAccent;
      View orangeAccent = ViewBindings.findChildViewById(rootView, id);
      if (orangeAccent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region_drop_down;
      TextInputLayout regionDropDown = ViewBindings.findChildViewById(rootView, id);
      if (regionDropDown == null) {
        break missingId;
      }

      id = R.id.region_drop_down_text;
      TextInputEditText regionDropDownText = ViewBindings.findChildViewById(rootView, id);
      if (regionDropDownText == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_region;
      TextView tvLabelRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegion == null) {
        break missingId;
      }

      id = R.id.tv_printer_console_subtitle;
      TextView tvPrinterConsoleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterConsoleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_printer_console_title;
      TextView tvPrinterConsoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterConsoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.vp_login;
      ViewPager2 vpLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is some other kind of view,
      // even when every child was found.
      return new FragmentOnboardingLoginBinding((ConstraintLayout) rootView, btnConfirm,
          buttonLayout, icLanguageDropdown, icLanguageIcon, loginTabs, orangeAccent, progressBar,
          regionDropDown, regionDropDownText, tvErrorMessage, tvLabelRegion,
          tvPrinterConsoleSubtitle, tvPrinterConsoleTitle, tvSelectedLanguage, vpLogin);
    }
    // Turns the numeric id into its full resource name, in the form package:id/button_layout, so
    // the message names the absent view. When several views are absent, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
