/*
 * Binds the day_title_item layout, a ConstraintLayout with one day_of_week text view, to a typed
 * object; inflate creates the tree and hands it to bind, which throws if that view is absent.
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

public final class DayTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayOfWeek;

  private DayTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayOfWeek) {
    this.rootView = rootView;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.day_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTitleItemBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed: the missing case throws directly,
    // with a message ending in the full day_of_week resource name.
    int id = R.id.day_of_week;
    AppCompatTextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
    if (dayOfWeek == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DayTitleItemBinding((ConstraintLayout) rootView, dayOfWeek);
  }
}
