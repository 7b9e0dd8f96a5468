/*
 * Binds the bottom_sheet_pause_reason layout to typed fields. The inflate overloads inflate it and
 * pass the root to bind, which finds six child views by id, takes the RelativeLayout root itself
 * as a seventh reference, and builds an instance through the private constructor. All references
 * are final and non-null once construction succeeds; the first view that cannot be found makes
 * bind throw NullPointerException with that view's resource name.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class BottomSheetPauseReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llPauseOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView: bind fills both from the one root view, so rlPauseOrder and getRoot()
   * return the same layout.
   */
  @NonNull
  public final RelativeLayout rlPauseOrder;

  @NonNull
  public final RecyclerView rvReasonPause;

  @NonNull
  public final TextView tvOrderStoreTitle;

  @NonNull
  public final View viewBottomSheetHeader;

  /**
   * Reached only from bind, which has already checked every argument except the root for null.
   */
  private BottomSheetPauseReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayoutCompat llPauseOrder,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlPauseOrder,
      @NonNull RecyclerView rvReasonPause, @NonNull TextView tvOrderStoreTitle,
      @NonNull View viewBottomSheetHeader) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llPauseOrder = llPauseOrder;
    this.nestedScrollView = nestedScrollView;
    this.rlPauseOrder = rlPauseOrder;
    this.rvReasonPause = rvReasonPause;
    this.tvOrderStoreTitle = tvOrderStoreTitle;
    this.viewBottomSheetHeader = viewBottomSheetHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPauseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPauseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params and the
    // returned view is the layout's root. If attachToParent is true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_pause_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPauseReasonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view in the order
    // below.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_pause_order;
      LinearLayoutCompat llPauseOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPauseOrder == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup here: this reference is the root itself. The cast runs after the first three
      // lookups, so a root of another type fails with ClassCastException only once btn_confirm,
      // ll_pause_order and nested_scroll_view were found; id is left at nested_scroll_view but is
      // never read on that path.
      RelativeLayout rlPauseOrder = (RelativeLayout) rootView;

      id = R.id.rv_reason_pause;
      RecyclerView rvReasonPause = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonPause == null) {
        break missingId;
      }

      id = R.id.tv_order_store_title;
      TextView tvOrderStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_header;
      View viewBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetHeader == null) {
        break missingId;
      }

      return new BottomSheetPauseReasonBinding((RelativeLayout) rootView, btnConfirm, llPauseOrder,
          nestedScrollView, rlPauseOrder, rvReasonPause, tvOrderStoreTitle, viewBottomSheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; e.g. with rv_reason_pause absent, id still holds
    // R.id.rv_reason_pause and the message ends in id/rv_reason_pause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
