/*
 * Binds the sales_tag_design layout's four child views, an info icon and three text views, to
 * typed fields under a ConstraintLayout root. Both inflate overloads take one path: the view is
 * inflated detached, optionally added to the parent, and then bind looks up each child and throws
 * if any is absent.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.presentationMerchant.R;

public final class SalesTagDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView seeAllTransactions;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalSalesTitle;

  /**
   * Reachable only through bind, which passes views already checked to be non-null.
   */
  private SalesTagDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoIcon, @NonNull TextView seeAllTransactions,
      @NonNull TextView totalAmount, @NonNull TextView totalSalesTitle) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.seeAllTransactions = seeAllTransactions;
    this.totalAmount = totalAmount;
    this.totalSalesTitle = totalSalesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesTagDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesTagDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.sales_tag_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesTagDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if info_icon and see_all_transactions are present but total_amount is not, id
    // ends as R.id.total_amount and total_sales_title is never looked up.
    missingId: {
      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.see_all_transactions;
      TextView seeAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTransactions == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_sales_title;
      TextView totalSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new SalesTagDesignBinding((ConstraintLayout) rootView, infoIcon, seeAllTransactions,
          totalAmount, totalSalesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
