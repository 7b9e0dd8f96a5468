/*
 * Holds typed references to the views of the bottom_sheet_menu_outlet_old layout, so callers reach
 * each view through a field instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up nine child views by id in a fixed order and
 * passes them, with the ConstraintLayout root, to the private constructor. Every field is final
 * and set once there, so a returned instance always has all nine views non-null; if any lookup
 * fails, bind throws instead of returning.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.tabsquareprinterconsole.R;

public final class BottomSheetMenuOutletOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view handed to bind; getRoot returns it, and every
   * other field was looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout confirmButtonLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivBaselineBottomSheet;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final LinearLayout titleAndSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after every view has been found; the constructor
   * itself just stores the references without checking them.
   */
  private BottomSheetMenuOutletOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LinearLayout confirmButtonLayout,
      @NonNull View headerLine, @NonNull ImageView ivBaselineBottomSheet,
      @NonNull ImageView ivCloseSheet, @NonNull RecyclerView rvOptions,
      @NonNull LinearLayout titleAndSubtitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmButtonLayout = confirmButtonLayout;
    this.headerLine = headerLine;
    this.ivBaselineBottomSheet = ivBaselineBottomSheet;
    this.ivCloseSheet = ivCloseSheet;
    this.rvOptions = rvOptions;
    this.titleAndSubtitle = titleAndSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuOutletOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuOutletOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's layout params and the
    // inflater returns the layout's own root; attachment happens just below. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_outlet_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuOutletOldBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // id always holds the last id looked up, so after a break it names the first absent view in
    // this order; e.g. if btn_confirm is found but confirm_button_layout is not, the message names
    // confirm_button_layout and the later views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_button_layout;
      LinearLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet;
      ImageView ivBaselineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_close_sheet;
      ImageView ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.title_and_subtitle;
      LinearLayout titleAndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleAndSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it is reached
      // only after all nine lookups succeed.
      return new BottomSheetMenuOutletOldBinding((ConstraintLayout) rootView, btnConfirm,
          confirmButtonLayout, headerLine, ivBaselineBottomSheet, ivCloseSheet, rvOptions,
          titleAndSubtitle, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, e.g. one ending in
    // id/tv_title, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
