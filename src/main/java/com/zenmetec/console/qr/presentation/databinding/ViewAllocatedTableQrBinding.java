/*
 * Binds the allocated-table QR layout to typed view references. inflate builds
 * R.layout.view_allocated_table_qr, optionally adds it to a parent, and passes the root to bind.
 * bind looks up eight child views by id in a fixed order and treats the root itself as container.
 * It constructs the binding only once every lookup succeeds. All fields are final and set once in
 * the private constructor, so callers read views straight from the instance after inflate or bind
 * returns.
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

import com.zenmetec.console.component.ui.textview.TextRegular;
import com.zenmetec.console.component.ui.textview.TextTitleBold;
import com.zenmetec.console.qr.presentation.R;

public final class ViewAllocatedTableQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accent;

  @NonNull
  public final AppCompatImageView batchIcon;

  /**
   * bind does not look this up as a child; it fills it with the root view itself, so it aliases
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconPax;

  @NonNull
  public final AppCompatTextView paidStatus;

  @NonNull
  public final TextRegular paxNumber;

  @NonNull
  public final AppCompatTextView paxStatus;

  @NonNull
  public final AppCompatTextView priceTier;

  @NonNull
  public final TextTitleBold tableNumber;

  private ViewAllocatedTableQrBinding(@NonNull ConstraintLayout rootView, @NonNull View accent,
      @NonNull AppCompatImageView batchIcon, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView iconPax, @NonNull AppCompatTextView paidStatus,
      @NonNull TextRegular paxNumber, @NonNull AppCompatTextView paxStatus,
      @NonNull AppCompatTextView priceTier, @NonNull TextTitleBold tableNumber) {
    this.rootView = rootView;
    this.accent = accent;
    this.batchIcon = batchIcon;
    this.container = container;
    this.iconPax = iconPax;
    this.paidStatus = paidStatus;
    this.paxNumber = paxNumber;
    this.paxStatus = paxStatus;
    this.priceTier = priceTier;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllocatedTableQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllocatedTableQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when not attaching, so it can supply LayoutParams
    // for the root. Attaching is done separately by addView, so bind always receives the layout's
    // own root. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.view_allocated_table_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllocatedTableQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id always holds the id just looked up, so after a break it names the missing view. For
    // example, with accent, batchIcon and iconPax present but paidStatus absent, the block exits
    // with id == R.id.paidStatus.
    missingId: {
      id = R.id.accent;
      View accent = ViewBindings.findChildViewById(rootView, id);
      if (accent == null) {
        break missingId;
      }

      id = R.id.batchIcon;
      AppCompatImageView batchIcon = ViewBindings.findChildViewById(rootView, id);
      if (batchIcon == null) {
        break missingId;
      }

      // The cast runs only after accent and batchIcon are found. A non-ConstraintLayout root that
      // lacks accent therefore reports the missing id instead of failing this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iconPax;
      AppCompatImageView iconPax = ViewBindings.findChildViewById(rootView, id);
      if (iconPax == null) {
        break missingId;
      }

      id = R.id.paidStatus;
      AppCompatTextView paidStatus = ViewBindings.findChildViewById(rootView, id);
      if (paidStatus == null) {
        break missingId;
      }

      id = R.id.paxNumber;
      TextRegular paxNumber = ViewBindings.findChildViewById(rootView, id);
      if (paxNumber == null) {
        break missingId;
      }

      id = R.id.paxStatus;
      AppCompatTextView paxStatus = ViewBindings.findChildViewById(rootView, id);
      if (paxStatus == null) {
        break missingId;
      }

      id = R.id.priceTier;
      AppCompatTextView priceTier = ViewBindings.findChildViewById(rootView, id);
      if (priceTier == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextTitleBold tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every public
      // field be @NonNull.
      return new ViewAllocatedTableQrBinding((ConstraintLayout) rootView, accent, batchIcon,
          container, iconPax, paidStatus, paxNumber, paxStatus, priceTier, tableNumber);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/paidStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
