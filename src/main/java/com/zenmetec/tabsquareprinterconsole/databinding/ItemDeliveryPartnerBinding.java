/*
 * Holds typed references to the views of the item_delivery_partner row layout, including a pause
 * switch and a list of pause durations. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id and builds the instance, or throws naming the first id
 * it cannot find. bind can also be called directly on a root that was inflated elsewhere. Every
 * field is final and set once by the private constructor.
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

import com.suke.widget.SwitchButton;
import com.zenmetec.tabsquareprinterconsole.R;

public final class ItemDeliveryPartnerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind requires it to be a ConstraintLayout; any other
   * root fails the cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPartnerIcon;

  @NonNull
  public final LinearLayout llContainerPauseDuration;

  @NonNull
  public final RecyclerView rvPauseDuration;

  @NonNull
  public final SwitchButton swPausePartner;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerOnlineStatus;

  @NonNull
  public final View viewDotSeparator;

  private ItemDeliveryPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPartnerIcon, @NonNull LinearLayout llContainerPauseDuration,
      @NonNull RecyclerView rvPauseDuration, @NonNull SwitchButton swPausePartner,
      @NonNull TextView tvPartnerName, @NonNull TextView tvPartnerOnlineStatus,
      @NonNull View viewDotSeparator) {
    this.rootView = rootView;
    this.ivPartnerIcon = ivPartnerIcon;
    this.llContainerPauseDuration = llContainerPauseDuration;
    this.rvPauseDuration = rvPauseDuration;
    this.swPausePartner = swPausePartner;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerOnlineStatus = tvPartnerOnlineStatus;
    this.viewDotSeparator = viewDotSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything. The caller must place getRoot itself.
   */
  @NonNull
  public static ItemDeliveryPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand if requested.
    // The result is therefore always this layout's own root, not the parent. When parent is
    // non-null it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_delivery_partner, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in a fixed order and stops at the first one missing. For example,
   * if iv_partner_icon is found but ll_container_pause_duration is not, id still holds the second
   * id when the block is left. That name is the one reported, and the later views are never
   * searched.
   */
  @NonNull
  public static ItemDeliveryPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_partner_icon;
      ImageView ivPartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerIcon == null) {
        break missingId;
      }

      id = R.id.ll_container_pause_duration;
      LinearLayout llContainerPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPauseDuration == null) {
        break missingId;
      }

      id = R.id.rv_pause_duration;
      RecyclerView rvPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvPauseDuration == null) {
        break missingId;
      }

      id = R.id.sw_pause_partner;
      SwitchButton swPausePartner = ViewBindings.findChildViewById(rootView, id);
      if (swPausePartner == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tv_partner_online_status;
      TextView tvPartnerOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerOnlineStatus == null) {
        break missingId;
      }

      id = R.id.view_dot_separator;
      View viewDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDotSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemDeliveryPartnerBinding((ConstraintLayout) rootView, ivPartnerIcon,
          llContainerPauseDuration, rvPauseDuration, swPausePartner, tvPartnerName,
          tvPartnerOnlineStatus, viewDotSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
