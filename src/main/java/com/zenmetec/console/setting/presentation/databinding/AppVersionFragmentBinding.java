package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

/**
 * Binds R.layout.app_version_fragment.
 */
public final class AppVersionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLabelCopyright;

  @NonNull
  public final TextView tvLabelVersion;

  private AppVersionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvLabelCopyright, @NonNull TextView tvLabelVersion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLabelCopyright = tvLabelCopyright;
    this.tvLabelVersion = tvLabelVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.app_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_label_copyright;
      TextView tvLabelCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCopyright == null) {
        break missingId;
      }

      id = R.id.tv_label_version;
      TextView tvLabelVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AppVersionFragmentBinding((ConstraintLayout) rootView, ivClose, tvLabelCopyright, tvLabelVersion);
    }
    // Example: if tv_label_copyright is missing, iv_close was found, id holds
    // R.id.tv_label_copyright, and tv_label_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

