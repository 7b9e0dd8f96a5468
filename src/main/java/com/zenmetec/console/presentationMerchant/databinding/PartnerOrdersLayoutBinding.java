/*
 * Gives typed access to partner_orders_layout: a ConstraintLayout root holding a RecyclerView and
 * two text views. inflate ends in bind, which finds the three children by id and throws a
 * NullPointerException naming the first one missing. Otherwise bind builds the instance.
 * FragmentMerchantReportBinding binds this layout three times, once per included section, each
 * from its own root.
 */
package com.zenmetec.console.presentationMerchant.databinding;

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

import com.zenmetec.console.presentationMerchant.R;

public final class PartnerOrdersLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerTransactions;

    @NonNull
    public final TextView subHeading;

    @NonNull
    public final TextView title;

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
        // attachToRoot stays false so the layout's own root reaches bind; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.partner_orders_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartnerOrdersLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Searches only under rootView, which is why three copies of this layout in one screen
            // each get their own RecyclerView.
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

            // The root cast is unchecked, so a view whose class is not ConstraintLayout throws
            // ClassCastException here after all three lookups passed.
            return new PartnerOrdersLayoutBinding((ConstraintLayout) rootView, recyclerTransactions, subHeading,
                    title);
        }
        // Gives the package:type/entry name of the id that was not found, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
