/*
 * View binding for the view_footer layout: a LinearLayout root with image and text views for
 * delivery, dine-in and take-away. bind never throws for a missing child; each child field stays
 * null when its id is absent, so callers must check each one before use. inflate inflates without
 * attaching, optionally adds the root to the parent, and hands the root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable: a layout lacking this id still binds, and this field is then null.
   */
  @Nullable
  public final ImageView ivDelivery;

  @Nullable
  public final ImageView ivDineIn;

  @Nullable
  public final ImageView ivTakeAway;

  @Nullable
  public final TextView tvDelivery;

  @Nullable
  public final TextView tvDineIn;

  @Nullable
  public final TextView tvTakeAway;

  private ViewFooterBinding(@NonNull LinearLayout rootView, @Nullable ImageView ivDelivery,
      @Nullable ImageView ivDineIn, @Nullable ImageView ivTakeAway, @Nullable TextView tvDelivery,
      @Nullable TextView tvDineIn, @Nullable TextView tvTakeAway) {
    this.rootView = rootView;
    this.ivDelivery = ivDelivery;
    this.ivDineIn = ivDineIn;
    this.ivTakeAway = ivTakeAway;
    this.tvDelivery = tvDelivery;
    this.tvDineIn = tvDineIn;
    this.tvTakeAway = tvTakeAway;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // These views are optional; a missing one is kept as null.
    ImageView ivDelivery = ViewBindings.findChildViewById(rootView, R.id.iv_delivery);
    ImageView ivDineIn = ViewBindings.findChildViewById(rootView, R.id.iv_dine_in);
    ImageView ivTakeAway = ViewBindings.findChildViewById(rootView, R.id.iv_take_away);
    TextView tvDelivery = ViewBindings.findChildViewById(rootView, R.id.tv_delivery);
    TextView tvDineIn = ViewBindings.findChildViewById(rootView, R.id.tv_dine_in);
    TextView tvTakeAway = ViewBindings.findChildViewById(rootView, R.id.tv_take_away);

    // Only the root cast can fail here: with all six ids absent the binding still builds with six
    // null fields, but a root that is not a LinearLayout throws ClassCastException.
    return new ViewFooterBinding((LinearLayout) rootView, ivDelivery, ivDineIn, ivTakeAway,
        tvDelivery, tvDineIn, tvTakeAway);
  }
}
