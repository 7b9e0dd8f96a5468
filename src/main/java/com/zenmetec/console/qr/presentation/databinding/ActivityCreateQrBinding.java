/*
 * Binds the activity_create_qr layout to typed fields: inflate() expands the layout and hands its
 * root to bind(), which looks up the two chips and their chip group, the toolbar with its back
 * button and label, a separator and a ViewPager2, then stores them in a new binding. Any view that
 * is not found stops binding with an exception naming it.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenmetec.console.qr.presentation.R;

public final class ActivityCreateQrBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot() as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipDineIn;

  @NonNull
  public final ChipGroup chipQrTypeGroup;

  @NonNull
  public final Chip chipTakeAway;

  @NonNull
  public final ConstraintLayout createQrToolbar;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvPrinterConfigurationLabel;

  private ActivityCreateQrBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipDineIn,
      @NonNull ChipGroup chipQrTypeGroup, @NonNull Chip chipTakeAway,
      @NonNull ConstraintLayout createQrToolbar, @NonNull View firstSeparator,
      @NonNull ViewPager2 pager, @NonNull ImageView toolbarBack,
      @NonNull TextView tvPrinterConfigurationLabel) {
    this.rootView = rootView;
    this.chipDineIn = chipDineIn;
    this.chipQrTypeGroup = chipQrTypeGroup;
    this.chipTakeAway = chipTakeAway;
    this.createQrToolbar = createQrToolbar;
    this.firstSeparator = firstSeparator;
    this.pager = pager;
    this.toolbarBack = toolbarBack;
    this.tvPrinterConfigurationLabel = tvPrinterConfigurationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build matching layout params.
    // Attachment is done by hand below so that bind() always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_create_qr, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Views are looked up in field order, and the first one not found breaks out of this block,
    // skipping the return. For example, if chipDineIn and chipQrTypeGroup exist but chipTakeAway
    // does not, id still holds R.id.chipTakeAway when the error below is built.
    missingId: {
      id = R.id.chipDineIn;
      Chip chipDineIn = ViewBindings.findChildViewById(rootView, id);
      if (chipDineIn == null) {
        break missingId;
      }

      id = R.id.chipQrTypeGroup;
      ChipGroup chipQrTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipQrTypeGroup == null) {
        break missingId;
      }

      id = R.id.chipTakeAway;
      Chip chipTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (chipTakeAway == null) {
        break missingId;
      }

      id = R.id.createQrToolbar;
      ConstraintLayout createQrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createQrToolbar == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_printer_configuration_label;
      TextView tvPrinterConfigurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterConfigurationLabel == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a different root type fails with a
      // ClassCastException even when every child is present.
      return new ActivityCreateQrBinding((ConstraintLayout) rootView, chipDineIn, chipQrTypeGroup,
          chipTakeAway, createQrToolbar, firstSeparator, pager, toolbarBack,
          tvPrinterConfigurationLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
