/*
 * Binds R.layout.fragment_total_items, a ConstraintLayout screen with an app bar, a back button,
 * an orders RecyclerView, a circular progress bar and several empty-state views. Inflate builds
 * the tree and passes it to bind. Bind resolves all eight required children by id in a fixed order
 * and returns a holder whose fields never change, or throws naming the first missing id. Unlike
 * the merchant report binding, it has no nested section bindings, so every field is a plain view.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmetec.console.report.presentation.R;

public final class FragmentTotalItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material AppBarLayout here, whereas the field with the same id in the merchant report
   * binding is a FrameLayout. The same R.id resolves to different widget types in the two layouts.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * The empty-state image and both texts are required just like the list, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView noData;

  @NonNull
  public final AppCompatTextView noTransaction;

  @NonNull
  public final AppCompatTextView noTransactionHeading;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final AppCompatTextView transactionName;

  private FragmentTotalItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backBtn,
      @NonNull AppCompatImageView noData, @NonNull AppCompatTextView noTransaction,
      @NonNull AppCompatTextView noTransactionHeading, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerOrders, @NonNull AppCompatTextView transactionName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.noData = noData;
    this.noTransaction = noTransaction;
    this.noTransactionHeading = noTransactionHeading;
    this.progressCircular = progressCircular;
    this.recyclerOrders = recyclerOrders;
    this.transactionName = transactionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the value passed to bind is always
    // the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_total_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout runs only after all eight lookups succeed, so a wrong root type
   * surfaces as ClassCastException rather than as a missing-id error.
   */
  @NonNull
  public static FragmentTotalItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first lookup that returns null decides the message. For example, if both no_data and
    // recycler_orders are absent, the exception names no_data because it is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_transaction;
      AppCompatTextView noTransaction = ViewBindings.findChildViewById(rootView, id);
      if (noTransaction == null) {
        break missingId;
      }

      id = R.id.no_transaction_heading;
      AppCompatTextView noTransactionHeading = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionHeading == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.transactionName;
      AppCompatTextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      return new FragmentTotalItemsBinding((ConstraintLayout) rootView, appBarLayout, backBtn,
          noData, noTransaction, noTransactionHeading, progressCircular, recyclerOrders,
          transactionName);
    }
    // id still holds the value from the step that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
