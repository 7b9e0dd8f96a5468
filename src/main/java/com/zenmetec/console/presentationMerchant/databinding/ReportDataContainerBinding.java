/*
 * Binds the report_data_container layout's views to typed fields. Either inflate overload builds
 * the view tree and passes it to bind. bind finds eight children by id, throws on the first one
 * that is absent, and wraps them in an immutable binding whose root is a ConstraintLayout.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.presentationMerchant.R;

public final class ReportDataContainerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; each public field below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView avgAmount;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalOrders;

  /**
   * Private, so instances come only from bind, after all eight views were found.
   */
  private ReportDataContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull TextView avgAmount,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView info,
      @NonNull TextView moreDetails, @NonNull View separator, @NonNull TextView title,
      @NonNull TextView totalOrders) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avgAmount = avgAmount;
    this.icon = icon;
    this.info = info;
    this.moreDetails = moreDetails;
    this.separator = separator;
    this.title = title;
    this.totalOrders = totalOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params suited to it, while false stops it
    // from attaching; when attaching is requested, the addView that follows does it.
    View root = inflater.inflate(R.layout.report_data_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDataContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are searched in the order written. If arrow is found but avg_amount is not, id stays
    // at R.id.avg_amount, the last six lookups never run, and only that id is named in the
    // exception.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avg_amount;
      TextView avgAmount = ViewBindings.findChildViewById(rootView, id);
      if (avgAmount == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.more_details;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_orders;
      TextView totalOrders = ViewBindings.findChildViewById(rootView, id);
      if (totalOrders == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new ReportDataContainerBinding((ConstraintLayout) rootView, arrow, avgAmount, icon,
          info, moreDetails, separator, title, totalOrders);
    }
    // Converts the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
