/*
 * Binds the two required child views of the view_bluetooth_title_section_item layout, a progress
 * bar and a label, under a ConstraintLayout root. Callers inflate through either inflate overload
 * or pass an existing root to bind; both end in one null-checked construction of an immutable
 * binding.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class ViewBluetoothTitleSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView txtLabelSection;

  private ViewBluetoothTitleSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull AppCompatTextView txtLabelSection) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.txtLabelSection = txtLabelSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBluetoothTitleSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the returned view is the layout root that bind expects.
   * Attaching happens manually before binding, so attachToParent true with a null parent throws.
   */
  @NonNull
  public static ViewBluetoothTitleSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bluetooth_title_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBluetoothTitleSectionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order: if loadingBar is absent, the message names loadingBar and
    // txtLabelSection is never searched; if only txtLabelSection is absent, the message names
    // txtLabelSection.
    missingId: {
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.txtLabelSection;
      AppCompatTextView txtLabelSection = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelSection == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and runs only after both views are
      // found.
      return new ViewBluetoothTitleSectionItemBinding((ConstraintLayout) rootView, loadingBar,
          txtLabelSection);
    }
    // The id left at the break becomes the resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
