/*
 * Gives typed access to the fragment_total_items layout: a ConstraintLayout root and eight
 * required child views. inflate always ends in bind. bind looks up each child by id in a fixed
 * order and passes them to the private constructor. If an id is absent, it throws a
 * NullPointerException naming the first such id, so no returned instance has a null field.
 */
package com.zenmetec.console.presentationMerchant.databinding;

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
import com.zenmetec.console.presentationMerchant.R;

public final class FragmentTotalItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatImageView noData;

    @NonNull
    public final AppCompatTextView noTransaction;

    @NonNull
    public final AppCompatTextView noTransactionHeading;

    @NonNull
    public final ProgressBar progressCircular;

    /**
     * The ids recycler_orders and progress_circular also appear in MerchantReportHeaderBinding.
     * Lookups search only under the root passed to bind, so the two layouts never pick up each
     * other's views.
     */
    @NonNull
    public final RecyclerView recyclerOrders;

    @NonNull
    public final AppCompatTextView transactionName;

    /**
     * Only bind calls this, after every lookup succeeded. backBtn and noData, and noTransaction
     * and noTransactionHeading, are same-typed neighbours, so a swapped argument in bind would
     * still compile.
     */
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
        // Null parent: nothing is attached and the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns this layout's root, which bind casts to
        // ConstraintLayout. When attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_total_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skipping the return and leaving id set to the
        // id not found.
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

            // The root cast is unchecked and runs only after all eight lookups passed. A root that
            // is not a ConstraintLayout fails here with ClassCastException.
            return new FragmentTotalItemsBinding((ConstraintLayout) rootView, appBarLayout, backBtn, noData,
                    noTransaction, noTransactionHeading, progressCircular, recyclerOrders, transactionName);
        }
        // Turns the numeric id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
