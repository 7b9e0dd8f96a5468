/*
 * Binds the fragment_content_table layout to a holder of six required child views, among them a
 * recycler view, a swipe refresh layout and a progress bar, each resolved by type in bind. Both
 * inflate overloads end in bind, so any tree bound here, whether inflated or supplied, must
 * contain all six ids under a ConstraintLayout root or construction fails.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenmetec.console.qr.presentation.R;

public final class FragmentContentTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddTable;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView ivNoOrdersComing;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so holders come only from bind, which has already checked every argument for null.
   */
  private FragmentContentTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddTable, @NonNull RecyclerView contentList,
      @NonNull ImageView ivNoOrdersComing, @NonNull LinearLayout noData,
      @NonNull ProgressBar progressCircular, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.btnAddTable = btnAddTable;
    this.contentList = contentList;
    this.ivNoOrdersComing = ivNoOrdersComing;
    this.noData = noData;
    this.progressCircular = progressCircular;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, so a list nested
   * inside the swipe refresh layout is still found. The first missing id in statement order,
   * starting with btnAddTable, is the one reported.
   */
  @NonNull
  public static FragmentContentTableBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btnAddTable;
      ExtendedFloatingActionButton btnAddTable = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTable == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.iv_no_orders_coming;
      ImageView ivNoOrdersComing = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrdersComing == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentContentTableBinding((ConstraintLayout) rootView, btnAddTable, contentList,
          ivNoOrdersComing, noData, progressCircular, swipeToRefresh);
    }
    // Resolves the numeric id to its resource name, so the NullPointerException message names the
    // layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
