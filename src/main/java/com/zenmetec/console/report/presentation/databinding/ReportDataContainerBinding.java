/*
 * Binds the views of the report_data_container layout to typed fields, so callers reach each child
 * view without looking it up again. Both inflate overloads inflate the layout, add it to a parent
 * only when asked, and pass the root to bind. bind can also be called on a view that is already
 * inflated. It looks up eight children by id and creates the binding only when every one of them
 * is found. The fields are final and set once in the private constructor, so an instance always
 * holds a complete set of non-null views.
 */
package com.zenmetec.console.report.presentation.databinding;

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

import com.zenmetec.console.report.presentation.R;

public final class ReportDataContainerBinding implements ViewBinding {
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
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching happens separately below, so the parent can
    // still supply layout params during inflation. Calling with attachToParent true and a null
    // parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.report_data_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDataContainerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    // The lookups run in a fixed order, so the first absent view is the one reported. For example,
    // if both arrow and title are absent, the message names arrow.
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

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ReportDataContainerBinding((ConstraintLayout) rootView, arrow, avgAmount, icon,
          info, moreDetails, separator, title, totalOrders);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
