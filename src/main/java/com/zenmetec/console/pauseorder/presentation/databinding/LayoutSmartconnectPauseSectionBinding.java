/*
 * Gives typed handles to the root ConstraintLayout and six child views of the
 * layout_smartconnect_pause_section layout: a container, a status image, a RecyclerView, a
 * SwitchCompat and two text views. The inflate overloads create the tree and hand its root to
 * bind. bind can also wrap an existing tree. bind looks up each id in a fixed order and builds the
 * instance only after every view is found; otherwise it throws with the first missing id's name.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class LayoutSmartconnectPauseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPauseAllSmartconnectOrders;

  @NonNull
  public final ImageView ivSmartconnectStatus;

  @NonNull
  public final RecyclerView rvSmartconnectPartners;

  @NonNull
  public final SwitchCompat swAllSmartconnectOrder;

  @NonNull
  public final TextView tvLabelOnlineAggregator;

  @NonNull
  public final TextView tvToggleSwitch;

  /**
   * Private, so instances exist only through bind, where each argument has been checked for null.
   */
  private LayoutSmartconnectPauseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPauseAllSmartconnectOrders,
      @NonNull ImageView ivSmartconnectStatus,
      @NonNull RecyclerView rvSmartconnectPartners,
      @NonNull SwitchCompat swAllSmartconnectOrder,
      @NonNull TextView tvLabelOnlineAggregator, @NonNull TextView tvToggleSwitch) {
    this.rootView = rootView;
    this.clPauseAllSmartconnectOrders = clPauseAllSmartconnectOrders;
    this.ivSmartconnectStatus = ivSmartconnectStatus;
    this.rvSmartconnectPartners = rvSmartconnectPartners;
    this.swAllSmartconnectOrder = swAllSmartconnectOrder;
    this.tvLabelOnlineAggregator = tvLabelOnlineAggregator;
    this.tvToggleSwitch = tvToggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static LayoutSmartconnectPauseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_* attributes are not turned into LayoutParams, so
    // they must be supplied when the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartconnectPauseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and bound. The
    // parent argument still lets the inflater build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.layout_smartconnect_pause_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartconnectPauseSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Assigning id before each lookup means the exception below always reports the view that
    // failed, not the last one that succeeded.
    missingId: {
      id = R.id.cl_pause_all_smartconnect_orders;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clPauseAllSmartconnectOrders = ViewBindings.findChildViewById(rootView, id);
      if (clPauseAllSmartconnectOrders == null) {
        break missingId;
      }

      id = R.id.iv_smartconnect_status;
      ImageView ivSmartconnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartconnectStatus == null) {
        break missingId;
      }

      id = R.id.rv_smartconnect_partners;
      RecyclerView rvSmartconnectPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartconnectPartners == null) {
        break missingId;
      }

      id = R.id.sw_all_smartconnect_order;
      SwitchCompat swAllSmartconnectOrder = ViewBindings.findChildViewById(rootView, id);
      if (swAllSmartconnectOrder == null) {
        break missingId;
      }

      id = R.id.tv_label_online_aggregator;
      TextView tvLabelOnlineAggregator = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOnlineAggregator == null) {
        break missingId;
      }

      id = R.id.tv_toggle_switch;
      TextView tvToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSwitch == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new LayoutSmartconnectPauseSectionBinding((ConstraintLayout) rootView,
          clPauseAllSmartconnectOrders, ivSmartconnectStatus, rvSmartconnectPartners,
          swAllSmartconnectOrder, tvLabelOnlineAggregator, tvToggleSwitch);
    }
    // For example, if rv_smartconnect_partners is missing, the first two lookups succeed and the
    // message carries that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
