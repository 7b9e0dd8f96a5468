/*
 * Binds the fragment_delivery_partners_settings layout, a RelativeLayout root holding 19 required
 * child views: buttons, three ConstraintLayout sections, image views, a RecyclerView, a
 * SwitchButton, text views and three plain View fields. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves every id in the order the fields are declared and
 * builds the instance only when all are found. Because the constructor is private and bind passes
 * only non-null lookups, each public field is non-null for the life of the binding, and each
 * instance wraps the single view tree it was bound from.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentDeliveryPartnersSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * the plain View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clDeliveryPartnerSettings;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clRestaurantOnline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivOnlineIcon;

  @NonNull
  public final RecyclerView rvPartnersList;

  @NonNull
  public final SwitchButton swAllPartners;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvOnlineRestaurants;

  @NonNull
  public final TextView tvOrderStoreTitle;

  @NonNull
  public final TextView tvRestaurantOnline;

  @NonNull
  public final TextView tvTurnOffToggle;

  /**
   * These last three fields are typed as plain View, so any view class carrying their ids
   * satisfies bind.
   */
  @NonNull
  public final View viewBottomSheetHeader;

  @NonNull
  public final View viewBottomSheetHeaderError;

  @NonNull
  public final View viewDotSeparator;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private FragmentDeliveryPartnersSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull Button btnRetry,
      @NonNull ConstraintLayout clDeliveryPartnerSettings, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clRestaurantOnline, @NonNull ImageView ivClose,
      @NonNull ImageView ivDropDownArrow, @NonNull ImageView ivErrorIcon,
      @NonNull ImageView ivOnlineIcon, @NonNull RecyclerView rvPartnersList,
      @NonNull SwitchButton swAllPartners, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvOnlineRestaurants, @NonNull TextView tvOrderStoreTitle,
      @NonNull TextView tvRestaurantOnline, @NonNull TextView tvTurnOffToggle,
      @NonNull View viewBottomSheetHeader, @NonNull View viewBottomSheetHeaderError,
      @NonNull View viewDotSeparator) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.clDeliveryPartnerSettings = clDeliveryPartnerSettings;
    this.clError = clError;
    this.clRestaurantOnline = clRestaurantOnline;
    this.ivClose = ivClose;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivErrorIcon = ivErrorIcon;
    this.ivOnlineIcon = ivOnlineIcon;
    this.rvPartnersList = rvPartnersList;
    this.swAllPartners = swAllPartners;
    this.tvErrorMessage = tvErrorMessage;
    this.tvOnlineRestaurants = tvOnlineRestaurants;
    this.tvOrderStoreTitle = tvOrderStoreTitle;
    this.tvRestaurantOnline = tvRestaurantOnline;
    this.tvTurnOffToggle = tvTurnOffToggle;
    this.viewBottomSheetHeader = viewBottomSheetHeader;
    this.viewBottomSheetHeaderError = viewBottomSheetHeaderError;
    this.viewDotSeparator = viewDotSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from the XML are not turned into layout params,
   * and the result is left detached.
   */
  @NonNull
  public static FragmentDeliveryPartnersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPartnersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_delivery_partners_settings, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPartnersSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. The return at the end of the block is the only way to skip the throw below.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup is generic in its result type, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of breaking out.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_delivery_partner_settings;
      ConstraintLayout clDeliveryPartnerSettings = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryPartnerSettings == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_restaurant_online;
      ConstraintLayout clRestaurantOnline = ViewBindings.findChildViewById(rootView, id);
      if (clRestaurantOnline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_drop_down_arrow;
      ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_online_icon;
      ImageView ivOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineIcon == null) {
        break missingId;
      }

      id = R.id.rv_partners_list;
      RecyclerView rvPartnersList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartnersList == null) {
        break missingId;
      }

      id = R.id.sw_all_partners;
      // SwitchButton comes from an outside widget library. The same type rule applies, so the
      // layout must declare that class or a subclass under this id.
      SwitchButton swAllPartners = ViewBindings.findChildViewById(rootView, id);
      if (swAllPartners == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_online_restaurants;
      TextView tvOnlineRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRestaurants == null) {
        break missingId;
      }

      id = R.id.tv_order_store_title;
      TextView tvOrderStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_online;
      TextView tvRestaurantOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantOnline == null) {
        break missingId;
      }

      id = R.id.tv_turn_off_toggle;
      TextView tvTurnOffToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffToggle == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_header;
      View viewBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_header_error;
      View viewBottomSheetHeaderError = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetHeaderError == null) {
        break missingId;
      }

      id = R.id.view_dot_separator;
      View viewDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDotSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class fails here
      // with ClassCastException even though all children were found.
      return new FragmentDeliveryPartnersSettingsBinding((RelativeLayout) rootView, btnConfirm,
          btnRetry, clDeliveryPartnerSettings, clError, clRestaurantOnline, ivClose,
          ivDropDownArrow, ivErrorIcon, ivOnlineIcon, rvPartnersList, swAllPartners, tvErrorMessage,
          tvOnlineRestaurants, tvOrderStoreTitle, tvRestaurantOnline, tvTurnOffToggle,
          viewBottomSheetHeader, viewBottomSheetHeaderError, viewDotSeparator);
    }
    // For example, if btn_confirm is found but btn_retry is not, id still holds R.id.btn_retry.
    // getResourceName then yields a name of the form package:id/btn_retry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in field order is reported; if iv_close and tv_error_message are
    // both absent, the message names iv_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
