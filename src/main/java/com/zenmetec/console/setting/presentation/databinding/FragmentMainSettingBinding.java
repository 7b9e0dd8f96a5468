/*
 * Binds the fragment_main_setting layout to two ComposeViews and a RecyclerView. inflate loads the
 * layout, optionally attaches it, and calls bind, which finds the three views by id in a fixed
 * order and only then builds the binding. A missing view ends in a NullPointerException naming the
 * first id that failed, and a root that is not a ConstraintLayout ends in a ClassCastException.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

/**
 * A view binding class for the layout: R.layout.fragment_main_setting
 */
public final class FragmentMainSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its rv prefix this is a ComposeView, so its content is set with Compose, not with a
   * RecyclerView adapter.
   */
  @NonNull
  public final ComposeView rvSettingsSection;

  /**
   * The binding attaches nothing to this list; its adapter and data come from the caller.
   */
  @NonNull
  public final RecyclerView rvSettingsSectionList;

  @NonNull
  public final ComposeView settingsAppBar;

  private FragmentMainSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView rvSettingsSection, @NonNull RecyclerView rvSettingsSectionList,
      @NonNull ComposeView settingsAppBar) {
    this.rootView = rootView;
    this.rvSettingsSection = rvSettingsSection;
    this.rvSettingsSectionList = rvSettingsSectionList;
    this.settingsAppBar = settingsAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the error: with both rv_settings_section and settings_app_bar
      // missing, the message names rv_settings_section.
      id = R.id.rv_settings_section;
      ComposeView rvSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsSection == null) {
        break missingId;
      }

      id = R.id.rv_settings_section_list;
      RecyclerView rvSettingsSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsSectionList == null) {
        break missingId;
      }

      id = R.id.settings_app_bar;
      ComposeView settingsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast can still throw
      // ClassCastException.
      return new FragmentMainSettingBinding((ConstraintLayout) rootView, rvSettingsSection,
          rvSettingsSectionList, settingsAppBar);
    }
    // Turns the failed id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
