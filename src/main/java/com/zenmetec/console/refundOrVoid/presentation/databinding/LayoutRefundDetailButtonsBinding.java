/*
 * Holds typed references to one refund choice card, whose root is a MaterialCardView with six
 * required children. It can be built through inflate from its own layout. The refund-option
 * binding also calls bind on each of its two included cards, so every copy of the card gets a
 * binding whose fields point only into that copy's subtree.
 */
package com.zenmetec.console.refundOrVoid.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenmetec.console.refundOrVoid.presentation.R;

@SuppressWarnings("all")
public final class LayoutRefundDetailButtonsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * The editable field inside the card; each card instance has its own, so the fully and partially
   * refund cards never share text.
   */
  @NonNull
  public final AppCompatEditText enteredAmountText;

  @NonNull
  public final AppCompatTextView partialAmount;

  /**
   * Each card holds its own radio button instance.
   */
  @NonNull
  public final MaterialRadioButton rbItemButton;

  @NonNull
  public final AppCompatTextView refundDescription;

  @NonNull
  public final AppCompatTextView refundTitle;

  private LayoutRefundDetailButtonsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatEditText enteredAmountText,
      @NonNull AppCompatTextView partialAmount, @NonNull MaterialRadioButton rbItemButton,
      @NonNull AppCompatTextView refundDescription, @NonNull AppCompatTextView refundTitle) {
    this.rootView = rootView;
    this.background = background;
    this.enteredAmountText = enteredAmountText;
    this.partialAmount = partialAmount;
    this.rbItemButton = rbItemButton;
    this.refundDescription = refundDescription;
    this.refundTitle = refundTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundDetailButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the card root; attaching is done below only
    // when requested.
    View root = inflater.inflate(R.layout.layout_refund_detail_buttons, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundDetailButtonsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still held in "id".
    int id;
    // The first absent child ends the search. For example, with background and enteredAmountText
    // present but partialAmount missing, the exception names the resource ending in
    // id/partialAmount. When called from the refund-option binding, this exception comes out of
    // that class's bind unchanged.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.enteredAmountText;
      AppCompatEditText enteredAmountText = ViewBindings.findChildViewById(rootView, id);
      if (enteredAmountText == null) {
        break missingId;
      }

      id = R.id.partialAmount;
      AppCompatTextView partialAmount = ViewBindings.findChildViewById(rootView, id);
      if (partialAmount == null) {
        break missingId;
      }

      id = R.id.rb_item_button;
      MaterialRadioButton rbItemButton = ViewBindings.findChildViewById(rootView, id);
      if (rbItemButton == null) {
        break missingId;
      }

      id = R.id.refundDescription;
      AppCompatTextView refundDescription = ViewBindings.findChildViewById(rootView, id);
      if (refundDescription == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      AppCompatTextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. This holds for both direct inflation
      // and the included cards passed in by the refund-option binding.
      return new LayoutRefundDetailButtonsBinding((MaterialCardView) rootView, background,
          enteredAmountText, partialAmount, rbItemButton, refundDescription, refundTitle);
    }
    // Converts the held id to its package:type/entry name for the message; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
