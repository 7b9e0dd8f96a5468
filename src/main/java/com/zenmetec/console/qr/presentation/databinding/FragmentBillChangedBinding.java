/*
 * Wraps the fragment_bill_changed layout in a holder with one final field for each of its nine
 * required child views, mixing text views, an image, two button types and a bottom-sheet toggle
 * view. Callers either inflate the layout, which routes through bind, or call bind on a tree they
 * already have. bind resolves the nine ids one after another and builds the holder only once all
 * are found, so every public field is non-null whenever a holder exists.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.BottomSheetToggleView;
import com.zenmetec.console.component.ui.button.ButtonOutlined;
import com.zenmetec.console.component.ui.button.ButtonPrimary;
import com.zenmetec.console.qr.presentation.R;

public final class FragmentBillChangedBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, getRoot is the only way to reach it, and bind requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView grandTotalAmount;

  @NonNull
  public final AppCompatImageView ivCloseNew;

  @NonNull
  public final AppCompatTextView latestAmount;

  @NonNull
  public final AppCompatTextView previousAmount;

  @NonNull
  public final ButtonPrimary primaryButton;

  @NonNull
  public final ButtonOutlined secondaryButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final BottomSheetToggleView toggleDialog;

  private FragmentBillChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView grandTotalAmount,
      @NonNull AppCompatImageView ivCloseNew, @NonNull AppCompatTextView latestAmount,
      @NonNull AppCompatTextView previousAmount, @NonNull ButtonPrimary primaryButton,
      @NonNull ButtonOutlined secondaryButton, @NonNull AppCompatTextView title,
      @NonNull BottomSheetToggleView toggleDialog) {
    this.rootView = rootView;
    this.desc = desc;
    this.grandTotalAmount = grandTotalAmount;
    this.ivCloseNew = ivCloseNew;
    this.latestAmount = latestAmount;
    this.previousAmount = previousAmount;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.toggleDialog = toggleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout attributes have no parent to resolve
   * against and the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentBillChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent is used only for layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the statements below, so when several ids are absent the exception
   * names the first in that order, starting with desc. The root is cast only after every lookup
   * succeeds, so a root that is not a ConstraintLayout fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public static FragmentBillChangedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.grandTotalAmount;
      AppCompatTextView grandTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalAmount == null) {
        break missingId;
      }

      id = R.id.iv_close_new;
      AppCompatImageView ivCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNew == null) {
        break missingId;
      }

      id = R.id.latestAmount;
      AppCompatTextView latestAmount = ViewBindings.findChildViewById(rootView, id);
      if (latestAmount == null) {
        break missingId;
      }

      id = R.id.previousAmount;
      AppCompatTextView previousAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ButtonPrimary primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ButtonOutlined secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleDialog;
      BottomSheetToggleView toggleDialog = ViewBindings.findChildViewById(rootView, id);
      if (toggleDialog == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentBillChangedBinding((ConstraintLayout) rootView, desc, grandTotalAmount,
          ivCloseNew, latestAmount, previousAmount, primaryButton, secondaryButton, title,
          toggleDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
