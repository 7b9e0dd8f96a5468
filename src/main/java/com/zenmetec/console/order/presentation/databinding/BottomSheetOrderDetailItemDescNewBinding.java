/*
 * Binds the bottom_sheet_order_detail_item_desc_new layout: a ConstraintLayout root with two
 * guidelines, a RecyclerView, two TextViews and a plain View. inflate builds the tree and calls
 * bind, which resolves the six IDs in a fixed order. The binding is returned only when all six
 * resolve; otherwise bind throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailItemDescNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvMenuItemNew;

  @NonNull
  public final TextView tvLabelItemDescNew;

  @NonNull
  public final TextView tvLabelQuantityNew;

  /**
   * Typed as a plain View, so bind accepts any view class for view_dash_separator_new; only its
   * presence is checked.
   */
  @NonNull
  public final View viewDashSeparatorNew;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private BottomSheetOrderDetailItemDescNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView rvMenuItemNew, @NonNull TextView tvLabelItemDescNew,
      @NonNull TextView tvLabelQuantityNew, @NonNull View viewDashSeparatorNew) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rvMenuItemNew = rvMenuItemNew;
    this.tvLabelItemDescNew = tvLabelItemDescNew;
    this.tvLabelQuantityNew = tvLabelQuantityNew;
    this.viewDashSeparatorNew = viewDashSeparatorNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailItemDescNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailItemDescNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; a non-null parent still
    // supplies its layout params. The addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_item_desc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailItemDescNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The happy path returns inside this labeled block; each break jumps past it to the throw with
    // id still set to the lookup that failed.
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

      id = R.id.rv_menu_item_new;
      // The assignment to RecyclerView relies on the generic return of findChildViewById, so a
      // view of another class with this ID fails with ClassCastException rather than the
      // missing-view message.
      RecyclerView rvMenuItemNew = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItemNew == null) {
        break missingId;
      }

      id = R.id.tv_label_item_desc_new;
      TextView tvLabelItemDescNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemDescNew == null) {
        break missingId;
      }

      id = R.id.tv_label_quantity_new;
      TextView tvLabelQuantityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQuantityNew == null) {
        break missingId;
      }

      id = R.id.view_dash_separator_new;
      View viewDashSeparatorNew = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparatorNew == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new BottomSheetOrderDetailItemDescNewBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, rvMenuItemNew, tvLabelItemDescNew, tvLabelQuantityNew,
          viewDashSeparatorNew);
    }
    // Example: if rv_menu_item_new is absent, the break leaves id at R.id.rv_menu_item_new and
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
