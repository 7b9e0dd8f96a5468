/*
 * Gives the privacy policy screen typed access to its back image, WebView and label under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which resolves
 * each view by id and fails at once if one is absent. Renaming or deleting one of these ids in the
 * layout therefore breaks here rather than at first use.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

/**
 * Binds R.layout.activity_privacy_policy.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final WebView privacyPolicyWebview;

  @NonNull
  public final TextView tvConsoleFeaturesLabel;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoBack, @NonNull WebView privacyPolicyWebview, @NonNull TextView tvConsoleFeaturesLabel) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.privacyPolicyWebview = privacyPolicyWebview;
    this.tvConsoleFeaturesLabel = tvConsoleFeaturesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the lookup that failed; if every lookup succeeds, the return
    // inside the block is reached.
    missingId: {
      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.privacy_policy_webview;
      WebView privacyPolicyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWebview == null) {
        break missingId;
      }

      id = R.id.tv_console_features_label;
      TextView tvConsoleFeaturesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsoleFeaturesLabel == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root throws ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, ivGoBack, privacyPolicyWebview, tvConsoleFeaturesLabel);
    }
    // Example: if only the WebView is missing, id is R.id.privacy_policy_webview and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

