/*
 * Binds the activity_main layout to typed fields, so callers reach its views without repeated
 * lookups. inflate builds the view tree and passes it to bind. bind finds each child by id, wraps
 * the two included layouts in their own binding objects, and hands everything to the private
 * constructor. Fields marked @Nullable hold views the layout in use may lack, and they are stored
 * as null. If any other view is missing, bind throws a NullPointerException naming that id. The
 * root itself also serves as drawerLayout.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmetec.android.ui.databinding.StopNetworkAlarmBinding;
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryItemBinding;
import com.zenmetec.tabsquareprinterconsole.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @Nullable
  public final TextView btnCancelDeliveryOrder;

  @Nullable
  public final TextView btnReadyWithoutDriver;

  @Nullable
  public final ConstraintLayout clOrderUpdateOverlay;

  @NonNull
  public final ComposeView composeSnackbar;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @Nullable
  public final LinearLayoutCompat llFocusedDeliveryItem;

  @Nullable
  public final LinearLayoutCompat llUpdateToReady;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds a binding for the included network alarm layout rather than a plain View, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final StopNetworkAlarmBinding networkAlarm;

  /**
   * Null when the overlay view is absent from the layout; otherwise it is a binding over the
   * included delivery item layout.
   */
  @Nullable
  public final OrderDeliveryItemBinding overlayFocusedDeliveryItem;

  @Nullable
  public final ConstraintLayout overlayView;

  @NonNull
  public final LinearLayoutCompat rootNotification;

  @NonNull
  public final TextView tvNotifPaper;

  private ActivityMainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout appBarLayout, @NonNull final BottomNavigationView bottomNavigation,
      @Nullable final TextView btnCancelDeliveryOrder,
      @Nullable final TextView btnReadyWithoutDriver,
      @Nullable final ConstraintLayout clOrderUpdateOverlay,
      @NonNull final ComposeView composeSnackbar, @NonNull final ConstraintLayout drawerLayout,
      @Nullable final LinearLayoutCompat llFocusedDeliveryItem,
      @Nullable final LinearLayoutCompat llUpdateToReady,
      @NonNull final FragmentContainerView navHostFragment,
      @NonNull final StopNetworkAlarmBinding networkAlarm,
      @Nullable final OrderDeliveryItemBinding overlayFocusedDeliveryItem,
      @Nullable final ConstraintLayout overlayView,
      @NonNull final LinearLayoutCompat rootNotification, @NonNull final TextView tvNotifPaper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.btnCancelDeliveryOrder = btnCancelDeliveryOrder;
    this.btnReadyWithoutDriver = btnReadyWithoutDriver;
    this.clOrderUpdateOverlay = clOrderUpdateOverlay;
    this.composeSnackbar = composeSnackbar;
    this.drawerLayout = drawerLayout;
    this.llFocusedDeliveryItem = llFocusedDeliveryItem;
    this.llUpdateToReady = llUpdateToReady;
    this.navHostFragment = navHostFragment;
    this.networkAlarm = networkAlarm;
    this.overlayFocusedDeliveryItem = overlayFocusedDeliveryItem;
    this.overlayView = overlayView;
    this.rootNotification = rootNotification;
    this.tvNotifPaper = tvNotifPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is the layout root that bind
    // needs rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Optional views are looked up without a null check, so bind carries on when they are
      // missing.
      id = R.id.btn_cancel_delivery_order;
      TextView btnCancelDeliveryOrder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_ready_without_driver;
      TextView btnReadyWithoutDriver = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_order_update_overlay;
      ConstraintLayout clOrderUpdateOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.compose_snackbar;
      ComposeView composeSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (composeSnackbar == null) {
        break missingId;
      }

      // The root is taken directly for drawerLayout instead of being looked up; a root of any
      // other type throws ClassCastException here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.ll_focused_delivery_item;
      LinearLayoutCompat llFocusedDeliveryItem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_update_to_ready;
      LinearLayoutCompat llUpdateToReady = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.network_alarm;
      // Fetched as a plain View because it is an included layout; its own binding class then
      // resolves the views inside it.
      View networkAlarm = ViewBindings.findChildViewById(rootView, id);
      if (networkAlarm == null) {
        break missingId;
      }
      StopNetworkAlarmBinding binding_networkAlarm = StopNetworkAlarmBinding.bind(networkAlarm);

      id = R.id.overlay_focused_delivery_item;
      View overlayFocusedDeliveryItem = ViewBindings.findChildViewById(rootView, id);
      OrderDeliveryItemBinding binding_overlayFocusedDeliveryItem;
      // The nested binding is built only when the view exists, so the field stays null instead of
      // null being passed to the nested bind.
      if (overlayFocusedDeliveryItem == null) {
        binding_overlayFocusedDeliveryItem = null;
      } else {
        binding_overlayFocusedDeliveryItem = OrderDeliveryItemBinding.bind(overlayFocusedDeliveryItem);
      }

      id = R.id.overlay_view;
      ConstraintLayout overlayView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rootNotification;
      LinearLayoutCompat rootNotification = ViewBindings.findChildViewById(rootView, id);
      if (rootNotification == null) {
        break missingId;
      }

      id = R.id.tv_notif_paper;
      TextView tvNotifPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPaper == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, bottomNavigation,
          btnCancelDeliveryOrder, btnReadyWithoutDriver, clOrderUpdateOverlay, composeSnackbar,
          drawerLayout, llFocusedDeliveryItem, llUpdateToReady, navHostFragment,
          binding_networkAlarm, binding_overlayFocusedDeliveryItem, overlayView, rootNotification,
          tvNotifPaper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, so a missing tv_notif_paper is reported with a name that includes
    // tv_notif_paper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
