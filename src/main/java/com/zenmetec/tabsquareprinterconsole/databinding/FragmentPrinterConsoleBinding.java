/*
 * Binds the fragment_printer_console layout, which holds a Toolbar, a TabLayout, a ViewPager2, a
 * TextInputLayout with its edit text, a constraint Group and many image, text and linear layout
 * views. The inflate overloads inflate it and hand the root to bind, which looks up twenty-two
 * child views by id in declaration order and passes them with the ConstraintLayout root to the
 * private constructor. Twenty-one of those lookups are required and stop bind with a
 * NullPointerException naming the first one absent; iv_dummy_test is looked up without a check, so
 * its field is the only one that may hold null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentPrinterConsoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, found by id like the other children rather than
   * being the root.
   */
  @NonNull
  public final ConstraintLayout clOrdersSearchBar;

  @NonNull
  public final ImageView dropdownStation;

  @NonNull
  public final ImageView ivCloseSearch;

  /**
   * May be null when the inflated layout has no view with id iv_dummy_test; callers must check it
   * before use, unlike every other field here.
   */
  @Nullable
  public final ImageView ivDummyTest;

  @NonNull
  public final ImageView ivFilterOrder;

  @NonNull
  public final ImageView ivQsrOrder;

  @NonNull
  public final ImageView ivSearchForOrder;

  @NonNull
  public final ImageView ivSearchedItemNotFound;

  @NonNull
  public final ImageView ivStoreOnlineOrNot;

  @NonNull
  public final LinearLayout llInternetStatusSmc;

  @NonNull
  public final LinearLayout llSearchedItemNotFound;

  @NonNull
  public final LinearLayout llStatusBar;

  /**
   * orderTabs and vpOrders are stored as separate views; nothing in this class links the tabs to
   * the pager's pages.
   */
  @NonNull
  public final TabLayout orderTabs;

  @NonNull
  public final TextInputEditText searchOrdersText;

  @NonNull
  public final TextView stationName;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility applies
   * to every view it references by id.
   */
  @NonNull
  public final Group stationView;

  /**
   * tiSearchOrders and searchOrdersText are found by their own ids; findChildViewById searches the
   * whole subtree under the root, so the nested edit text is reached directly.
   */
  @NonNull
  public final TextInputLayout tiSearchOrders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderNotFound;

  @NonNull
  public final TextView tvPleaseCheckYourOrder;

  @NonNull
  public final TextView tvStoreOnlineOrNot;

  @NonNull
  public final ViewPager2 vpOrders;

  /**
   * Takes the root plus twenty-two views in the same order bind finds them; ivDummyTest is the
   * only argument bind passes without a null check.
   */
  private FragmentPrinterConsoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrdersSearchBar, @NonNull ImageView dropdownStation,
      @NonNull ImageView ivCloseSearch, @Nullable ImageView ivDummyTest,
      @NonNull ImageView ivFilterOrder, @NonNull ImageView ivQsrOrder,
      @NonNull ImageView ivSearchForOrder, @NonNull ImageView ivSearchedItemNotFound,
      @NonNull ImageView ivStoreOnlineOrNot, @NonNull LinearLayout llInternetStatusSmc,
      @NonNull LinearLayout llSearchedItemNotFound, @NonNull LinearLayout llStatusBar,
      @NonNull TabLayout orderTabs, @NonNull TextInputEditText searchOrdersText,
      @NonNull TextView stationName, @NonNull Group stationView,
      @NonNull TextInputLayout tiSearchOrders, @NonNull Toolbar toolbar,
      @NonNull TextView tvOrderNotFound, @NonNull TextView tvPleaseCheckYourOrder,
      @NonNull TextView tvStoreOnlineOrNot, @NonNull ViewPager2 vpOrders) {
    this.rootView = rootView;
    this.clOrdersSearchBar = clOrdersSearchBar;
    this.dropdownStation = dropdownStation;
    this.ivCloseSearch = ivCloseSearch;
    this.ivDummyTest = ivDummyTest;
    this.ivFilterOrder = ivFilterOrder;
    this.ivQsrOrder = ivQsrOrder;
    this.ivSearchForOrder = ivSearchForOrder;
    this.ivSearchedItemNotFound = ivSearchedItemNotFound;
    this.ivStoreOnlineOrNot = ivStoreOnlineOrNot;
    this.llInternetStatusSmc = llInternetStatusSmc;
    this.llSearchedItemNotFound = llSearchedItemNotFound;
    this.llStatusBar = llStatusBar;
    this.orderTabs = orderTabs;
    this.searchOrdersText = searchOrdersText;
    this.stationName = stationName;
    this.stationView = stationView;
    this.tiSearchOrders = tiSearchOrders;
    this.toolbar = toolbar;
    this.tvOrderNotFound = tvOrderNotFound;
    this.tvPleaseCheckYourOrder = tvPleaseCheckYourOrder;
    this.tvStoreOnlineOrNot = tvStoreOnlineOrNot;
    this.vpOrders = vpOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout params from a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so bind always
    // receives the layout's own root instead of the parent. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_printer_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterConsoleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // Required lookups set id first; a null result breaks out with id naming that view, so views
    // later in the order are not searched. E.g. with toolbar absent, the message names id/toolbar
    // even if vp_orders is also absent.
    missingId: {
      id = R.id.cl_orders_search_bar;
      ConstraintLayout clOrdersSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clOrdersSearchBar == null) {
        break missingId;
      }

      id = R.id.dropdownStation;
      ImageView dropdownStation = ViewBindings.findChildViewById(rootView, id);
      if (dropdownStation == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ImageView ivDummyTest = ViewBindings.findChildViewById(rootView, R.id.iv_dummy_test);

      // id is reassigned here, so the unchecked iv_dummy_test lookup never changes which name a
      // later failure reports.
      id = R.id.iv_filter_order;
      ImageView ivFilterOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterOrder == null) {
        break missingId;
      }

      id = R.id.iv_qsr_order;
      ImageView ivQsrOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivQsrOrder == null) {
        break missingId;
      }

      id = R.id.iv_search_for_order;
      ImageView ivSearchForOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchForOrder == null) {
        break missingId;
      }

      id = R.id.iv_searched_item_not_found;
      ImageView ivSearchedItemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchedItemNotFound == null) {
        break missingId;
      }

      id = R.id.iv_store_online_or_not;
      ImageView ivStoreOnlineOrNot = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreOnlineOrNot == null) {
        break missingId;
      }

      id = R.id.ll_internet_status_smc;
      LinearLayout llInternetStatusSmc = ViewBindings.findChildViewById(rootView, id);
      if (llInternetStatusSmc == null) {
        break missingId;
      }

      id = R.id.ll_searched_item_not_found;
      LinearLayout llSearchedItemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llSearchedItemNotFound == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.order_tabs;
      TabLayout orderTabs = ViewBindings.findChildViewById(rootView, id);
      if (orderTabs == null) {
        break missingId;
      }

      id = R.id.search_orders_text;
      TextInputEditText searchOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (searchOrdersText == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // Checked like the drawn views: the Group must also be present under the root, or bind fails
      // naming id/stationView.
      id = R.id.stationView;
      Group stationView = ViewBindings.findChildViewById(rootView, id);
      if (stationView == null) {
        break missingId;
      }

      id = R.id.ti_search_orders;
      TextInputLayout tiSearchOrders = ViewBindings.findChildViewById(rootView, id);
      if (tiSearchOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_not_found;
      TextView tvOrderNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotFound == null) {
        break missingId;
      }

      id = R.id.tv_please_check_your_order;
      TextView tvPleaseCheckYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCheckYourOrder == null) {
        break missingId;
      }

      id = R.id.tv_store_online_or_not;
      TextView tvStoreOnlineOrNot = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreOnlineOrNot == null) {
        break missingId;
      }

      id = R.id.vp_orders;
      ViewPager2 vpOrders = ViewBindings.findChildViewById(rootView, id);
      if (vpOrders == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it is reached
      // only after all twenty-one required lookups succeed.
      return new FragmentPrinterConsoleBinding((ConstraintLayout) rootView, clOrdersSearchBar,
          dropdownStation, ivCloseSearch, ivDummyTest, ivFilterOrder, ivQsrOrder, ivSearchForOrder,
          ivSearchedItemNotFound, ivStoreOnlineOrNot, llInternetStatusSmc, llSearchedItemNotFound,
          llStatusBar, orderTabs, searchOrdersText, stationName, stationView, tiSearchOrders,
          toolbar, tvOrderNotFound, tvPleaseCheckYourOrder, tvStoreOnlineOrNot, vpOrders);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
