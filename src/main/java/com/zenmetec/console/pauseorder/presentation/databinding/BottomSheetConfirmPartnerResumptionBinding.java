/*
 * Wraps the confirm-partner-resumption bottom sheet layout in typed references to its root and its
 * seven child views. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and hands it to bind, or from bind directly on a root they already have. bind
 * looks up each child by ID and stops at the first one that is absent. getRoot returns the
 * ConstraintLayout root for use as the sheet content, and the public fields give direct access to
 * the buttons, images, footer and texts.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class BottomSheetConfirmPartnerResumptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnOpenLater;

  @NonNull
  public final FrameLayout btnOpenNow;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivDoYouWantToOpen;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvSureToOpenDescription;

  @NonNull
  public final TextView tvSureToOpenHeading;

  /**
   * Private, so instances come only from bind, after each child lookup has returned a non-null
   * view.
   */
  private BottomSheetConfirmPartnerResumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnOpenLater, @NonNull FrameLayout btnOpenNow,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull ImageView ivDoYouWantToOpen,
      @NonNull LinearLayout llFooter, @NonNull TextView tvSureToOpenDescription,
      @NonNull TextView tvSureToOpenHeading) {
    this.rootView = rootView;
    this.btnOpenLater = btnOpenLater;
    this.btnOpenNow = btnOpenNow;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivDoYouWantToOpen = ivDoYouWantToOpen;
    this.llFooter = llFooter;
    this.tvSureToOpenDescription = tvSureToOpenDescription;
    this.tvSureToOpenHeading = tvSureToOpenHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmPartnerResumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmPartnerResumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below, so both cases
    // end in the same bind call.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_partner_resumption, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here without a check, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmPartnerResumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the ID that was not
    // found. The order of the lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btn_open_later;
      FrameLayout btnOpenLater = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLater == null) {
        break missingId;
      }

      id = R.id.btn_open_now;
      FrameLayout btnOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNow == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_do_you_want_to_open;
      ImageView ivDoYouWantToOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivDoYouWantToOpen == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.tv_sure_to_open_description;
      TextView tvSureToOpenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSureToOpenDescription == null) {
        break missingId;
      }

      id = R.id.tv_sure_to_open_heading;
      TextView tvSureToOpenHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSureToOpenHeading == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetConfirmPartnerResumptionBinding((ConstraintLayout) rootView,
          btnOpenLater, btnOpenNow, ivBaselineBottomSheetNew, ivDoYouWantToOpen, llFooter,
          tvSureToOpenDescription, tvSureToOpenHeading);
    }
    // Turns the numeric ID into its full resource name, so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
