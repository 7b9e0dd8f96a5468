/*
 * Binds the fragment_live_orders layout, whose ConstraintLayout root holds 12 required child
 * views, among them a RecyclerView, a progress bar, a FloatingActionButton and several
 * LinearLayout containers. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each id in field order and returns an instance only when all are present;
 * otherwise it throws, naming the first missing id. Every public field is therefore non-null once
 * an instance exists.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentLiveOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boundaryBetweenBtnAndRv;

  /**
   * Typed as LinearLayout, not Button, so the layout must declare a LinearLayout or subclass under
   * this id.
   */
  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final FloatingActionButton btnRefresh;

  @NonNull
  public final FrameLayout flOverlayFocusContainer;

  @NonNull
  public final ImageView ivNoOrdersComing;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final LinearLayout llNoOrdersComing;

  @NonNull
  public final LinearLayout llroot;

  /**
   * lySelect and boundaryBetweenBtnAndRv are plain View fields, so bind accepts any view class for
   * their ids.
   */
  @NonNull
  public final View lySelect;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerTransactions;

  @NonNull
  public final TextView tvHeader;

  private FragmentLiveOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View boundaryBetweenBtnAndRv, @NonNull LinearLayout btnPrint,
      @NonNull FloatingActionButton btnRefresh, @NonNull FrameLayout flOverlayFocusContainer,
      @NonNull ImageView ivNoOrdersComing, @NonNull LinearLayout listHeader,
      @NonNull LinearLayout llNoOrdersComing, @NonNull LinearLayout llroot, @NonNull View lySelect,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerTransactions,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.boundaryBetweenBtnAndRv = boundaryBetweenBtnAndRv;
    this.btnPrint = btnPrint;
    this.btnRefresh = btnRefresh;
    this.flOverlayFocusContainer = flOverlayFocusContainer;
    this.ivNoOrdersComing = ivNoOrdersComing;
    this.listHeader = listHeader;
    this.llNoOrdersComing = llNoOrdersComing;
    this.llroot = llroot;
    this.lySelect = lySelect;
    this.progress = progress;
    this.recyclerTransactions = recyclerTransactions;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind; attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_live_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in sequence, and each sets id first, so any break leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.boundary_between_btn_and_rv;
      View boundaryBetweenBtnAndRv = ViewBindings.findChildViewById(rootView, id);
      if (boundaryBetweenBtnAndRv == null) {
        break missingId;
      }

      id = R.id.btn_print;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      // If the view with this id is not a FloatingActionButton, the inferred cast throws
      // ClassCastException here rather than reaching the missing-id path.
      FloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.fl_overlay_focus_container;
      FrameLayout flOverlayFocusContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOverlayFocusContainer == null) {
        break missingId;
      }

      id = R.id.iv_no_orders_coming;
      ImageView ivNoOrdersComing = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrdersComing == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.ll_no_orders_coming;
      LinearLayout llNoOrdersComing = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrdersComing == null) {
        break missingId;
      }

      id = R.id.llroot;
      LinearLayout llroot = ViewBindings.findChildViewById(rootView, id);
      if (llroot == null) {
        break missingId;
      }

      id = R.id.ly_select;
      View lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      RecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws after all
      // lookups have passed.
      return new FragmentLiveOrdersBinding((ConstraintLayout) rootView, boundaryBetweenBtnAndRv,
          btnPrint, btnRefresh, flOverlayFocusContainer, ivNoOrdersComing, listHeader,
          llNoOrdersComing, llroot, lySelect, progress, recyclerTransactions, tvHeader);
    }
    // If, say, progress is the first absent id, the resource name ends in id/progress and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, which callers must catch if a layout variant
    // may lack one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
