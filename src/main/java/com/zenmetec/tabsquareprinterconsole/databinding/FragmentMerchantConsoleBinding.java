/*
 * Holds typed references to the app bar, progress bar, toolbar and web view of the
 * fragment_merchant_console layout, whose root is a ConstraintLayout. inflate builds the view tree
 * and hands it to bind. bind looks up each required view by ID and either returns a binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentMerchantConsoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar settingsAppBar;

  @NonNull
  public final WebView webview;

  private FragmentMerchantConsoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar settingsAppBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progress = progress;
    this.settingsAppBar = settingsAppBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false and adding the view afterwards means bind receives
    // the layout's own root; if LayoutInflater attached the view itself, it would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_merchant_console, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantConsoleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, while id still holds the
    // ID that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings_app_bar;
      MaterialToolbar settingsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMerchantConsoleBinding((ConstraintLayout) rootView, appBarLayout,
          progress, settingsAppBar, webview);
    }
    // If the progress lookup failed, getResourceName yields a full name of the form
    // <package>:id/progress, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
