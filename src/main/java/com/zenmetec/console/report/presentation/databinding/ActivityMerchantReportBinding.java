/*
 * Binds the activity_merchant_report layout to typed fields: inflate creates the view tree and
 * hands it to bind, which looks up the app bar, fragment container, notification container and its
 * paper text view by id and throws if any is absent. Callers call inflate, or bind on a view that
 * is already inflated, then use getRoot as the content view and the public fields to reach the
 * children.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.report.presentation.R;

/**
 * Holds the root and four child views, all non-null once built, because the private constructor is
 * only called from bind after every lookup has succeeded.
 */
public final class ActivityMerchantReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final FragmentContainerView reportFragment;

  @NonNull
  public final LinearLayoutCompat rootNotification;

  @NonNull
  public final TextView tvNotifPaper;

  private ActivityMerchantReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull FragmentContainerView reportFragment,
      @NonNull LinearLayoutCompat rootNotification, @NonNull TextView tvNotifPaper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.reportFragment = reportFragment;
    this.rootNotification = rootNotification;
    this.tvNotifPaper = tvNotifPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always done separately below; a null parent gives a root without parent-derived params.
    View root = inflater.inflate(R.layout.activity_merchant_report, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.report_fragment;
      FragmentContainerView reportFragment = ViewBindings.findChildViewById(rootView, id);
      if (reportFragment == null) {
        break missingId;
      }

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

      // The root cast assumes the layout's top element is a ConstraintLayout; a root of any other
      // type raises ClassCastException here.
      return new ActivityMerchantReportBinding((ConstraintLayout) rootView, appBarLayout,
          reportFragment, rootNotification, tvNotifPaper);
    }
    // Reached only through a break. For example, if report_fragment is absent, id still holds
    // R.id.report_fragment and the message ends with its full name in package:id/report_fragment
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
