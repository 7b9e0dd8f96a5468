/*
 * Gives typed access to the item_details_layout views: a ConstraintLayout root and fifteen
 * required children. They are mostly text views, plus a MaterialCardView, two image views and two
 * plain separator views. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and builds the instance through the private constructor. The first absent id stops
 * the lookups and is reported by a NullPointerException carrying its resource name, so a returned
 * binding never has a null field.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.presentationMerchant.R;

public final class ItemDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final MaterialCardView btnPrint;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView merchantName;

    @NonNull
    public final AppCompatTextView orderNo;

    @NonNull
    public final AppCompatTextView orderStatus;

    @NonNull
    public final AppCompatTextView orderType;

    @NonNull
    public final AppCompatImageView orderTypeIcon;

    @NonNull
    public final AppCompatTextView paymentType;

    @NonNull
    public final AppCompatTextView queueNo;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView totalPayment;

    @NonNull
    public final AppCompatTextView totalPaymentText;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available on the two
     * separators without a cast.
     */
    @NonNull
    public final View viewDashSeparator;

    @NonNull
    public final View viewDashSeparator1;

    /**
     * Private; bind is the only caller. Nine parameters are AppCompatTextView, so swapping two in
     * bind still compiles and silently binds the wrong view to a field.
     */
    private ItemDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btn, @NonNull MaterialCardView btnPrint,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView merchantName,
            @NonNull AppCompatTextView orderNo, @NonNull AppCompatTextView orderStatus,
            @NonNull AppCompatTextView orderType, @NonNull AppCompatImageView orderTypeIcon,
            @NonNull AppCompatTextView paymentType, @NonNull AppCompatTextView queueNo,
            @NonNull AppCompatTextView time, @NonNull AppCompatTextView totalPayment,
            @NonNull AppCompatTextView totalPaymentText, @NonNull View viewDashSeparator,
            @NonNull View viewDashSeparator1) {
        this.rootView = rootView;
        this.btn = btn;
        this.btnPrint = btnPrint;
        this.icon = icon;
        this.merchantName = merchantName;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.orderTypeIcon = orderTypeIcon;
        this.paymentType = paymentType;
        this.queueNo = queueNo;
        this.time = time;
        this.totalPayment = totalPayment;
        this.totalPaymentText = totalPaymentText;
        this.viewDashSeparator = viewDashSeparator;
        this.viewDashSeparator1 = viewDashSeparator1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is not attached and gets no LayoutParams from a container, so the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item's own root for bind. A parent with
        // attachToParent false gives that root LayoutParams from the parent without adding it.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return and leaving id
        // holding the id that was not found.
        missingId: {
            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn_print;
            MaterialCardView btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.merchant_name;
            AppCompatTextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            // Ids here mix camelCase (orderNo, orderType, queueNo) and snake_case (order_status,
            // total_payment), while every field is camelCase. Renaming an id in the layout means
            // renaming its R.id reference here too.
            id = R.id.orderNo;
            AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.order_status;
            AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.orderType;
            AppCompatTextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.orderTypeIcon;
            AppCompatImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeIcon == null) {
                break missingId;
            }

            id = R.id.paymentType;
            AppCompatTextView paymentType = ViewBindings.findChildViewById(rootView, id);
            if (paymentType == null) {
                break missingId;
            }

            id = R.id.queueNo;
            AppCompatTextView queueNo = ViewBindings.findChildViewById(rootView, id);
            if (queueNo == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.total_payment;
            AppCompatTextView totalPayment = ViewBindings.findChildViewById(rootView, id);
            if (totalPayment == null) {
                break missingId;
            }

            id = R.id.total_payment_text;
            AppCompatTextView totalPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentText == null) {
                break missingId;
            }

            id = R.id.view_dash_separator;
            View viewDashSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewDashSeparator == null) {
                break missingId;
            }

            id = R.id.view_dash_separator_1;
            View viewDashSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDashSeparator1 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The unchecked root cast throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new ItemDetailsLayoutBinding((ConstraintLayout) rootView, btn, btnPrint, icon, merchantName,
                    orderNo, orderStatus, orderType, orderTypeIcon, paymentType, queueNo, time, totalPayment,
                    totalPaymentText, viewDashSeparator, viewDashSeparator1);
        }
        // The package:type/entry name of the failing id, so the message tells which view in the
        // layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
