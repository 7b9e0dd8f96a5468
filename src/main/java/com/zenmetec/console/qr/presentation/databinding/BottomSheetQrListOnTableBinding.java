/*
 * Gives typed, non-null access to the sixteen child views of the bottom_sheet_qr_list_on_table
 * layout and to its ConstraintLayout root. Both inflate overloads build the view tree with
 * LayoutInflater and hand its root to bind, which is the only place an instance is created. bind
 * resolves each id in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find. Callers then read the public final fields directly and use
 * getRoot as the view to display; the fields stay tied to the one tree that was bound.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.component.ui.BottomSheetToggleView;
import com.zenmetec.console.component.ui.button.ButtonOutlined;
import com.zenmetec.console.component.ui.textview.TextTitleBold;
import com.zenmetec.console.qr.presentation.R;

public final class BottomSheetQrListOnTableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. Only bind calls that
   * constructor, after each lookup has returned non-null, so no field of a returned binding is
   * ever null.
   */
  @NonNull
  public final RecyclerView activeQrList;

  @NonNull
  public final BottomSheetToggleView bottomSheetToggle;

  @NonNull
  public final AppCompatTextView btnAddNewOrder;

  @NonNull
  public final ButtonOutlined btnAddQr;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView paxStatus;

  @NonNull
  public final AppCompatTextView paymentAmount;

  @NonNull
  public final AppCompatTextView paymentId;

  @NonNull
  public final MaterialCardView paymentInfo;

  @NonNull
  public final AppCompatTextView paymentStatus;

  @NonNull
  public final HorizontalScrollView paymentStatusInfo;

  @NonNull
  public final AppCompatTextView paymentTime;

  @NonNull
  public final View separator;

  @NonNull
  public final TextTitleBold tableNumberTitle;

  @NonNull
  public final AppCompatTextView tableStatus;

  /**
   * Does no checking of its own; the non-null guarantee on every field comes from the checks in
   * bind.
   */
  private BottomSheetQrListOnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeQrList, @NonNull BottomSheetToggleView bottomSheetToggle,
      @NonNull AppCompatTextView btnAddNewOrder, @NonNull ButtonOutlined btnAddQr,
      @NonNull AppCompatImageView btnClose, @NonNull ProgressBar loadingView,
      @NonNull AppCompatTextView paxStatus, @NonNull AppCompatTextView paymentAmount,
      @NonNull AppCompatTextView paymentId, @NonNull MaterialCardView paymentInfo,
      @NonNull AppCompatTextView paymentStatus, @NonNull HorizontalScrollView paymentStatusInfo,
      @NonNull AppCompatTextView paymentTime, @NonNull View separator,
      @NonNull TextTitleBold tableNumberTitle, @NonNull AppCompatTextView tableStatus) {
    this.rootView = rootView;
    this.activeQrList = activeQrList;
    this.bottomSheetToggle = bottomSheetToggle;
    this.btnAddNewOrder = btnAddNewOrder;
    this.btnAddQr = btnAddQr;
    this.btnClose = btnClose;
    this.loadingView = loadingView;
    this.paxStatus = paxStatus;
    this.paymentAmount = paymentAmount;
    this.paymentId = paymentId;
    this.paymentInfo = paymentInfo;
    this.paymentStatus = paymentStatus;
    this.paymentStatusInfo = paymentStatusInfo;
    this.paymentTime = paymentTime;
    this.separator = separator;
    this.tableNumberTitle = tableNumberTitle;
    this.tableStatus = tableStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrListOnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params from the root's layout_
    // attributes and attaches the root to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrListOnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params of the parent's type
    // for the root. Attaching by hand afterwards keeps the inflated root, not the parent, as the
    // view passed to bind. When attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_list_on_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrListOnTableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks to the error path after it with id still holding
    // the missing view's id, while success leaves only through the return at its end.
    missingId: {
      id = R.id.activeQrList;
      // findChildViewById looks only among rootView's descendants, so a matching id elsewhere in
      // the window is not picked up.
      RecyclerView activeQrList = ViewBindings.findChildViewById(rootView, id);
      if (activeQrList == null) {
        break missingId;
      }

      id = R.id.bottomSheetToggle;
      BottomSheetToggleView bottomSheetToggle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToggle == null) {
        break missingId;
      }

      id = R.id.btnAddNewOrder;
      AppCompatTextView btnAddNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewOrder == null) {
        break missingId;
      }

      id = R.id.btnAddQr;
      ButtonOutlined btnAddQr = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQr == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paxStatus;
      AppCompatTextView paxStatus = ViewBindings.findChildViewById(rootView, id);
      if (paxStatus == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      AppCompatTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      // Example: if the layout lacks paymentId, the eight lookups above succeed, id becomes
      // R.id.paymentId, the check below breaks out, and the exception names paymentId.
      id = R.id.paymentId;
      AppCompatTextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      MaterialCardView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      AppCompatTextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentStatusInfo;
      HorizontalScrollView paymentStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusInfo == null) {
        break missingId;
      }

      id = R.id.paymentTime;
      AppCompatTextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any view class in the layout with this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tableNumberTitle;
      TextTitleBold tableNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTitle == null) {
        break missingId;
      }

      id = R.id.tableStatus;
      AppCompatTextView tableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tableStatus == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type holding all
      // sixteen ids fails here with ClassCastException instead of the missing-view message.
      return new BottomSheetQrListOnTableBinding((ConstraintLayout) rootView, activeQrList,
          bottomSheetToggle, btnAddNewOrder, btnAddQr, btnClose, loadingView, paxStatus,
          paymentAmount, paymentId, paymentInfo, paymentStatus, paymentStatusInfo, paymentTime,
          separator, tableNumberTitle, tableStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, and only the first missing view is reported even when several are absent;
    // the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
