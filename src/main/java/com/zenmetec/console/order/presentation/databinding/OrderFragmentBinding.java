/*
 * Binds a screen layout under a ConstraintLayout root that holds a refresh button, an image and a
 * LinearLayout for an empty state, a progress bar, a RecyclerView and a shimmer placeholder
 * container. Inflating goes through bind, which finds each of the six children by id in a fixed
 * order and builds the binding only when all are present. Otherwise it throws with the resource
 * name of the first missing id, so a returned binding never holds a null view.
 */
package com.zenmetec.console.order.presentation.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmetec.console.order.presentation.R;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnRefresh;

  @NonNull
  public final ImageView ivNoOrdersComing;

  @NonNull
  public final LinearLayout llNoOrdersComing;

  @NonNull
  public final ProgressBar orderUpdationProgressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final ShimmerFrameLayout shimmerOrdersLoading;

  /**
   * Private and called only from bind, after all six lookups returned non-null views in this same
   * parameter order.
   */
  private OrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnRefresh, @NonNull ImageView ivNoOrdersComing,
      @NonNull LinearLayout llNoOrdersComing, @NonNull ProgressBar orderUpdationProgressBar,
      @NonNull RecyclerView rvOrders, @NonNull ShimmerFrameLayout shimmerOrdersLoading) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivNoOrdersComing = ivNoOrdersComing;
    this.llNoOrdersComing = llNoOrdersComing;
    this.orderUpdationProgressBar = orderUpdationProgressBar;
    this.rvOrders = rvOrders;
    this.shimmerOrdersLoading = shimmerOrdersLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and a detached root; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is left to addView below, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // If several ids are absent only the first in this order is reported: with both
    // iv_no_orders_coming and rv_orders missing, the search stops at the second lookup and never
    // reaches rv_orders.
    missingId: {
      id = R.id.btn_refresh;
      FloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_no_orders_coming;
      ImageView ivNoOrdersComing = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrdersComing == null) {
        break missingId;
      }

      id = R.id.ll_no_orders_coming;
      LinearLayout llNoOrdersComing = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrdersComing == null) {
        break missingId;
      }

      id = R.id.order_updation_progress_bar;
      ProgressBar orderUpdationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdationProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.shimmer_orders_loading;
      // The assignment casts the found view to ShimmerFrameLayout, so a view of another class
      // under this id throws ClassCastException rather than being treated as missing.
      ShimmerFrameLayout shimmerOrdersLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOrdersLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new OrderFragmentBinding((ConstraintLayout) rootView, btnRefresh, ivNoOrdersComing,
          llNoOrdersComing, orderUpdationProgressBar, rvOrders, shimmerOrdersLoading);
    }
    // getResourceName turns the id of the failed lookup into its full resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
