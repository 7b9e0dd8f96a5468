/*
 * Wraps the view tree of R.layout.fragment_merchant_report in typed, non-null references, so
 * callers reach its widgets without repeated lookups. Either inflate overload builds the tree and
 * hands it to bind. Bind resolves each required child by id and delegates the four included
 * sections to their own binding classes. The SwipeRefreshLayout root also serves as the refresher
 * field. If any required id is absent, bind throws instead of returning a partly filled object, so
 * every public field can be read without null checks.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.report.presentation.R;

/**
 * Holds one final reference per required view, all set once in the private constructor, so an
 * instance stays tied to the single tree it was bound to.
 */
public final class FragmentMerchantReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backBtnOutletView;

  @NonNull
  public final AppCompatImageView backBtnView;

  /**
   * A nested binding over the included custom report section rather than a raw view; the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final CustomReportLayoutBinding customReportSection4;

  @NonNull
  public final AppCompatTextView headerName;

  @NonNull
  public final MerchantReportHeaderBinding headerSection1;

  @NonNull
  public final ImageView ivDropDownArrow;

  /**
   * The three PartnerOrdersLayoutBinding fields are separate instances, each bound to a different
   * include of the same layout. The same child names therefore resolve to different views in each
   * section.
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

  /**
   * The same object as rootView: bind takes it from the root cast instead of looking it up by id.
   */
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
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private FragmentMerchantReportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout appBarLayout, @NonNull AppCompatImageView backBtnOutletView,
      @NonNull AppCompatImageView backBtnView,
      @NonNull CustomReportLayoutBinding customReportSection4,
      @NonNull AppCompatTextView headerName, @NonNull MerchantReportHeaderBinding headerSection1,
      @NonNull ImageView ivDropDownArrow, @NonNull PartnerOrdersLayoutBinding orderSourceSection4,
      @NonNull PartnerOrdersLayoutBinding orderTypeSection2,
      @NonNull AppCompatTextView outletName, @NonNull LinearLayout outletView,
      @NonNull PartnerOrdersLayoutBinding paymentTypeSection3,
      @NonNull SwipeRefreshLayout refresher, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtnOutletView = backBtnOutletView;
    this.backBtnView = backBtnView;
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

  /**
   * With no parent, layout params for the root are not resolved against a container, and the root
   * is left detached.
   */
  @NonNull
  public static FragmentMerchantReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the view detached here. Attaching is left to the addView below, so bind always receives the
    // layout's own root. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_merchant_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout root itself. Lookups search below rootView, and the casts need a
   * SwipeRefreshLayout, so a root of another type fails with ClassCastException once the lookups
   * reach the refresher step.
   */
  @NonNull
  public static FragmentMerchantReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any break jumps past the return straight to the throw below. Lookups run in the order
    // written, so when several views are absent only the first one checked is reported.
    missingId: {
      id = R.id.appBarLayout;
      FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn_outletView;
      AppCompatImageView backBtnOutletView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnOutletView == null) {
        break missingId;
      }

      id = R.id.back_btn_view;
      AppCompatImageView backBtnView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnView == null) {
        break missingId;
      }

      id = R.id.custom_report_section_4;
      // findChildViewById returns the include's root. The nested bind then checks that subtree's
      // own required views and throws from there if one is missing, so a failure can name an id
      // inside the include.
      View customReportSection4 = ViewBindings.findChildViewById(rootView, id);
      if (customReportSection4 == null) {
        break missingId;
      }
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

      // No null check is needed, because the root itself is the refresher; this cast is where a
      // root of the wrong type is caught.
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
          backBtnOutletView, backBtnView, binding_customReportSection4, headerName,
          binding_headerSection1, ivDropDownArrow, binding_orderSourceSection4,
          binding_orderTypeSection2, outletName, outletView, binding_paymentTypeSection3, refresher,
          separator1, separator2, separator3, titleView);
    }
    // Reached only through a break. getResourceName expands the numeric id into its
    // package:type/entry form. For example, if back_btn_outletView is missing, the message ends in
    // id/back_btn_outletView.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a view the @NonNull fields require resolved to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
