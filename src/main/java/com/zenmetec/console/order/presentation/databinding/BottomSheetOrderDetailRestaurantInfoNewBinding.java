/*
 * Binds the bottom_sheet_order_detail_restaurant_info_new layout: a ConstraintLayout root, two
 * guidelines and eight TextViews. inflate creates the tree and passes its root to bind, which
 * resolves the ten IDs in a fixed order and hands them to the private constructor. Either every
 * field is set or bind throws, naming the first ID it could not find; once one fails, the later
 * IDs are not checked.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailRestaurantInfoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvCashPaymentMethodValueNew;

  @NonNull
  public final TextView tvCutleryInfoValueNew;

  @NonNull
  public final TextView tvLabelCutleryInfoNew;

  @NonNull
  public final TextView tvLabelPaymentMethodNew;

  @NonNull
  public final TextView tvLabelTableBuzzerNumberNew;

  @NonNull
  public final TextView tvNoCutleryInfoValueNew;

  @NonNull
  public final TextView tvPaymentMethodValueNew;

  @NonNull
  public final TextView tvTableBuzzerNumberValueNew;

  /**
   * Private, so the ten views and the root can only arrive from a successful bind.
   */
  private BottomSheetOrderDetailRestaurantInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView tvCashPaymentMethodValueNew, @NonNull TextView tvCutleryInfoValueNew,
      @NonNull TextView tvLabelCutleryInfoNew, @NonNull TextView tvLabelPaymentMethodNew,
      @NonNull TextView tvLabelTableBuzzerNumberNew, @NonNull TextView tvNoCutleryInfoValueNew,
      @NonNull TextView tvPaymentMethodValueNew, @NonNull TextView tvTableBuzzerNumberValueNew) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvCashPaymentMethodValueNew = tvCashPaymentMethodValueNew;
    this.tvCutleryInfoValueNew = tvCutleryInfoValueNew;
    this.tvLabelCutleryInfoNew = tvLabelCutleryInfoNew;
    this.tvLabelPaymentMethodNew = tvLabelPaymentMethodNew;
    this.tvLabelTableBuzzerNumberNew = tvLabelTableBuzzerNumberNew;
    this.tvNoCutleryInfoValueNew = tvNoCutleryInfoValueNew;
    this.tvPaymentMethodValueNew = tvPaymentMethodValueNew;
    this.tvTableBuzzerNumberValueNew = tvTableBuzzerNumberValueNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailRestaurantInfoNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailRestaurantInfoNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of parent; a
    // non-null parent still supplies layout params. Attaching is done by addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_restaurant_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID can throw with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailRestaurantInfoNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break out of this labeled block is the only route to the throw; the complete case returns
    // from inside. Each step sets id before searching, so the break leaves id naming the view that
    // came back null.
    missingId: {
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

      id = R.id.tv_cash_payment_method_value_new;
      // findChildViewById searches the root's descendants and yields null when no view has the ID,
      // which is the case the check below handles.
      TextView tvCashPaymentMethodValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPaymentMethodValueNew == null) {
        break missingId;
      }

      id = R.id.tv_cutlery_info_value_new;
      TextView tvCutleryInfoValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCutleryInfoValueNew == null) {
        break missingId;
      }

      id = R.id.tv_label_cutlery_info_new;
      TextView tvLabelCutleryInfoNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCutleryInfoNew == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_method_new;
      TextView tvLabelPaymentMethodNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentMethodNew == null) {
        break missingId;
      }

      id = R.id.tv_label_table_buzzer_number_new;
      TextView tvLabelTableBuzzerNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTableBuzzerNumberNew == null) {
        break missingId;
      }

      id = R.id.tv_no_cutlery_info_value_new;
      TextView tvNoCutleryInfoValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCutleryInfoValueNew == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_value_new;
      TextView tvPaymentMethodValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodValueNew == null) {
        break missingId;
      }

      id = R.id.tv_table_buzzer_number_value_new;
      TextView tvTableBuzzerNumberValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTableBuzzerNumberValueNew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or a ClassCastException is thrown here.
      return new BottomSheetOrderDetailRestaurantInfoNewBinding((ConstraintLayout) rootView,
          guidelineEnd, guidelineStart, tvCashPaymentMethodValueNew, tvCutleryInfoValueNew,
          tvLabelCutleryInfoNew, tvLabelPaymentMethodNew, tvLabelTableBuzzerNumberNew,
          tvNoCutleryInfoValueNew, tvPaymentMethodValueNew, tvTableBuzzerNumberValueNew);
    }
    // Example: if tv_no_cutlery_info_value_new is absent but the seven IDs before it exist, id
    // holds R.id.tv_no_cutlery_info_value_new at the break. The last two lookups are skipped, and
    // getResourceName supplies that ID's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
