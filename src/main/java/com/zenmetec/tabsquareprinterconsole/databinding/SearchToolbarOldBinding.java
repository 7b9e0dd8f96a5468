/*
 * View binding for the search_toolbar_old layout: a LinearLayout root holding a TextInputEditText,
 * a close ImageView and a TextInputLayout. inflate always inflates without attaching, optionally
 * adds the root to the parent, then calls bind. bind looks each child up by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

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
import com.zenmetec.tabsquareprinterconsole.R;

public final class SearchToolbarOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tiSearch;

  private SearchToolbarOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tiSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.tiSearch = tiSearch;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately gives the same result as attaching during
    // inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_toolbar_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarOldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches only the views beneath rootView, so a root that is not a
      // ViewGroup yields null and fails at the first lookup.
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

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SearchToolbarOldBinding((LinearLayout) rootView, etSearch, ivClose, tiSearch);
    }
    // Reports the first gap in lookup order: if iv_close and ti_search are both absent, id still
    // holds R.id.iv_close and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
