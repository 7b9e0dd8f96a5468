/*
 * Gives typed access to the views of the fragment_merchant_report layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind. bind finds each required child by id and
 * wraps the five included sections in their own bindings: one CustomReportLayoutBinding, one
 * MerchantReportHeaderBinding and three PartnerOrdersLayoutBinding. It then passes every reference
 * to the private constructor. Lookups stop at the first missing id, which is reported through a
 * NullPointerException, so a returned instance holds no null field.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.presentationMerchant.R;

public final class FragmentMerchantReportBinding implements ViewBinding {
    /**
     * The layout's root. bind stores this same object in refresher, so the two fields are one
     * view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout appBarLayout;

    @NonNull
    public final CustomReportLayoutBinding customReportSection4;

    @NonNull
    public final AppCompatTextView headerName;

    @NonNull
    public final MerchantReportHeaderBinding headerSection1;

    @NonNull
    public final ImageView ivDropDownArrow;

    /**
     * orderSourceSection4, orderTypeSection2 and paymentTypeSection3 share one binding type, so
     * each holds its own recyclerTransactions, subHeading and title; reach inner views through the
     * section, for example orderTypeSection2.title.
     */
    @NonNull
    public final PartnerOrdersLayoutBinding orderSourceSection4;

    @NonNull
    public final PartnerOrdersLayoutBinding orderTypeSection2;

    @NonNull
    public final AppCompatTextView outletName;

    @NonNull
    public final LinearLayout outletView;

    @NonNull
    public final PartnerOrdersLayoutBinding paymentTypeSection3;

    @NonNull
    public final SwipeRefreshLayout refresher;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final LinearLayout titleView;

    /**
     * Only bind calls this, after every lookup returned a view. Same-typed neighbours (three
     * PartnerOrdersLayoutBinding, three plain Views) would still compile if swapped, so argument
     * order in bind must follow this parameter list.
     */
    private FragmentMerchantReportBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull FrameLayout appBarLayout, @NonNull CustomReportLayoutBinding customReportSection4,
            @NonNull AppCompatTextView headerName, @NonNull MerchantReportHeaderBinding headerSection1,
            @NonNull ImageView ivDropDownArrow,
            @NonNull PartnerOrdersLayoutBinding orderSourceSection4,
            @NonNull PartnerOrdersLayoutBinding orderTypeSection2, @NonNull AppCompatTextView outletName,
            @NonNull LinearLayout outletView,
            @NonNull PartnerOrdersLayoutBinding paymentTypeSection3,
            @NonNull SwipeRefreshLayout refresher, @NonNull View separator1, @NonNull View separator2,
            @NonNull View separator3, @NonNull LinearLayout titleView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.customReportSection4 = customReportSection4;
        this.headerName = headerName;
        this.headerSection1 = headerSection1;
        this.ivDropDownArrow = ivDropDownArrow;
        this.orderSourceSection4 = orderSourceSection4;
        this.orderTypeSection2 = orderTypeSection2;
        this.outletName = outletName;
        this.outletView = outletView;
        this.paymentTypeSection3 = paymentTypeSection3;
        this.refresher = refresher;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and the root gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns this layout's root
        // rather than the parent, which bind needs. attachToParent true requires a non-null
        // parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_merchant_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return, so control
        // falls to the throw below with id still set to the id not found.
        missingId: {
            id = R.id.appBarLayout;
            // The found view is cast to the declared type on assignment, so a view of another
            // class under this id fails with ClassCastException, not the missing-view error.
            FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.custom_report_section_4;
            View customReportSection4 = ViewBindings.findChildViewById(rootView, id);
            if (customReportSection4 == null) {
                break missingId;
            }
            // Included layouts are found as plain Views by their include id and then wrapped by
            // their own binding's bind. For the shown PartnerOrdersLayoutBinding and
            // MerchantReportHeaderBinding, that call throws on a missing inner view before later
            // ids here are checked.
            CustomReportLayoutBinding binding_customReportSection4 = CustomReportLayoutBinding.bind(customReportSection4);

            id = R.id.headerName;
            AppCompatTextView headerName = ViewBindings.findChildViewById(rootView, id);
            if (headerName == null) {
                break missingId;
            }

            id = R.id.header_section_1;
            View headerSection1 = ViewBindings.findChildViewById(rootView, id);
            if (headerSection1 == null) {
                break missingId;
            }
            MerchantReportHeaderBinding binding_headerSection1 = MerchantReportHeaderBinding.bind(headerSection1);

            id = R.id.iv_drop_down_arrow;
            ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDownArrow == null) {
                break missingId;
            }

            id = R.id.order_source_section_4;
            View orderSourceSection4 = ViewBindings.findChildViewById(rootView, id);
            if (orderSourceSection4 == null) {
                break missingId;
            }
            // Each PartnerOrdersLayoutBinding binds from its own include root, so identical inner
            // ids such as recycler_transactions resolve inside that section only.
            PartnerOrdersLayoutBinding binding_orderSourceSection4 = PartnerOrdersLayoutBinding.bind(orderSourceSection4);

            id = R.id.order_type_section_2;
            View orderTypeSection2 = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeSection2 == null) {
                break missingId;
            }
            PartnerOrdersLayoutBinding binding_orderTypeSection2 = PartnerOrdersLayoutBinding.bind(orderTypeSection2);

            id = R.id.outletName;
            AppCompatTextView outletName = ViewBindings.findChildViewById(rootView, id);
            if (outletName == null) {
                break missingId;
            }

            id = R.id.outlet_view;
            LinearLayout outletView = ViewBindings.findChildViewById(rootView, id);
            if (outletView == null) {
                break missingId;
            }

            id = R.id.payment_type_section_3;
            View paymentTypeSection3 = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeSection3 == null) {
                break missingId;
            }
            PartnerOrdersLayoutBinding binding_paymentTypeSection3 = PartnerOrdersLayoutBinding.bind(paymentTypeSection3);

            // No lookup or null check: the root itself is the refresher, and this cast throws
            // ClassCastException if bind gets a root that is not a SwipeRefreshLayout.
            SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

            id = R.id.separator_1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator_2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator_3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.title_view;
            LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new FragmentMerchantReportBinding((SwipeRefreshLayout) rootView, appBarLayout,
                    binding_customReportSection4, headerName, binding_headerSection1, ivDropDownArrow,
                    binding_orderSourceSection4, binding_orderTypeSection2, outletName, outletView,
                    binding_paymentTypeSection3, refresher, separator1, separator2, separator3, titleView);
        }
        // getResourceName gives the full package:type/entry name, so the message names the id
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, which keeps the @NonNull fields honest.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
