/*
 * Binds the fragment_setting_app_environment layout to two ComposeViews, one for the toolbar and
 * one for the options. inflate loads the layout, optionally attaches it, and passes the root to
 * bind. bind looks up both views by id, throws a NullPointerException naming the first one
 * missing, and otherwise casts the root to ConstraintLayout and builds the binding.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

/**
 * A view binding class for the layout: R.layout.fragment_setting_app_environment
 */
public final class FragmentSettingAppEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView appEnvironmentToolbar;

  /**
   * A ComposeView despite the rv prefix; its content comes from Compose, not from a RecyclerView
   * adapter.
   */
  @NonNull
  public final ComposeView rvAppEnvironmentOptions;

  private FragmentSettingAppEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView appEnvironmentToolbar, @NonNull ComposeView rvAppEnvironmentOptions) {
    this.rootView = rootView;
    this.appEnvironmentToolbar = appEnvironmentToolbar;
    this.rvAppEnvironmentOptions = rvAppEnvironmentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAppEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAppEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_setting_app_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAppEnvironmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the message names app_environment_toolbar.
      id = R.id.app_environment_toolbar;
      ComposeView appEnvironmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appEnvironmentToolbar == null) {
        break missingId;
      }

      id = R.id.rv_app_environment_options;
      ComposeView rvAppEnvironmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvAppEnvironmentOptions == null) {
        break missingId;
      }

      // The root cast happens only after both views are found, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentSettingAppEnvironmentBinding((ConstraintLayout) rootView,
          appEnvironmentToolbar, rvAppEnvironmentOptions);
    }
    // id is still the id of the lookup that returned null, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
