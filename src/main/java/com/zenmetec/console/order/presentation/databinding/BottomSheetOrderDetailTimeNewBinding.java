/*
 * Inflates or binds the bottom_sheet_order_detail_time_new layout and holds its views. Both
 * inflate overloads funnel the inflated root into bind, which looks up five required children by
 * id and passes them to the private constructor. The result exposes them as public final fields,
 * and getRoot returns the ConstraintLayout that holds them.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailTimeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivClockIconNew;

  @NonNull
  public final TextView tvLabelTimeNew;

  @NonNull
  public final TextView tvTimeValueNew;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private BottomSheetOrderDetailTimeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivClockIconNew, @NonNull TextView tvLabelTimeNew,
      @NonNull TextView tvTimeValueNew) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClockIconNew = ivClockIconNew;
    this.tvLabelTimeNew = tvLabelTimeNew;
    this.tvTimeValueNew = tvTimeValueNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params. Attaching happens once,
    // through addView, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailTimeNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    // Checks run in a fixed order and stop at the first absent view. If guideline_end and
    // tv_time_value_new were both absent, the message would name guideline_end.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon_new;
      ImageView ivClockIconNew = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIconNew == null) {
        break missingId;
      }

      id = R.id.tv_label_time_new;
      TextView tvLabelTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeNew == null) {
        break missingId;
      }

      id = R.id.tv_time_value_new;
      TextView tvTimeValueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValueNew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new BottomSheetOrderDetailTimeNewBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivClockIconNew, tvLabelTimeNew, tvTimeValueNew);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
