/*
 * View binding for the view_list_headers layout, a ConstraintLayout root holding status
 * containers, a select view, order id, order time and type texts, and an info view. inflate
 * inflates without attaching, optionally adds the root to the parent, and calls bind. bind uses
 * the root itself as listHeader, then looks up seven children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ViewListHeadersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind assigns rootView to this field, so listHeader == getRoot().
   */
  @NonNull
  public final ConstraintLayout listHeader;

  @NonNull
  public final LinearLayout lyOrderStatus;

  @NonNull
  public final LinearLayout lyPrintStatus;

  /**
   * Typed as plain View, so any view class under ly_select is accepted.
   */
  @NonNull
  public final View lySelect;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvType;

  /**
   * Also a plain View, accepting any view class at view_info.
   */
  @NonNull
  public final View viewInfo;

  private ViewListHeadersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listHeader, @NonNull LinearLayout lyOrderStatus,
      @NonNull LinearLayout lyPrintStatus, @NonNull View lySelect, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderTime, @NonNull TextView tvType, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.lyOrderStatus = lyOrderStatus;
    this.lyPrintStatus = lyPrintStatus;
    this.lySelect = lySelect;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvType = tvType;
    this.viewInfo = viewInfo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_list_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListHeadersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView and would never match the root's own id,
      // so the header is taken from the root directly; this cast comes before any id is set and
      // throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout listHeader = (ConstraintLayout) rootView;

      id = R.id.ly_order_status;
      // Each step sets id before searching so a break leaves id on the failed view.
      LinearLayout lyOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyOrderStatus == null) {
        break missingId;
      }

      id = R.id.ly_print_status;
      LinearLayout lyPrintStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyPrintStatus == null) {
        break missingId;
      }

      id = R.id.ly_select;
      View lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, once as rootView
      // and once as listHeader.
      return new ViewListHeadersBinding((ConstraintLayout) rootView, listHeader, lyOrderStatus,
          lyPrintStatus, lySelect, tvOrderId, tvOrderTime, tvType, viewInfo);
    }
    // Names the first gap in lookup order: if ly_select and tv_type are both missing, id still
    // holds R.id.ly_select and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
