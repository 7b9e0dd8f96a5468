/*
 * View binding for the bottom_sheet_order_detail_curbside_new layout that either inflates the
 * layout or wraps an existing tree. It exposes the root ConstraintLayout and twelve required
 * children as final fields: two Guidelines, nine TextViews and one plain View. Both inflate
 * overloads lead into bind(), which resolves the children by id in a fixed order. bind() returns a
 * binding only if every child exists; otherwise it turns the missing id into its resource name and
 * throws it in a NullPointerException. The class only holds references and sets no content on the
 * views.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailCurbsideNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, but bind() requires them like any other child, so removing one from
   * the layout makes bind() throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvBrandValue;

  @NonNull
  public final TextView tvColorValue;

  @NonNull
  public final TextView tvLabelBrand;

  @NonNull
  public final TextView tvLabelColor;

  @NonNull
  public final TextView tvLabelNoteTitleNew;

  @NonNull
  public final TextView tvLabelPlateNumber;

  @NonNull
  public final TextView tvLabelVehicle;

  @NonNull
  public final TextView tvNoteDescNew;

  @NonNull
  public final TextView tvPlateNumberValue;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup; the other
   * fields need their declared type or a subtype.
   */
  @NonNull
  public final View viewDashSeparator;

  private BottomSheetOrderDetailCurbsideNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView tvBrandValue, @NonNull TextView tvColorValue,
      @NonNull TextView tvLabelBrand, @NonNull TextView tvLabelColor,
      @NonNull TextView tvLabelNoteTitleNew, @NonNull TextView tvLabelPlateNumber,
      @NonNull TextView tvLabelVehicle, @NonNull TextView tvNoteDescNew,
      @NonNull TextView tvPlateNumberValue, @NonNull View viewDashSeparator) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvBrandValue = tvBrandValue;
    this.tvColorValue = tvColorValue;
    this.tvLabelBrand = tvLabelBrand;
    this.tvLabelColor = tvLabelColor;
    this.tvLabelNoteTitleNew = tvLabelNoteTitleNew;
    this.tvLabelPlateNumber = tvLabelPlateNumber;
    this.tvLabelVehicle = tvLabelVehicle;
    this.tvNoteDescNew = tvNoteDescNew;
    this.tvPlateNumberValue = tvPlateNumberValue;
    this.viewDashSeparator = viewDashSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailCurbsideNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailCurbsideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches the root afterwards if asked. Passing attachToParent as true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_curbside_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailCurbsideNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the code after this block, leaving id set to the failed
    // view so the message can name it. Reaching the return means all twelve views were found.
    missingId: {
      id = R.id.guideline_end;
      // findChildViewById casts its result to the assigned type. A view with this id but a
      // different class therefore throws ClassCastException rather than the missing-view error.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_brand_value;
      TextView tvBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandValue == null) {
        break missingId;
      }

      id = R.id.tv_color_value;
      TextView tvColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorValue == null) {
        break missingId;
      }

      id = R.id.tv_label_brand;
      TextView tvLabelBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBrand == null) {
        break missingId;
      }

      id = R.id.tv_label_color;
      TextView tvLabelColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelColor == null) {
        break missingId;
      }

      id = R.id.tv_label_note_title_new;
      TextView tvLabelNoteTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNoteTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_label_plate_number;
      TextView tvLabelPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_vehicle;
      TextView tvLabelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVehicle == null) {
        break missingId;
      }

      id = R.id.tv_note_desc_new;
      TextView tvNoteDescNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescNew == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_value;
      TextView tvPlateNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberValue == null) {
        break missingId;
      }

      id = R.id.view_dash_separator;
      View viewDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a ConstraintLayout.
      return new BottomSheetOrderDetailCurbsideNewBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, tvBrandValue, tvColorValue, tvLabelBrand, tvLabelColor,
          tvLabelNoteTitleNew, tvLabelPlateNumber, tvLabelVehicle, tvNoteDescNew, tvPlateNumberValue,
          viewDashSeparator);
    }
    // For example, if tv_label_vehicle were missing, eight lookups would succeed and the ninth
    // would break out with id set to it. The thrown message would then end with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
