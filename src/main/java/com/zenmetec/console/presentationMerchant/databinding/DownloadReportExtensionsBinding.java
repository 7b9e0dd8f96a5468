/*
 * Binds the download_report_extensions layout, a ConstraintLayout root holding two text views, an
 * icon and a circular ProgressBar, to typed fields. inflate inflates the layout and forwards the
 * root to bind. bind looks up each child by id in a fixed order, fails on the first one absent,
 * and otherwise returns a binding whose fields are all non-null.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.presentationMerchant.R;

public final class DownloadReportExtensionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView downloadWith;

  @NonNull
  public final AppCompatTextView extensions;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as the framework ProgressBar, not an AndroidX widget like the other children.
   */
  @NonNull
  public final ProgressBar progressCircular;

  private DownloadReportExtensionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView downloadWith, @NonNull AppCompatTextView extensions,
      @NonNull AppCompatImageView icon, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.downloadWith = downloadWith;
    this.extensions = extensions;
    this.icon = icon;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadReportExtensionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadReportExtensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards returns this layout's own root while
    // still using parent for layout parameters. attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.download_report_extensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadReportExtensionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is download_with, extensions, icon, progress_circular. A missing extensions view,
    // for example, stops the search before icon and progress_circular are examined, so only the
    // first gap is ever reported.
    missingId: {
      id = R.id.download_with;
      AppCompatTextView downloadWith = ViewBindings.findChildViewById(rootView, id);
      if (downloadWith == null) {
        break missingId;
      }

      id = R.id.extensions;
      AppCompatTextView extensions = ViewBindings.findChildViewById(rootView, id);
      if (extensions == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      return new DownloadReportExtensionsBinding((ConstraintLayout) rootView, downloadWith,
          extensions, icon, progressCircular);
    }
    // The resource name, rather than the numeric id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
