/*
 * Holds typed references to the views of the refund-option bottom sheet, whose root is a
 * ScrollView. Both inflate overloads turn the layout into a view tree and pass its root to bind.
 * bind looks up each required child by id and wraps the two refund choice cards in
 * LayoutRefundDetailButtonsBinding. It then hands every result to the private constructor. After
 * that the fields never change, and callers read them directly or take the root from getRoot.
 */
package com.zenmetec.console.refundOrVoid.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.refundOrVoid.presentation.R;

@SuppressWarnings("all")
public final class FragmentRefundOptionBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountPaid;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView continueBtn;

  /**
   * A nested binding, not a view. Its getRoot is the card found under R.id.fullyRefund, and its
   * fields are that card's own children. They stay separate from those of partiallyRefund even
   * though both cards use the same inner ids.
   */
  @NonNull
  public final LayoutRefundDetailButtonsBinding fullyRefund;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew;

  @NonNull
  public final LayoutRefundDetailButtonsBinding partiallyRefund;

  @NonNull
  public final TextInputLayout refKeyBox;

  @NonNull
  public final TextInputEditText refKeyText;

  @NonNull
  public final AppCompatTextView referenceNumber;

  @NonNull
  public final NestedScrollView refundOptions;

  @NonNull
  public final AppCompatTextView refundOptionsTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so an instance comes only from bind, which passes an argument only after its lookup
   * has succeeded.
   */
  private FragmentRefundOptionBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountPaid,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView continueBtn,
      @NonNull LayoutRefundDetailButtonsBinding fullyRefund,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew,
      @NonNull LayoutRefundDetailButtonsBinding partiallyRefund, @NonNull TextInputLayout refKeyBox,
      @NonNull TextInputEditText refKeyText, @NonNull AppCompatTextView referenceNumber,
      @NonNull NestedScrollView refundOptions, @NonNull AppCompatTextView refundOptionsTitle,
      @NonNull View separator, @NonNull View separatorThree, @NonNull View separatorTwo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountPaid = amountPaid;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.fullyRefund = fullyRefund;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.partiallyRefund = partiallyRefund;
    this.refKeyBox = refKeyBox;
    this.refKeyText = refKeyText;
    this.referenceNumber = referenceNumber;
    this.refundOptions = refundOptions;
    this.refundOptionsTitle = refundOptionsTitle;
    this.separator = separator;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_refund_option_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundOptionBottomSheetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still held in "id".
    int id;
    // Lookups run in a fixed order and the first missing view decides the error. For example, if
    // amount is found but amountPaid is not, id still holds R.id.amountPaid when the block is
    // left. The exception then names the resource ending in id/amountPaid, even if later views are
    // missing too.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountPaid;
      AppCompatTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fullyRefund;
      // Typed as plain View because only the card's presence is checked here; the nested bind on
      // the next line checks its contents.
      View fullyRefund = ViewBindings.findChildViewById(rootView, id);
      if (fullyRefund == null) {
        break missingId;
      }
      // If a child inside the card is missing, the nested bind throws its own NullPointerException
      // naming that inner id, such as rb_item_button. That happens before any later outer view is
      // looked up, and the card itself must be a MaterialCardView.
      LayoutRefundDetailButtonsBinding binding_fullyRefund = LayoutRefundDetailButtonsBinding.bind(fullyRefund);

      id = R.id.iv_baseline_bottom_sheet_new;
      AppCompatImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.partiallyRefund;
      View partiallyRefund = ViewBindings.findChildViewById(rootView, id);
      if (partiallyRefund == null) {
        break missingId;
      }
      // Same nested check as for fullyRefund, applied to the second card's subtree.
      LayoutRefundDetailButtonsBinding binding_partiallyRefund = LayoutRefundDetailButtonsBinding.bind(partiallyRefund);

      id = R.id.ref_key_box;
      TextInputLayout refKeyBox = ViewBindings.findChildViewById(rootView, id);
      if (refKeyBox == null) {
        break missingId;
      }

      id = R.id.ref_key_text;
      TextInputEditText refKeyText = ViewBindings.findChildViewById(rootView, id);
      if (refKeyText == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      AppCompatTextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.refundOptions;
      NestedScrollView refundOptions = ViewBindings.findChildViewById(rootView, id);
      if (refundOptions == null) {
        break missingId;
      }

      id = R.id.refundOptionsTitle;
      AppCompatTextView refundOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundOptionsTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_three;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentRefundOptionBottomSheetBinding((ScrollView) rootView, amount, amountPaid,
          closeBtn, continueBtn, binding_fullyRefund, ivBaselineBottomSheetNew,
          binding_partiallyRefund, refKeyBox, refKeyText, referenceNumber, refundOptions,
          refundOptionsTitle, separator, separatorThree, separatorTwo, title);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
