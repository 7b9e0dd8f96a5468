/*
 * Binds the tabs_page_indicator layout and exposes only its ConstraintLayout root, because no
 * child views are kept as fields. The inflate overloads inflate the layout, optionally add it to
 * parent, and pass the root to bind, which null-checks it and casts it.
 */
package com.zenmetec.console.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.console.component.ui.R;

public final class TabsPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TabsPageIndicatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here but is not attached to; attachment happens below only on
    // request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.tabs_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsPageIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new TabsPageIndicatorBinding((ConstraintLayout) rootView);
  }
}
