/*
 * Binds the bottom_sheet_detail_header layout, giving typed access to two Guidelines, two text
 * views and two image views under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind, which resolves the six children in a fixed order and stops at the first one missing.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;

public final class BottomSheetDetailHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Guidelines only anchor constraints and draw nothing, but they are still bound because bind
   * requires their IDs to be present.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatTextView idNumber;

  public final AppCompatImageView ivCloseNew;

  public final ImageView ivOrderAppsNew;

  public final TextView tableNumber;

  private BottomSheetDetailHeaderBinding(ConstraintLayout rootView,
      Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView idNumber, AppCompatImageView ivCloseNew,
      ImageView ivOrderAppsNew, TextView tableNumber) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.idNumber = idNumber;
    this.ivCloseNew = ivCloseNew;
    this.ivOrderAppsNew = ivOrderAppsNew;
    this.tableNumber = tableNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added after inflation rather
   * than by the inflater.
   */
  public static BottomSheetDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetDetailHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one, so the exception names
      // the first missing view: if idNumber and table_number were both absent, only idNumber is
      // reported.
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

      id = R.id.idNumber;
      AppCompatTextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.iv_close_new;
      AppCompatImageView ivCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNew == null) {
        break missingId;
      }

      id = R.id.iv_order_apps_new;
      // If the view with this ID is not an ImageView, the assignment throws ClassCastException
      // instead of reaching the null check.
      ImageView ivOrderAppsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAppsNew == null) {
        break missingId;
      }

      id = R.id.table_number;
      TextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // All six children were found by this point, so the binding never holds a null field.
      return new BottomSheetDetailHeaderBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, idNumber, ivCloseNew, ivOrderAppsNew, tableNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
