/*
 * Binds the date_range_layout, a ConstraintLayout root with ten required children, to typed
 * fields: eight AppCompatTextView fields and two fields typed as plain View. inflate builds the
 * view tree and hands it to bind, which resolves each child by id and returns a binding only when
 * every one is found, so a caller can rely on all fields being non-null.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.presentationMerchant.R;

public final class DateRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final AppCompatTextView end;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView selectedLast30Days;

  @NonNull
  public final AppCompatTextView selectedLast7Days;

  @NonNull
  public final AppCompatTextView selectedToday;

  /**
   * separator and view are typed as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView start;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final View view;

  private DateRangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTitle, @NonNull AppCompatTextView end,
      @NonNull AppCompatTextView endDate, @NonNull AppCompatTextView selectedLast30Days,
      @NonNull AppCompatTextView selectedLast7Days, @NonNull AppCompatTextView selectedToday,
      @NonNull View separator, @NonNull AppCompatTextView start,
      @NonNull AppCompatTextView startDate, @NonNull View view) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.end = end;
    this.endDate = endDate;
    this.selectedLast30Days = selectedLast30Days;
    this.selectedLast7Days = selectedLast7Days;
    this.selectedToday = selectedToday;
    this.separator = separator;
    this.start = start;
    this.startDate = startDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the root layout parameters from the parent
    // but returns the root itself. When attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.date_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in declaration order from date_title to view, and id always holds the id of
    // the lookup in progress, so breaking out leaves it pointing at the first missing child. For
    // example, if selected_last_7_days and start are both absent, only selected_last_7_days is
    // reported.
    missingId: {
      id = R.id.date_title;
      AppCompatTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.end;
      AppCompatTextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_date;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.selected_last_30_days;
      AppCompatTextView selectedLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (selectedLast30Days == null) {
        break missingId;
      }

      id = R.id.selected_last_7_days;
      AppCompatTextView selectedLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (selectedLast7Days == null) {
        break missingId;
      }

      id = R.id.selected_today;
      AppCompatTextView selectedToday = ViewBindings.findChildViewById(rootView, id);
      if (selectedToday == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_date;
      AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new DateRangeLayoutBinding((ConstraintLayout) rootView, dateTitle, end, endDate,
          selectedLast30Days, selectedLast7Days, selectedToday, separator, start, startDate, view);
    }
    // Runs only on a break. The id is turned into its resource name for the NullPointerException
    // message, so the failure names the child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
