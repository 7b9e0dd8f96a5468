/*
 * Binds a section layout to typed references for a title TextView and a RecyclerView for its
 * items, under a ConstraintLayout root. The inflate overloads build the tree and pass it to bind,
 * which checks both ids before constructing the binding. Nothing here sets an adapter or layout
 * manager on the RecyclerView, so the caller must configure it.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class ViewSectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; set once from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSectionItems;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Called only from bind once both children have been found, so neither field is null.
   */
  private ViewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSectionItems, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSectionItems = rvSectionItems;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only contributes layout params, and the flag below
    // decides attaching.
    View root = inflater.inflate(R.layout.view_section, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The RecyclerView is checked first, so if both views are missing the error names
    // rv_section_items; if only the title is missing, id ends as R.id.tv_section_title.
    missingId: {
      id = R.id.rv_section_items;
      RecyclerView rvSectionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionItems == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new ViewSectionBinding((ConstraintLayout) rootView, rvSectionItems, tvSectionTitle);
    }
    // Resolves the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
