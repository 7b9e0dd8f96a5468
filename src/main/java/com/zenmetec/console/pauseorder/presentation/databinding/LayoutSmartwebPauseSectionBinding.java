/*
 * Holds typed references to every view in the layout_smartweb_pause_section layout, so callers can
 * reach them without repeating id lookups. Callers get an instance in one of two ways: inflate
 * builds the layout and hands its root to bind, or bind is called directly on a view that is
 * already inflated. bind finds each required child by id and passes them all to the private
 * constructor, so a returned binding never holds a null view. If any of these ids is missing from
 * the layout, bind throws rather than returning a partial binding.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

/**
 * Instances cannot change: every field is final and is set once by the constructor.
 */
public final class LayoutSmartwebPauseSectionBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot. bind also passes this same object as
   * clSmartwebPauseSection, so both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clDineIn;

  @NonNull
  public final ConstraintLayout clSmartwebPauseSection;

  @NonNull
  public final ConstraintLayout clTakeAway;

  /**
   * Both dividers are typed only as View, so any subtype-specific method needs a cast.
   */
  @NonNull
  public final View dividerBottomSw;

  @NonNull
  public final View dividerTopSw;

  @NonNull
  public final ImageView ivDashDelivery;

  @NonNull
  public final ImageView ivDashDineIn;

  @NonNull
  public final ImageView ivDashTakeAway;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivDineIn;

  @NonNull
  public final ImageView ivSwZenmetecLogo;

  @NonNull
  public final ImageView ivTakeAway;

  @NonNull
  public final LinearLayoutCompat llSmartwebLabelAndStatus;

  /**
   * The four switches are exposed just as they were found; this binding attaches no listeners and
   * sets no checked state, so callers must do both.
   */
  @NonNull
  public final SwitchCompat swAllSmartwebOrder;

  @NonNull
  public final SwitchCompat swSmartwebDeliveryOrder;

  @NonNull
  public final SwitchCompat swSmartwebDineInOrder;

  @NonNull
  public final SwitchCompat swSmartwebTakeAwayOrder;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDineIn;

  @NonNull
  public final TextView tvSmartwebLabel;

  @NonNull
  public final TextView tvSmartwebStatus;

  @NonNull
  public final TextView tvTakeAway;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * are stored as given, in field order.
   */
  private LayoutSmartwebPauseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelivery, @NonNull ConstraintLayout clDineIn,
      @NonNull ConstraintLayout clSmartwebPauseSection, @NonNull ConstraintLayout clTakeAway,
      @NonNull View dividerBottomSw, @NonNull View dividerTopSw, @NonNull ImageView ivDashDelivery,
      @NonNull ImageView ivDashDineIn, @NonNull ImageView ivDashTakeAway,
      @NonNull ImageView ivDelivery, @NonNull ImageView ivDineIn,
      @NonNull ImageView ivSwZenmetecLogo, @NonNull ImageView ivTakeAway,
      @NonNull LinearLayoutCompat llSmartwebLabelAndStatus,
      @NonNull SwitchCompat swAllSmartwebOrder, @NonNull SwitchCompat swSmartwebDeliveryOrder,
      @NonNull SwitchCompat swSmartwebDineInOrder, @NonNull SwitchCompat swSmartwebTakeAwayOrder,
      @NonNull TextView tvDelivery, @NonNull TextView tvDineIn, @NonNull TextView tvSmartwebLabel,
      @NonNull TextView tvSmartwebStatus, @NonNull TextView tvTakeAway) {
    this.rootView = rootView;
    this.clDelivery = clDelivery;
    this.clDineIn = clDineIn;
    this.clSmartwebPauseSection = clSmartwebPauseSection;
    this.clTakeAway = clTakeAway;
    this.dividerBottomSw = dividerBottomSw;
    this.dividerTopSw = dividerTopSw;
    this.ivDashDelivery = ivDashDelivery;
    this.ivDashDineIn = ivDashDineIn;
    this.ivDashTakeAway = ivDashTakeAway;
    this.ivDelivery = ivDelivery;
    this.ivDineIn = ivDineIn;
    this.ivSwZenmetecLogo = ivSwZenmetecLogo;
    this.ivTakeAway = ivTakeAway;
    this.llSmartwebLabelAndStatus = llSmartwebLabelAndStatus;
    this.swAllSmartwebOrder = swAllSmartwebOrder;
    this.swSmartwebDeliveryOrder = swSmartwebDeliveryOrder;
    this.swSmartwebDineInOrder = swSmartwebDineInOrder;
    this.swSmartwebTakeAwayOrder = swSmartwebTakeAwayOrder;
    this.tvDelivery = tvDelivery;
    this.tvDineIn = tvDineIn;
    this.tvSmartwebLabel = tvSmartwebLabel;
    this.tvSmartwebStatus = tvSmartwebStatus;
    this.tvTakeAway = tvTakeAway;
  }

  /**
   * Implements ViewBinding, so generic code can reach the root without knowing this layout's type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutSmartwebPauseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root.
   * Attaching happens separately below, so passing true for attachToParent needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutSmartwebPauseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smartweb_pause_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so a layout that lacks an id also fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutSmartwebPauseSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in the fixed order below; when several views are missing, the error names the
      // earliest one. For example, if both iv_delivery and tv_delivery are absent, iv_delivery is
      // reported.
      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.cl_dine_in;
      ConstraintLayout clDineIn = ViewBindings.findChildViewById(rootView, id);
      if (clDineIn == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only inside it. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clSmartwebPauseSection = (ConstraintLayout) rootView;

      id = R.id.cl_take_away;
      ConstraintLayout clTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (clTakeAway == null) {
        break missingId;
      }

      id = R.id.divider_bottom_sw;
      View dividerBottomSw = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomSw == null) {
        break missingId;
      }

      id = R.id.divider_top_sw;
      View dividerTopSw = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopSw == null) {
        break missingId;
      }

      id = R.id.iv_dash_delivery;
      ImageView ivDashDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDashDelivery == null) {
        break missingId;
      }

      id = R.id.iv_dash_dine_in;
      ImageView ivDashDineIn = ViewBindings.findChildViewById(rootView, id);
      if (ivDashDineIn == null) {
        break missingId;
      }

      id = R.id.iv_dash_take_away;
      ImageView ivDashTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (ivDashTakeAway == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.iv_dine_in;
      ImageView ivDineIn = ViewBindings.findChildViewById(rootView, id);
      if (ivDineIn == null) {
        break missingId;
      }

      id = R.id.iv_sw_zenmetec_logo;
      ImageView ivSwZenmetecLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwZenmetecLogo == null) {
        break missingId;
      }

      id = R.id.iv_take_away;
      ImageView ivTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAway == null) {
        break missingId;
      }

      id = R.id.ll_smartweb_label_and_status;
      LinearLayoutCompat llSmartwebLabelAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSmartwebLabelAndStatus == null) {
        break missingId;
      }

      id = R.id.sw_all_smartweb_order;
      SwitchCompat swAllSmartwebOrder = ViewBindings.findChildViewById(rootView, id);
      if (swAllSmartwebOrder == null) {
        break missingId;
      }

      id = R.id.sw_smartweb_delivery_order;
      SwitchCompat swSmartwebDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (swSmartwebDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.sw_smartweb_dine_in_order;
      SwitchCompat swSmartwebDineInOrder = ViewBindings.findChildViewById(rootView, id);
      if (swSmartwebDineInOrder == null) {
        break missingId;
      }

      id = R.id.sw_smartweb_take_away_order;
      SwitchCompat swSmartwebTakeAwayOrder = ViewBindings.findChildViewById(rootView, id);
      if (swSmartwebTakeAwayOrder == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_dine_in;
      TextView tvDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDineIn == null) {
        break missingId;
      }

      id = R.id.tv_smartweb_label;
      TextView tvSmartwebLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartwebLabel == null) {
        break missingId;
      }

      id = R.id.tv_smartweb_status;
      TextView tvSmartwebStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartwebStatus == null) {
        break missingId;
      }

      id = R.id.tv_take_away;
      TextView tvTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAway == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, so each argument is non-null.
      return new LayoutSmartwebPauseSectionBinding((ConstraintLayout) rootView, clDelivery, clDineIn,
          clSmartwebPauseSection, clTakeAway, dividerBottomSw, dividerTopSw, ivDashDelivery,
          ivDashDineIn, ivDashTakeAway, ivDelivery, ivDineIn, ivSwZenmetecLogo, ivTakeAway,
          llSmartwebLabelAndStatus, swAllSmartwebOrder, swSmartwebDeliveryOrder,
          swSmartwebDineInOrder, swSmartwebTakeAwayOrder, tvDelivery, tvDineIn, tvSmartwebLabel,
          tvSmartwebStatus, tvTakeAway);
    }
    // id still holds the value whose lookup failed; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
