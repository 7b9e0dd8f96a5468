/*
 * Binds the download_report_extensions layout to typed fields: a ConstraintLayout holding two text
 * views, an icon and a circular progress bar. inflate builds the tree, optionally attaches it, and
 * passes it to bind, which looks up the four children in order and builds the binding only if none
 * is missing. A missing child ends in a NullPointerException carrying that child's resource name.
 */
package com.zenmetec.console.report.presentation.databinding;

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

import com.zenmetec.console.report.presentation.R;

public final class DownloadReportExtensionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView downloadWith;

  @NonNull
  public final AppCompatTextView extensions;

  @NonNull
  public final AppCompatImageView icon;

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
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // explicit addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.download_report_extensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadReportExtensionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The icon id is also used by other layouts in this package, but the lookup is scoped to
      // rootView's descendants, so only this tree's icon is found.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // bind only checks that a view with this id exists; the assignment to a ProgressBar local
      // would fail with ClassCastException if the view were of another type.
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      return new DownloadReportExtensionsBinding((ConstraintLayout) rootView, downloadWith,
          extensions, icon, progressCircular);
    }
    // Reached only via break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
