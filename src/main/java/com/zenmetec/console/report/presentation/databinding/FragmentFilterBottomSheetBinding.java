/*
 * Gives typed access to the views of the filter bottom sheet layout. That layout has four option
 * lists, each shown as a RecyclerView under a text heading, plus a date range section, apply,
 * reset and close controls, and eight separator views. Callers obtain an instance through inflate,
 * which inflates the layout resource and passes its root to bind, or through bind on an already
 * inflated view. bind finds every required child by id, wraps the included date range section in
 * its own binding, and throws a NullPointerException naming the first id it fails to find. All
 * references are final and set once, so the binding does nothing after construction.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.report.presentation.R;

public final class FragmentFilterBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout must use that type at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The apply card and the text inside it are looked up under separate ids, so changing the label
   * goes through applyBtnText while clicks can be set on applyBtn.
   */
  @NonNull
  public final MaterialCardView applyBtn;

  @NonNull
  public final TextView applyBtnText;

  @NonNull
  public final FrameLayout btn;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * The included date range section is held as a DateRangeLayoutBinding, so its inner views are
   * reached through this field rather than looked up again.
   */
  @NonNull
  public final DateRangeLayoutBinding dateRange;

  /**
   * Each option list is paired with a heading view of the matching name, for example
   * optionsOrderType with orderType; both must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView optionsOrderSource;

  @NonNull
  public final RecyclerView optionsOrderStatus;

  @NonNull
  public final RecyclerView optionsOrderType;

  @NonNull
  public final RecyclerView optionsPaymentMethods;

  @NonNull
  public final AppCompatTextView orderSource;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatTextView paymentMethods;

  @NonNull
  public final AppCompatTextView resetBtn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * All eight separator fields are required, like every other view; removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separatorFourth;

  @NonNull
  public final View separatorSecond;

  @NonNull
  public final View separatorThird;

  /**
   * Private so the only way to construct an instance is through bind, after each lookup has been
   * checked for null.
   */
  private FragmentFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView applyBtn,
      @NonNull TextView applyBtnText, @NonNull FrameLayout btn,
      @NonNull AppCompatImageView closeBtn, @NonNull DateRangeLayoutBinding dateRange,
      @NonNull RecyclerView optionsOrderSource, @NonNull RecyclerView optionsOrderStatus,
      @NonNull RecyclerView optionsOrderType, @NonNull RecyclerView optionsPaymentMethods,
      @NonNull AppCompatTextView orderSource, @NonNull AppCompatTextView orderStatus,
      @NonNull AppCompatTextView orderType, @NonNull AppCompatTextView paymentMethods,
      @NonNull AppCompatTextView resetBtn, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull View separatorFourth,
      @NonNull View separatorSecond, @NonNull View separatorThird) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.applyBtnText = applyBtnText;
    this.btn = btn;
    this.closeBtn = closeBtn;
    this.dateRange = dateRange;
    this.optionsOrderSource = optionsOrderSource;
    this.optionsOrderStatus = optionsOrderStatus;
    this.optionsOrderType = optionsOrderType;
    this.optionsPaymentMethods = optionsPaymentMethods;
    this.orderSource = orderSource;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.paymentMethods = paymentMethods;
    this.resetBtn = resetBtn;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separatorFourth = separatorFourth;
    this.separatorSecond = separatorSecond;
    this.separatorThird = separatorThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root; attaching is instead done by hand below, and the parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_filter_bottom_sheet, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent makes the addView call
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, each storing its id in id first, so breaking out leaves id
    // holding the first missing view; for example, if every view through separator_2 is found but
    // separator_3 is not, the message names separator_3 and the later separators are never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views inside rootView and yields null when none carries the
      // id, which ends the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      MaterialCardView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.apply_btn_text;
      TextView applyBtnText = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnText == null) {
        break missingId;
      }

      id = R.id.btn;
      FrameLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.date_range;
      // The date range section is found as a plain View and then passed to
      // DateRangeLayoutBinding.bind to build its nested binding.
      View dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }
      DateRangeLayoutBinding binding_dateRange = DateRangeLayoutBinding.bind(dateRange);

      id = R.id.options_order_source;
      RecyclerView optionsOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (optionsOrderSource == null) {
        break missingId;
      }

      id = R.id.options_order_status;
      RecyclerView optionsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (optionsOrderStatus == null) {
        break missingId;
      }

      id = R.id.options_order_type;
      RecyclerView optionsOrderType = ViewBindings.findChildViewById(rootView, id);
      if (optionsOrderType == null) {
        break missingId;
      }

      id = R.id.options_payment_methods;
      RecyclerView optionsPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (optionsPaymentMethods == null) {
        break missingId;
      }

      id = R.id.order_source;
      AppCompatTextView orderSource = ViewBindings.findChildViewById(rootView, id);
      if (orderSource == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_type;
      AppCompatTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payment_methods;
      AppCompatTextView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      AppCompatTextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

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

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator_fourth;
      View separatorFourth = ViewBindings.findChildViewById(rootView, id);
      if (separatorFourth == null) {
        break missingId;
      }

      id = R.id.separator_second;
      View separatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecond == null) {
        break missingId;
      }

      id = R.id.separator_third;
      View separatorThird = ViewBindings.findChildViewById(rootView, id);
      if (separatorThird == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast then fails with a ClassCastException, not
      // the missing-view exception, if rootView is not a ConstraintLayout.
      return new FragmentFilterBottomSheetBinding((ConstraintLayout) rootView, appBarLayout,
          applyBtn, applyBtnText, btn, closeBtn, binding_dateRange, optionsOrderSource,
          optionsOrderStatus, optionsOrderType, optionsPaymentMethods, orderSource, orderStatus,
          orderType, paymentMethods, resetBtn, scrollView, separator, separator1, separator2,
          separator3, separator4, separatorFourth, separatorSecond, separatorThird);
    }
    // getResourceName converts the stored id into its resource name so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
