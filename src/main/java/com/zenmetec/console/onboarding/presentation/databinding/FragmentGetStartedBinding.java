/*
 * Binds the fragment_get_started layout, which holds eleven required views: the confirm and close
 * controls, a language selector with its label, a ViewPager2, a page indicator image, and a nested
 * group with its own image and two text views. inflate builds the tree from the resource and
 * passes the root to bind. bind looks up each view by id in a fixed order and stops at the first
 * one absent. It then throws naming that id, or returns an instance whose fields all stay fixed
 * for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.onboarding.presentation.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView btnCloseApp;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * A FrameLayout in this layout, while FilledButtonItemBinding binds the same R.id.button_layout
   * as a LinearLayout; each binding searches only under its own root.
   */
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ImageView ivPageIndicator;

  @NonNull
  public final ImageView ivRootedDevice;

  @NonNull
  public final LinearLayout languageSelectorLayout;

  /**
   * A ConstraintLayout nested under the root, itself holding views that are also bound directly
   * below.
   */
  @NonNull
  public final ConstraintLayout rootedScreen;

  @NonNull
  public final TextView tvRootedDeviceAlertDescription;

  @NonNull
  public final TextView tvRootedDeviceAlertTitle;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloseApp, @NonNull MaterialButton btnConfirm,
      @NonNull FrameLayout buttonLayout, @NonNull ImageView ivPageIndicator,
      @NonNull ImageView ivRootedDevice, @NonNull LinearLayout languageSelectorLayout,
      @NonNull ConstraintLayout rootedScreen, @NonNull TextView tvRootedDeviceAlertDescription,
      @NonNull TextView tvRootedDeviceAlertTitle, @NonNull TextView tvSelectedLanguage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCloseApp = btnCloseApp;
    this.btnConfirm = btnConfirm;
    this.buttonLayout = buttonLayout;
    this.ivPageIndicator = ivPageIndicator;
    this.ivRootedDevice = ivRootedDevice;
    this.languageSelectorLayout = languageSelectorLayout;
    this.rootedScreen = rootedScreen;
    this.tvRootedDeviceAlertDescription = tvRootedDeviceAlertDescription;
    this.tvRootedDeviceAlertTitle = tvRootedDeviceAlertTitle;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is added by the explicit addView,
    // so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields, each setting id first so the throw below can name
      // whichever one failed.
      id = R.id.btn_close_app;
      TextView btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_layout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      id = R.id.iv_page_indicator;
      ImageView ivPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator == null) {
        break missingId;
      }

      id = R.id.iv_rooted_device;
      ImageView ivRootedDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRootedDevice == null) {
        break missingId;
      }

      id = R.id.language_selector_layout;
      LinearLayout languageSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorLayout == null) {
        break missingId;
      }

      id = R.id.rooted_screen;
      ConstraintLayout rootedScreen = ViewBindings.findChildViewById(rootView, id);
      if (rootedScreen == null) {
        break missingId;
      }

      id = R.id.tv_rooted_device_alert_description;
      TextView tvRootedDeviceAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRootedDeviceAlertDescription == null) {
        break missingId;
      }

      id = R.id.tv_rooted_device_alert_title;
      TextView tvRootedDeviceAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRootedDeviceAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      // viewPager is checked last, so if it alone is absent, all ten earlier lookups succeed
      // before the throw reports its id.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGetStartedBinding((ConstraintLayout) rootView, btnCloseApp, btnConfirm,
          buttonLayout, ivPageIndicator, ivRootedDevice, languageSelectorLayout, rootedScreen,
          tvRootedDeviceAlertDescription, tvRootedDeviceAlertTitle, tvSelectedLanguage, viewPager);
    }
    // Example: with tv_selected_language missing, the lookups for btn_close_app through
    // tv_rooted_device_alert_title pass, id is left at R.id.tv_selected_language, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
