/*
 * Binds R.layout.merchant_report_header, the section that FragmentMerchantReportBinding binds as
 * headerSection1. It holds a currentDate text, a selectDate card, a progress bar and an orders
 * RecyclerView. It also holds a nested SalesTagDesignBinding for the total sales card. Bind
 * resolves the four plain views first and then delegates the included card to
 * SalesTagDesignBinding.bind, so a failure can come from either level.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.report.presentation.R;

public final class MerchantReportHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final MaterialCardView selectDate;

  /**
   * A nested binding over the include; its views are reached through totalSalesCard's own fields,
   * not directly on this class.
   */
  @NonNull
  public final SalesTagDesignBinding totalSalesCard;

  private MerchantReportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDate, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerOrders, @NonNull MaterialCardView selectDate,
      @NonNull SalesTagDesignBinding totalSalesCard) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.progressCircular = progressCircular;
    this.recyclerOrders = recyclerOrders;
    this.selectDate = selectDate;
    this.totalSalesCard = totalSalesCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // FragmentMerchantReportBinding does not use this path; it binds the header subtree already
    // inflated in its own layout. Calling inflate therefore builds a separate copy of the header.
    View root = inflater.inflate(R.layout.merchant_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because of the cast to ConstraintLayout, the header include's root must be a ConstraintLayout
   * wherever this is bound.
   */
  @NonNull
  public static MerchantReportHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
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

      id = R.id.select_date;
      MaterialCardView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.total_sales_card;
      View totalSalesCard = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesCard == null) {
        break missingId;
      }
      // Reached only with an existing view. Any exception the nested bind throws passes straight
      // through this method, so the reported id may belong to the card.
      SalesTagDesignBinding binding_totalSalesCard = SalesTagDesignBinding.bind(totalSalesCard);

      return new MerchantReportHeaderBinding((ConstraintLayout) rootView, currentDate,
          progressCircular, recyclerOrders, selectDate, binding_totalSalesCard);
    }
    // id names the first view checked that was absent; the card's inner views report through the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
