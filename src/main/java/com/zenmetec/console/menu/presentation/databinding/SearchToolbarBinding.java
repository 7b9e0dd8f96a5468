/*
 * Holds typed references to the search_toolbar layout: a Material text input layout, the edit text
 * inside it and a close icon, under a LinearLayout root. Inflation always goes through bind. bind
 * looks up the three children by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.zenmetec.console.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.menu.presentation.R;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tiSearch;

  private SearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tiSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.tiSearch = tiSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. attachToParent true needs a non-null parent, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Order matters only for the error: if et_search and ti_search are both absent, et_search is
    // the id reported.
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ti_search;
      TextInputLayout tiSearch = ViewBindings.findChildViewById(rootView, id);
      if (tiSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SearchToolbarBinding((LinearLayout) rootView, etSearch, ivClose, tiSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
