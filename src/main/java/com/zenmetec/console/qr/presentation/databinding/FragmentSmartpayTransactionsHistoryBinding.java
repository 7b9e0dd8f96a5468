/*
 * Binds the transactions-history fragment layout to typed view references. The root is a
 * ConstraintLayout holding a RecyclerView for the list, plus an image, two texts and a Group for
 * the no-transactions state. Both inflate overloads end in bind. bind looks up each child by
 * resource id in a fixed order and either builds the binding or throws, naming the first view it
 * could not find. The views are captured once, at bind time, and exposed as final fields; the root
 * is reachable only through getRoot.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class FragmentSmartpayTransactionsHistoryBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout that bind cast the root to, so getRoot returns that type with no
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views
   * the layout lists in it.
   */
  @NonNull
  public final Group emptyTransactionsGroup;

  @NonNull
  public final AppCompatImageView ivNoTransactions;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AppCompatTextView tvDescriptionNoTransactions;

  @NonNull
  public final AppCompatTextView tvTitleNoTransactions;

  private FragmentSmartpayTransactionsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyTransactionsGroup, @NonNull AppCompatImageView ivNoTransactions,
      @NonNull RecyclerView rvTransactions,
      @NonNull AppCompatTextView tvDescriptionNoTransactions,
      @NonNull AppCompatTextView tvTitleNoTransactions) {
    this.rootView = rootView;
    this.emptyTransactionsGroup = emptyTransactionsGroup;
    this.ivNoTransactions = ivNoTransactions;
    this.rvTransactions = rvTransactions;
    this.tvDescriptionNoTransactions = tvDescriptionNoTransactions;
    this.tvTitleNoTransactions = tvTitleNoTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentSmartpayTransactionsHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartpayTransactionsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here, so inflation never attaches on its own; attaching is done
    // below by hand. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_smartpay_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view has already been added to parent when attaching, so a bind failure throws after
    // parent has changed.
    return bind(root);
  }

  @NonNull
  public static FragmentSmartpayTransactionsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.empty_transactions_group;
      Group emptyTransactionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransactionsGroup == null) {
        break missingId;
      }

      id = R.id.iv_no_transactions;
      AppCompatImageView ivNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTransactions == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_description_no_transactions;
      AppCompatTextView tvDescriptionNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNoTransactions == null) {
        break missingId;
      }

      id = R.id.tv_title_no_transactions;
      AppCompatTextView tvTitleNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoTransactions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all five lookups succeed.
      return new FragmentSmartpayTransactionsHistoryBinding((ConstraintLayout) rootView,
          emptyTransactionsGroup, ivNoTransactions, rvTransactions, tvDescriptionNoTransactions,
          tvTitleNoTransactions);
    }
    // getResourceName turns the int into a package:type/entry name, so a missing list gives a
    // message ending in id/rv_transactions rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
