/*
 * Binds the four views of the sales_tag_design layout to typed fields. The flow matches the other
 * binding: an inflate overload inflates the layout and attaches it only on request, then bind
 * finds each child by id and builds the instance. If any child is absent, bind throws instead of
 * returning a partly filled binding. The fields are final and never reassigned after the private
 * constructor.
 */
package com.zenmetec.console.report.presentation.databinding;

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

import com.zenmetec.console.report.presentation.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesTagDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is separate from inflation; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.sales_tag_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesTagDesignBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    // The checks run in declaration order, so when info_icon and total_amount are both absent,
    // only info_icon is named.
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

      // A root view that is not a ConstraintLayout fails this cast with ClassCastException.
      return new SalesTagDesignBinding((ConstraintLayout) rootView, infoIcon, seeAllTransactions,
          totalAmount, totalSalesTitle);
    }
    // id still holds the last id tried, which is the absent one, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
