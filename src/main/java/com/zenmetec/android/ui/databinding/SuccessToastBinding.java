/*
 * Binds the success toast layout, whose only required child is a single TextBody view. inflate
 * builds the tree, and bind looks up that one view, throwing with its resource name if it is
 * absent.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;
import com.zenmetec.console.component.ui.textview.TextBody;

public final class SuccessToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextBody toastText;

  private SuccessToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextBody toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the toast's own root is bound; passing true to inflate would hand
    // back the parent instead.
    View root = inflater.inflate(R.layout.success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessToastBinding bind(@NonNull View rootView) {
    int id = R.id.toastText;
    TextBody toastText = ViewBindings.findChildViewById(rootView, id);
    // With a single child, a failure can only be toastText, so the error is raised inline without
    // a labeled block.
    if (toastText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the toast layout's root is a ConstraintLayout; otherwise this cast throws
    // ClassCastException.
    return new SuccessToastBinding((ConstraintLayout) rootView, toastText);
  }
}
