/*
 * Binds the six descendants of the bottom_sheet_order_detail_header_new layout, plus its
 * ConstraintLayout root, to final fields. inflate creates the view tree and passes its root to
 * bind. bind looks up each ID in turn and either builds the binding with every field set or throws
 * for the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailHeaderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCloseNew;

  @NonNull
  public final ImageView ivOrderAppsNew;

  @NonNull
  public final TextView tvOrderNumberNew;

  @NonNull
  public final TextView tvOrderTypeNew;

  /**
   * Reachable only through bind, so every view field is non-null.
   */
  private BottomSheetOrderDetailHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivCloseNew, @NonNull ImageView ivOrderAppsNew,
      @NonNull TextView tvOrderNumberNew, @NonNull TextView tvOrderTypeNew) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCloseNew = ivCloseNew;
    this.ivOrderAppsNew = ivOrderAppsNew;
    this.tvOrderNumberNew = tvOrderNumberNew;
    this.tvOrderTypeNew = tvOrderTypeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailHeaderNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than parent; parent,
    // when given, still decides the layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailHeaderNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every lookup assigns id before searching, so any break out of this block leaves id naming
    // the view that was missing, and the code after the block can report it.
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

      id = R.id.iv_close_new;
      ImageView ivCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNew == null) {
        break missingId;
      }

      id = R.id.iv_order_apps_new;
      ImageView ivOrderAppsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAppsNew == null) {
        break missingId;
      }

      id = R.id.tv_order_number_new;
      TextView tvOrderNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberNew == null) {
        break missingId;
      }

      id = R.id.tv_order_type_new;
      TextView tvOrderTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeNew == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new BottomSheetOrderDetailHeaderNewBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivCloseNew, ivOrderAppsNew, tvOrderNumberNew, tvOrderTypeNew);
    }
    // Example: with iv_close_new absent, id holds R.id.iv_close_new when the break happens, and
    // getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
