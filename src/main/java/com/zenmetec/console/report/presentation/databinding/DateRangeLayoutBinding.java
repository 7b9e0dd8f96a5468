/*
 * Binds date_range_layout to typed fields. It is a ConstraintLayout with a title, start and end
 * labels and dates, three preset selections for today, the last 7 days and the last 30 days, and
 * two plain views. inflate creates the tree and passes it to bind, which resolves all ten children
 * one after another. The binding is only constructed once each child is found; otherwise bind
 * throws a NullPointerException with the resource name of the first missing one. The fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.report.presentation.R;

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
   * Declared as plain View, so any view type carrying this id satisfies the lookup without a
   * narrowing cast.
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
    // The parent only informs layout params; attaching happens through addView below when asked,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.date_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the descendants of rootView in a fixed order. For example, with end_date
      // and view both missing, the exception names end_date, which is checked third.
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

      // Each of the three preset views, for today, the last 7 days and the last 30 days, is
      // required; a layout without any one of them cannot be bound.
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

      // Arguments must follow the constructor's parameter order, which is alphabetical by field
      // name; swapping two AppCompatTextView arguments would still compile but bind the wrong
      // views.
      return new DateRangeLayoutBinding((ConstraintLayout) rootView, dateTitle, end, endDate,
          selectedLast30Days, selectedLast7Days, selectedToday, separator, start, startDate, view);
    }
    // Only reached through a break, so id always holds an id whose lookup returned null when its
    // name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
