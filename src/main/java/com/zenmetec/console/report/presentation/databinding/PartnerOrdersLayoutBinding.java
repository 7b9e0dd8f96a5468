/*
 * Binds R.layout.partner_orders_layout, a ConstraintLayout with a title, a sub-heading and a
 * RecyclerView of transactions. FragmentMerchantReportBinding binds three separate includes of it,
 * so one layout yields three independent instances. Bind checks the three children in order and
 * throws naming the first one missing.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.report.presentation.R;

public final class PartnerOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each instance has its own RecyclerView, so an adapter set through one section does not reach
   * the other two.
   */
  @NonNull
  public final RecyclerView recyclerTransactions;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView title;

  /**
   * subHeading comes before title, and both are TextViews, so a call with the two swapped would
   * still compile.
   */
  private PartnerOrdersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTransactions, @NonNull TextView subHeading,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerTransactions = recyclerTransactions;
    this.subHeading = subHeading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets this layout's root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.partner_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerOrdersLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // When bound on one section's include, the search stays inside that include. Ids such as title
    // therefore resolve to that section's own view even though the same ids appear in the other
    // sections.
    missingId: {
      id = R.id.recycler_transactions;
      RecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PartnerOrdersLayoutBinding((ConstraintLayout) rootView, recyclerTransactions,
          subHeading, title);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
