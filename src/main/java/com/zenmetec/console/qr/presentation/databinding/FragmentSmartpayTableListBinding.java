/*
 * Holds typed references to the six views of the fragment_smartpay_table_list layout. inflate
 * builds that layout and passes its root to bind. bind looks up each view by id in declaration
 * order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class FragmentSmartpayTableListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final View loadingOverlay;

  /**
   * loadingState is a ConstraintLayout Group, so changing its visibility changes every view it
   * references rather than a child of its own.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTables;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private so only bind creates instances, after checking every argument.
   */
  private FragmentSmartpayTableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgressContainer, @NonNull View loadingOverlay,
      @NonNull Group loadingState, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTables,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.flProgressContainer = flProgressContainer;
    this.loadingOverlay = loadingOverlay;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.rvTables = rvTables;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartpayTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartpayTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below so bind receives the
    // layout root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smartpay_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartpayTableListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so code after it runs only after a break
    // with id set to the missing view. For example, if rv_tables is absent, flProgressContainer
    // through progressBar are found first and the error names rv_tables.
    missingId: {
      id = R.id.fl_progress_container;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_state;
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_tables;
      RecyclerView rvTables = ViewBindings.findChildViewById(rootView, id);
      if (rvTables == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all six lookups succeed.
      return new FragmentSmartpayTableListBinding((ConstraintLayout) rootView, flProgressContainer,
          loadingOverlay, loadingState, progressBar, rvTables, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
