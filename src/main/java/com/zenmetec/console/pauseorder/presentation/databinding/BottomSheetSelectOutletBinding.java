/*
 * Gives typed handles to the root ConstraintLayout and five child views of the
 * bottom_sheet_select_outlet layout. The inflate overloads build that tree and pass its root to
 * bind. bind also accepts a tree inflated elsewhere. bind checks the five ids in a fixed order and
 * either returns a fully populated instance or throws with the name of the first missing id.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class BottomSheetSelectOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOutletsHeader;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final RecyclerView rvOutlets;

  @NonNull
  public final TextView tvSelectMerchant;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetSelectOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutletsHeader, @NonNull ImageView ivBaselineBottomSheetNew,
      @NonNull ImageView ivCloseSheet, @NonNull RecyclerView rvOutlets,
      @NonNull TextView tvSelectMerchant) {
    this.rootView = rootView;
    this.clOutletsHeader = clOutletsHeader;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseSheet = ivCloseSheet;
    this.rvOutlets = rvOutlets;
    this.tvSelectMerchant = tvSelectMerchant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast and stored, whether the tree came from inflate or from
    // the caller.
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_* attributes produce no LayoutParams until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the inflated root rather
    // than parent. The next step attaches it separately.
    View root = inflater.inflate(R.layout.bottom_sheet_select_outlet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectOutletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A break skips the constructor call and falls through to the exception, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.cl_outlets_header;
      ConstraintLayout clOutletsHeader = ViewBindings.findChildViewById(rootView, id);
      if (clOutletsHeader == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      ImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.rv_outlets;
      RecyclerView rvOutlets = ViewBindings.findChildViewById(rootView, id);
      if (rvOutlets == null) {
        break missingId;
      }

      id = R.id.tv_select_merchant;
      TextView tvSelectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMerchant == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new BottomSheetSelectOutletBinding((ConstraintLayout) rootView, clOutletsHeader,
          ivBaselineBottomSheetNew, ivCloseSheet, rvOutlets, tvSelectMerchant);
    }
    // For example, if only tv_select_merchant is missing, the first four lookups succeed and the
    // message names that id, resolved to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
