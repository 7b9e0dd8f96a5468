/*
 * Turns the console feature settings layout into an object holding typed references to its root
 * constraint layout and six children: two ComposeView hosts, a progress container, an overlay, a
 * progress bar and a constraint Group. inflate inflates the layout resource and passes its root to
 * bind. bind looks each id up in a fixed order and throws naming the first one missing; otherwise
 * it calls the private constructor. The class only holds these references and sets no content or
 * visibility itself.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class FragmentSettingConsoleFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView host. This class puts no content into it.
   */
  @NonNull
  public final ComposeView consoleFeaturesToolbar;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final View loadingOverlay;

  /**
   * A constraint-layout Group, which sets the visibility of the views it references. This class
   * never changes it.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a ComposeView host. Like the toolbar, it gets no content from this class.
   */
  @NonNull
  public final ComposeView rvConsoleFeaturesOptions;

  private FragmentSettingConsoleFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView consoleFeaturesToolbar, @NonNull FrameLayout flProgressContainer,
      @NonNull View loadingOverlay, @NonNull Group loadingState, @NonNull ProgressBar progressBar,
      @NonNull ComposeView rvConsoleFeaturesOptions) {
    this.rootView = rootView;
    this.consoleFeaturesToolbar = consoleFeaturesToolbar;
    this.flProgressContainer = flProgressContainer;
    this.loadingOverlay = loadingOverlay;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.rvConsoleFeaturesOptions = rvConsoleFeaturesOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingConsoleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingConsoleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. The parent only provides layout
    // params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_console_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingConsoleFeatureBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the failure message can name it.
    int id;
    // A break jumps past the return to the throw. The binding is built only if all six lookups
    // succeed.
    missingId: {
      id = R.id.console_features_toolbar;
      ComposeView consoleFeaturesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consoleFeaturesToolbar == null) {
        break missingId;
      }

      id = R.id.fl_progress_container;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_state;
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_console_features_options;
      ComposeView rvConsoleFeaturesOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvConsoleFeaturesOptions == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentSettingConsoleFeatureBinding((ConstraintLayout) rootView,
          consoleFeaturesToolbar, flProgressContainer, loadingOverlay, loadingState, progressBar,
          rvConsoleFeaturesOptions);
    }
    // Example: if loading_state is absent, the first three lookups succeed, id holds
    // R.id.loading_state, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
