/*
 * Gives typed access to the merchant_report_header layout. Its ConstraintLayout root holds a date
 * text view, a ProgressBar, a RecyclerView, a MaterialCardView and one included layout wrapped as
 * SalesTagDesignBinding. inflate ends in bind, which looks each child up by id and stops at the
 * first absent one with a NullPointerException naming it. Otherwise bind builds the instance
 * through the private constructor. FragmentMerchantReportBinding obtains its headerSection1 by
 * calling this bind on the included view.
 */
package com.zenmetec.console.presentationMerchant.databinding;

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
import com.zenmetec.console.presentationMerchant.R;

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
     * A nested binding rather than a view; reach the card's inner views through it.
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
        // attachToRoot stays false so the returned view is this layout's root, as bind expects.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.merchant_report_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantReportHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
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
            // Found as a plain View by its include id, then wrapped. SalesTagDesignBinding.bind
            // runs only after the four earlier lookups passed.
            View totalSalesCard = ViewBindings.findChildViewById(rootView, id);
            if (totalSalesCard == null) {
                break missingId;
            }
            SalesTagDesignBinding binding_totalSalesCard = SalesTagDesignBinding.bind(totalSalesCard);

            // The unchecked root cast means bind must receive the root of merchant_report_header
            // itself, whether it comes from inflate or from an include in another layout.
            return new MerchantReportHeaderBinding((ConstraintLayout) rootView, currentDate, progressCircular,
                    recyclerOrders, selectDate, binding_totalSalesCard);
        }
        // Converts the failing numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
