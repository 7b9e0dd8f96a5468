/*
 * Inflates or binds fragment_order_detail_bottom_sheet, the largest layout of the set, and holds
 * every view it needs. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up 26 required children in a fixed order, and the first one absent aborts with a
 * NullPointerException naming it. Eleven of those children are roots of included layouts, so bind
 * hands each to that layout's own binding class before moving on. The finished object stores plain
 * views, text views, guidelines, the scroll view and those nested bindings as public final fields.
 * getRoot returns the outer ConstraintLayout.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

/**
 * Immutable once built: every field is final and set once by the private constructor. There are no
 * setters, so rebinding a different root means calling bind again.
 */
public final class FragmentOrderDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six divider views are held only as plain View, since nothing beyond View is required of them.
   */
  @NonNull
  public final View dividerSection1;

  @NonNull
  public final View dividerSection2;

  @NonNull
  public final View dividerSection3;

  @NonNull
  public final View dividerSection4;

  @NonNull
  public final View dividerSection5;

  @NonNull
  public final View dividerSection6;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCustomerContactNew;

  @NonNull
  public final TextView tvCustomerNameNew;

  @NonNull
  public final TextView tvOrderQueueNumberNew;

  @NonNull
  public final TextView tvRestaurantNameNew;

  /**
   * Fields from here of a Bottom…Binding type hold a nested binding for an included layout, not a
   * raw view. Callers reach the included layout's children through that binding's own fields.
   */
  @NonNull
  public final BottomSheetOrderDetailCurbsideNewBinding viewCurbsideOrderNew;

  /**
   * Kept as a plain View, unlike the neighbouring fields, because no binding class is applied to
   * this child.
   */
  @NonNull
  public final View viewDotSeparatorNew;

  @NonNull
  public final BottomSheetOrderDetailButtonNewBinding viewOrderDetailButtonNew;

  @NonNull
  public final BottomSheetOrderDetailDeliveryNewBinding viewOrderDetailDeliveryNew;

  @NonNull
  public final BottomSheetOrderDetailHeaderNewBinding viewOrderDetailHeaderNew;

  @NonNull
  public final BottomSheetOrderDetailItemDescNewBinding viewOrderDetailItemDescNew;

  /**
   * This field and viewOrderDetailSpecialReqNew share one binding class. Each is a separate
   * instance bound to a different included root, so their fields refer to different views.
   */
  @NonNull
  public final BottomSheetOrderDetailNotesNewBinding viewOrderDetailNotesToDriverNew;

  @NonNull
  public final BottomSheetOrderDetailRestaurantInfoNewBinding viewOrderDetailRestaurantInfoNew;

  @NonNull
  public final BottomSheetOrderDetailNotesNewBinding viewOrderDetailSpecialReqNew;

  @NonNull
  public final BottomSheetOrderDetailTimeNewBinding viewOrderDetailTimeNew;

  @NonNull
  public final BottomSheetOrderDetailPickupTimeBinding viewPickupTimeNew;

  /**
   * Private, so the only way to get an instance is bind, which has already resolved and
   * null-checked all 26 arguments.
   */
  private FragmentOrderDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSection1, @NonNull View dividerSection2, @NonNull View dividerSection3,
      @NonNull View dividerSection4, @NonNull View dividerSection5, @NonNull View dividerSection6,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCustomerContactNew, @NonNull TextView tvCustomerNameNew,
      @NonNull TextView tvOrderQueueNumberNew, @NonNull TextView tvRestaurantNameNew,
      @NonNull BottomSheetOrderDetailCurbsideNewBinding viewCurbsideOrderNew,
      @NonNull View viewDotSeparatorNew,
      @NonNull BottomSheetOrderDetailButtonNewBinding viewOrderDetailButtonNew,
      @NonNull BottomSheetOrderDetailDeliveryNewBinding viewOrderDetailDeliveryNew,
      @NonNull BottomSheetOrderDetailHeaderNewBinding viewOrderDetailHeaderNew,
      @NonNull BottomSheetOrderDetailItemDescNewBinding viewOrderDetailItemDescNew,
      @NonNull BottomSheetOrderDetailNotesNewBinding viewOrderDetailNotesToDriverNew,
      @NonNull BottomSheetOrderDetailRestaurantInfoNewBinding viewOrderDetailRestaurantInfoNew,
      @NonNull BottomSheetOrderDetailNotesNewBinding viewOrderDetailSpecialReqNew,
      @NonNull BottomSheetOrderDetailTimeNewBinding viewOrderDetailTimeNew,
      @NonNull BottomSheetOrderDetailPickupTimeBinding viewPickupTimeNew) {
    this.rootView = rootView;
    this.dividerSection1 = dividerSection1;
    this.dividerSection2 = dividerSection2;
    this.dividerSection3 = dividerSection3;
    this.dividerSection4 = dividerSection4;
    this.dividerSection5 = dividerSection5;
    this.dividerSection6 = dividerSection6;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.scrollView = scrollView;
    this.tvCustomerContactNew = tvCustomerContactNew;
    this.tvCustomerNameNew = tvCustomerNameNew;
    this.tvOrderQueueNumberNew = tvOrderQueueNumberNew;
    this.tvRestaurantNameNew = tvRestaurantNameNew;
    this.viewCurbsideOrderNew = viewCurbsideOrderNew;
    this.viewDotSeparatorNew = viewDotSeparatorNew;
    this.viewOrderDetailButtonNew = viewOrderDetailButtonNew;
    this.viewOrderDetailDeliveryNew = viewOrderDetailDeliveryNew;
    this.viewOrderDetailHeaderNew = viewOrderDetailHeaderNew;
    this.viewOrderDetailItemDescNew = viewOrderDetailItemDescNew;
    this.viewOrderDetailNotesToDriverNew = viewOrderDetailNotesToDriverNew;
    this.viewOrderDetailRestaurantInfoNew = viewOrderDetailRestaurantInfoNew;
    this.viewOrderDetailSpecialReqNew = viewOrderDetailSpecialReqNew;
    this.viewOrderDetailTimeNew = viewOrderDetailTimeNew;
    this.viewPickupTimeNew = viewPickupTimeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately by
    // addView, so when attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_order_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    // Lookups follow the order below, and the message names the first id found absent. For
    // example, if divider_section_3 and tv_customer_name_new were both absent, only
    // divider_section_3 is reported, because the block is left at that point.
    missingId: {
      id = R.id.divider_section_1;
      View dividerSection1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection1 == null) {
        break missingId;
      }

      id = R.id.divider_section_2;
      View dividerSection2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection2 == null) {
        break missingId;
      }

      id = R.id.divider_section_3;
      View dividerSection3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection3 == null) {
        break missingId;
      }

      id = R.id.divider_section_4;
      View dividerSection4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection4 == null) {
        break missingId;
      }

      id = R.id.divider_section_5;
      View dividerSection5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection5 == null) {
        break missingId;
      }

      id = R.id.divider_section_6;
      View dividerSection6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection6 == null) {
        break missingId;
      }

      // The guidelines are looked up as Guideline. The assignment only type-checks because
      // findChildViewById is generic over the result type, so a view with this id of another class
      // would fail with a ClassCastException.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_customer_contact_new;
      TextView tvCustomerContactNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContactNew == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_new;
      TextView tvCustomerNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameNew == null) {
        break missingId;
      }

      id = R.id.tv_order_queue_number_new;
      TextView tvOrderQueueNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQueueNumberNew == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name_new;
      TextView tvRestaurantNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantNameNew == null) {
        break missingId;
      }

      // Included layouts are first found as plain View by their include id. Then, after the null
      // check, they are passed to their own bind.
      id = R.id.view_curbside_order_new;
      View viewCurbsideOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (viewCurbsideOrderNew == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one is absent, it throws its
      // own NullPointerException naming that child's id. The error escapes this method directly,
      // before any later id here is looked up, and the id local here plays no part in it.
      BottomSheetOrderDetailCurbsideNewBinding bindingViewCurbsideOrderNew = BottomSheetOrderDetailCurbsideNewBinding.bind(viewCurbsideOrderNew);

      id = R.id.view_dot_separator_new;
      View viewDotSeparatorNew = ViewBindings.findChildViewById(rootView, id);
      if (viewDotSeparatorNew == null) {
        break missingId;
      }

      id = R.id.view_order_detail_button_new;
      View viewOrderDetailButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailButtonNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailButtonNewBinding bindingViewOrderDetailButtonNew = BottomSheetOrderDetailButtonNewBinding.bind(viewOrderDetailButtonNew);

      id = R.id.view_order_detail_delivery_new;
      View viewOrderDetailDeliveryNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailDeliveryNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailDeliveryNewBinding bindingViewOrderDetailDeliveryNew = BottomSheetOrderDetailDeliveryNewBinding.bind(viewOrderDetailDeliveryNew);

      id = R.id.view_order_detail_header_new;
      View viewOrderDetailHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailHeaderNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailHeaderNewBinding bindingViewOrderDetailHeaderNew = BottomSheetOrderDetailHeaderNewBinding.bind(viewOrderDetailHeaderNew);

      id = R.id.view_order_detail_item_desc_new;
      View viewOrderDetailItemDescNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailItemDescNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailItemDescNewBinding bindingViewOrderDetailItemDescNew = BottomSheetOrderDetailItemDescNewBinding.bind(viewOrderDetailItemDescNew);

      id = R.id.view_order_detail_notes_to_driver_new;
      View viewOrderDetailNotesToDriverNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailNotesToDriverNew == null) {
        break missingId;
      }
      // Same binding class as at the special-request include below, applied to a different root. A
      // missing child in either is reported by the nested bind, not by this method.
      BottomSheetOrderDetailNotesNewBinding bindingViewOrderDetailNotesToDriverNew = BottomSheetOrderDetailNotesNewBinding.bind(viewOrderDetailNotesToDriverNew);

      id = R.id.view_order_detail_restaurant_info_new;
      View viewOrderDetailRestaurantInfoNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailRestaurantInfoNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailRestaurantInfoNewBinding bindingViewOrderDetailRestaurantInfoNew = BottomSheetOrderDetailRestaurantInfoNewBinding.bind(viewOrderDetailRestaurantInfoNew);

      id = R.id.view_order_detail_special_req_new;
      View viewOrderDetailSpecialReqNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailSpecialReqNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailNotesNewBinding bindingViewOrderDetailSpecialReqNew = BottomSheetOrderDetailNotesNewBinding.bind(viewOrderDetailSpecialReqNew);

      id = R.id.view_order_detail_time_new;
      View viewOrderDetailTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeNew == null) {
        break missingId;
      }
      BottomSheetOrderDetailTimeNewBinding bindingViewOrderDetailTimeNew = BottomSheetOrderDetailTimeNewBinding.bind(viewOrderDetailTimeNew);

      id = R.id.view_pickup_time_new;
      View viewPickupTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupTimeNew == null) {
        break missingId;
      }
      // This is the last lookup. Reaching the return means all 26 children were present and all
      // nested binds succeeded.
      BottomSheetOrderDetailPickupTimeBinding bindingViewPickupTimeNew = BottomSheetOrderDetailPickupTimeBinding.bind(viewPickupTimeNew);

      // The outer root must be a ConstraintLayout. Another root type fails with a
      // ClassCastException at this cast, after every lookup has already succeeded.
      return new FragmentOrderDetailBottomSheetBinding((ConstraintLayout) rootView, dividerSection1,
          dividerSection2, dividerSection3, dividerSection4, dividerSection5, dividerSection6,
          guidelineEnd, guidelineStart, ivBaselineBottomSheetNew, scrollView, tvCustomerContactNew,
          tvCustomerNameNew, tvOrderQueueNumberNew, tvRestaurantNameNew,
          bindingViewCurbsideOrderNew, viewDotSeparatorNew, bindingViewOrderDetailButtonNew,
          bindingViewOrderDetailDeliveryNew, bindingViewOrderDetailHeaderNew,
          bindingViewOrderDetailItemDescNew, bindingViewOrderDetailNotesToDriverNew,
          bindingViewOrderDetailRestaurantInfoNew, bindingViewOrderDetailSpecialReqNew,
          bindingViewOrderDetailTimeNew, bindingViewPickupTimeNew);
    }
    // Reached only through a break. At that point id still holds the lookup that returned null,
    // and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
