/*
 * Binds the vacant table card layout, vacant_table_layout, to typed references for its text and
 * image views. It also holds three nested bindings, pax, status and time, each built by handing a
 * found child view to PairLayoutBinding.bind. Bind resolves the children in constructor order,
 * wraps each of the three included views as soon as it is found, and stops at the first missing id
 * with a NullPointerException. The container field and the root are the same ConstraintLayout
 * object.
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

import com.zenmetec.console.qr.presentation.R;

public final class VacantTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView batchIcon;

  /**
   * Holds the same view as rootView, because the layout's root carries this id and is not looked
   * up again.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView paidStatus;

  /**
   * Nested binding over the included view found under R.id.pax, giving access to that sub-layout's
   * own children; status and time work the same way.
   */
  @NonNull
  public final PairLayoutBinding pax;

  @NonNull
  public final AppCompatTextView priceTier;

  @NonNull
  public final PairLayoutBinding status;

  @NonNull
  public final AppCompatTextView tableNumber;

  @NonNull
  public final AppCompatTextView tableNumberAllocated;

  @NonNull
  public final PairLayoutBinding time;

  private VacantTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView batchIcon,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView paidStatus,
      @NonNull PairLayoutBinding pax, @NonNull AppCompatTextView priceTier,
      @NonNull PairLayoutBinding status, @NonNull AppCompatTextView tableNumber,
      @NonNull AppCompatTextView tableNumberAllocated, @NonNull PairLayoutBinding time) {
    this.rootView = rootView;
    this.amount = amount;
    this.batchIcon = batchIcon;
    this.container = container;
    this.paidStatus = paidStatus;
    this.pax = pax;
    this.priceTier = priceTier;
    this.status = status;
    this.tableNumber = tableNumber;
    this.tableNumberAllocated = tableNumberAllocated;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacantTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacantTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view joins the parent only
    // through the addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.vacant_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacantTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.batchIcon;
      AppCompatImageView batchIcon = ViewBindings.findChildViewById(rootView, id);
      if (batchIcon == null) {
        break missingId;
      }

      // No lookup and no null check are needed here: the root is the container, so this step
      // cannot take the error path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.paidStatus;
      AppCompatTextView paidStatus = ViewBindings.findChildViewById(rootView, id);
      if (paidStatus == null) {
        break missingId;
      }

      id = R.id.pax;
      // The included view is looked up only as a plain View because its typed wrapper comes from
      // PairLayoutBinding.bind on the next step.
      View pax = ViewBindings.findChildViewById(rootView, id);
      if (pax == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // unchanged and is not converted into this method's missing-id message.
      PairLayoutBinding binding_pax = PairLayoutBinding.bind(pax);

      id = R.id.priceTier;
      AppCompatTextView priceTier = ViewBindings.findChildViewById(rootView, id);
      if (priceTier == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      PairLayoutBinding binding_status = PairLayoutBinding.bind(status);

      id = R.id.tableNumber;
      AppCompatTextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.tableNumberAllocated;
      AppCompatTextView tableNumberAllocated = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberAllocated == null) {
        break missingId;
      }

      // Resolved last, so the error names R.id.time only when every earlier view was found.
      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      PairLayoutBinding binding_time = PairLayoutBinding.bind(time);

      // The root is cast a second time here and also passed as container, so both constructor
      // arguments refer to the same view object.
      return new VacantTableLayoutBinding((ConstraintLayout) rootView, amount, batchIcon, container,
          paidStatus, binding_pax, priceTier, binding_status, tableNumber, tableNumberAllocated,
          binding_time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
