/*
 * Gives typed access to the views of the order settings screen, so callers read each child from a
 * field instead of looking it up by ID. Both inflate overloads inflate the layout and pass its
 * root to bind. A caller that already holds an inflated view can call bind directly. bind looks up
 * every child in a fixed order and wraps the included loading view in its own binding before
 * building the instance. If a child is missing, bind throws and names the first missing resource,
 * so a returned binding has all eleven children set.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentOrderSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatSpinner orderSpinner;

  @NonNull
  public final MaterialToolbar settingsAppBar;

  @NonNull
  public final SwitchCompat swOrderStatus;

  @NonNull
  public final TextView tvOrderTypeTitle;

  @NonNull
  public final TextView tvPauseTitle;

  @NonNull
  public final TextView tvSyncSettings;

  /**
   * A nested binding rather than a plain View. bind creates it by calling ViewLoadingBinding.bind
   * on the child it finds under view_loading.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes in.
   */
  private FragmentOrderSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSaveSettings,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatSpinner orderSpinner, @NonNull MaterialToolbar settingsAppBar,
      @NonNull SwitchCompat swOrderStatus, @NonNull TextView tvOrderTypeTitle,
      @NonNull TextView tvPauseTitle, @NonNull TextView tvSyncSettings,
      @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveSettings = btnSaveSettings;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.orderSpinner = orderSpinner;
    this.settingsAppBar = settingsAppBar;
    this.swOrderStatus = swOrderStatus;
    this.tvOrderTypeTitle = tvOrderTypeTitle;
    this.tvPauseTitle = tvPauseTitle;
    this.tvSyncSettings = tvSyncSettings;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params here, and the view is added by the next step, only when asked.
    View root = inflater.inflate(R.layout.fragment_order_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null, the break
    // leaves id holding that view's ID for the message after the block. Lookups run in order and
    // stop at the first missing view. For example, if appBarLayout is found but btn_save_settings
    // is absent, id ends as R.id.btn_save_settings and the exception names that resource.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under rootView carries the ID, which sends
      // control to the error path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_settings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.order_spinner;
      AppCompatSpinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
        break missingId;
      }

      id = R.id.settings_app_bar;
      MaterialToolbar settingsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppBar == null) {
        break missingId;
      }

      id = R.id.sw_order_status;
      SwitchCompat swOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (swOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type_title;
      TextView tvOrderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pause_title;
      TextView tvPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sync_settings;
      TextView tvSyncSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSettings == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which applies its own checks to its
      // children.
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentOrderSettingsBinding((ConstraintLayout) rootView, appBarLayout,
          btnSaveSettings, guidelineEnd, guidelineStart, orderSpinner, settingsAppBar,
          swOrderStatus, tvOrderTypeTitle, tvPauseTitle, tvSyncSettings, binding_viewLoading);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
