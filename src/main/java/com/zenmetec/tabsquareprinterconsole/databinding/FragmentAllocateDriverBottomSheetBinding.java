/*
 * Gives code typed access to the fragment_allocate_driver_bottom_sheet layout. inflate builds the
 * view tree from that layout, and bind walks it for 38 required children: nine ConstraintLayouts,
 * four ImageViews and 25 TextViews. Each is stored in a public final field next to the
 * RelativeLayout root. Lookups run one after another in a fixed order, and the first ID that
 * yields no view ends the walk with a NullPointerException naming it. So a binding either holds
 * every view or is never created, and it does no work after construction.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class FragmentAllocateDriverBottomSheetBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine ConstraintLayout fields are filled first in bind, in the order declared here.
   */
  @NonNull
  public final ConstraintLayout clAllocateDriver;

  @NonNull
  public final ConstraintLayout clCancelFailed;

  @NonNull
  public final ConstraintLayout clCancelSuccess;

  @NonNull
  public final ConstraintLayout clCanceling;

  @NonNull
  public final ConstraintLayout clDriverFound;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSearchingAlreadyOngoing;

  @NonNull
  public final ConstraintLayout clSearchingDriver;

  @NonNull
  public final ConstraintLayout clSearchingFailed;

  /**
   * Looked up after all nine containers have been found, so a missing container is reported before
   * any missing image.
   */
  @NonNull
  public final ImageView ivAllocateDriver;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFoundDriver;

  @NonNull
  public final ImageView ivSearchingDriver;

  /**
   * The only field whose ID comes from another module's R class; every other TextView uses this
   * package's R.
   */
  @NonNull
  public final TextView tvAllocateDriver;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelCanceling;

  @NonNull
  public final TextView tvCancelFailedSubtitle;

  @NonNull
  public final TextView tvCancelFailedTitle;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelSuccessSubtitle;

  @NonNull
  public final TextView tvCancelSuccessTitle;

  @NonNull
  public final TextView tvCancelingTitle;

  @NonNull
  public final TextView tvDismissCancel;

  @NonNull
  public final TextView tvDriverFoundSubtitle;

  @NonNull
  public final TextView tvDriverFoundTitle;

  @NonNull
  public final TextView tvOkOngoing;

  @NonNull
  public final TextView tvOkSuccess;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvPleaseWaitTitle;

  @NonNull
  public final TextView tvSearchingDriver;

  @NonNull
  public final TextView tvSearchingDriverSub;

  @NonNull
  public final TextView tvSearchingFailed;

  @NonNull
  public final TextView tvSearchingOngoing;

  @NonNull
  public final TextView tvSearchingTitle;

  /**
   * tv_subtitle and tv_title also appear in DialogGlobalAlertConfirmBinding. Each binding searches
   * only under its own root, so the shared names cannot pick up a view from the other layout.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private, so instances come only from bind. The call in bind must pass arguments in exactly
   * this order. Since 25 parameters share the TextView type, swapping two of them, for example
   * tvTitle and tvSubtitle, still compiles but wires each field to the other view.
   */
  private FragmentAllocateDriverBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAllocateDriver, @NonNull ConstraintLayout clCancelFailed,
      @NonNull ConstraintLayout clCancelSuccess, @NonNull ConstraintLayout clCanceling,
      @NonNull ConstraintLayout clDriverFound, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clSearchingAlreadyOngoing,
      @NonNull ConstraintLayout clSearchingDriver, @NonNull ConstraintLayout clSearchingFailed,
      @NonNull ImageView ivAllocateDriver, @NonNull ImageView ivClose,
      @NonNull ImageView ivFoundDriver, @NonNull ImageView ivSearchingDriver,
      @NonNull TextView tvAllocateDriver, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelCanceling, @NonNull TextView tvCancelFailedSubtitle,
      @NonNull TextView tvCancelFailedTitle, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCancelSuccessSubtitle, @NonNull TextView tvCancelSuccessTitle,
      @NonNull TextView tvCancelingTitle, @NonNull TextView tvDismissCancel,
      @NonNull TextView tvDriverFoundSubtitle, @NonNull TextView tvDriverFoundTitle,
      @NonNull TextView tvOkOngoing, @NonNull TextView tvOkSuccess, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvPleaseWaitTitle,
      @NonNull TextView tvSearchingDriver, @NonNull TextView tvSearchingDriverSub,
      @NonNull TextView tvSearchingFailed, @NonNull TextView tvSearchingOngoing,
      @NonNull TextView tvSearchingTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.clAllocateDriver = clAllocateDriver;
    this.clCancelFailed = clCancelFailed;
    this.clCancelSuccess = clCancelSuccess;
    this.clCanceling = clCanceling;
    this.clDriverFound = clDriverFound;
    this.clHeader = clHeader;
    this.clSearchingAlreadyOngoing = clSearchingAlreadyOngoing;
    this.clSearchingDriver = clSearchingDriver;
    this.clSearchingFailed = clSearchingFailed;
    this.ivAllocateDriver = ivAllocateDriver;
    this.ivClose = ivClose;
    this.ivFoundDriver = ivFoundDriver;
    this.ivSearchingDriver = ivSearchingDriver;
    this.tvAllocateDriver = tvAllocateDriver;
    this.tvCancel = tvCancel;
    this.tvCancelCanceling = tvCancelCanceling;
    this.tvCancelFailedSubtitle = tvCancelFailedSubtitle;
    this.tvCancelFailedTitle = tvCancelFailedTitle;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelSuccessSubtitle = tvCancelSuccessSubtitle;
    this.tvCancelSuccessTitle = tvCancelSuccessTitle;
    this.tvCancelingTitle = tvCancelingTitle;
    this.tvDismissCancel = tvDismissCancel;
    this.tvDriverFoundSubtitle = tvDriverFoundSubtitle;
    this.tvDriverFoundTitle = tvDriverFoundTitle;
    this.tvOkOngoing = tvOkOngoing;
    this.tvOkSuccess = tvOkSuccess;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvPleaseWaitTitle = tvPleaseWaitTitle;
    this.tvSearchingDriver = tvSearchingDriver;
    this.tvSearchingDriverSub = tvSearchingDriverSub;
    this.tvSearchingFailed = tvSearchingFailed;
    this.tvSearchingOngoing = tvSearchingOngoing;
    this.tvSearchingTitle = tvSearchingTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllocateDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built with no parent and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllocateDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, then adds the view by
    // hand. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_allocate_driver_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so a layout missing any required
    // ID fails here.
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order and returns on success or throws; it never returns null or a
   * partial binding. Example: if cl_header is absent, the five containers before it are found, id
   * holds R.id.cl_header at the break, and the message reads "Missing required view with ID:
   * <package>:id/cl_header".
   */
  @NonNull
  public static FragmentAllocateDriverBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps past the return to the message code below, carrying whatever id was last
    // assigned. That is why id is set before each lookup and not after.
    missingId: {
      id = R.id.cl_allocate_driver;
      // Searches the descendants of rootView by ID and returns null when none matches; that null
      // is what triggers the break.
      ConstraintLayout clAllocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (clAllocateDriver == null) {
        break missingId;
      }

      id = R.id.cl_cancel_failed;
      ConstraintLayout clCancelFailed = ViewBindings.findChildViewById(rootView, id);
      if (clCancelFailed == null) {
        break missingId;
      }

      id = R.id.cl_cancel_success;
      ConstraintLayout clCancelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clCancelSuccess == null) {
        break missingId;
      }

      id = R.id.cl_canceling;
      ConstraintLayout clCanceling = ViewBindings.findChildViewById(rootView, id);
      if (clCanceling == null) {
        break missingId;
      }

      id = R.id.cl_driver_found;
      ConstraintLayout clDriverFound = ViewBindings.findChildViewById(rootView, id);
      if (clDriverFound == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_searching_already_ongoing;
      ConstraintLayout clSearchingAlreadyOngoing = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingAlreadyOngoing == null) {
        break missingId;
      }

      id = R.id.cl_searching_driver;
      ConstraintLayout clSearchingDriver = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingDriver == null) {
        break missingId;
      }

      id = R.id.cl_searching_failed;
      ConstraintLayout clSearchingFailed = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingFailed == null) {
        break missingId;
      }

      // The four ImageView lookups follow the containers, each failing the same way on a missing
      // ID.
      id = R.id.iv_allocate_driver;
      ImageView ivAllocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivAllocateDriver == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_found_driver;
      ImageView ivFoundDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundDriver == null) {
        break missingId;
      }

      id = R.id.iv_searching_driver;
      ImageView ivSearchingDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchingDriver == null) {
        break missingId;
      }

      // Unlike every other lookup here, this ID comes from
      // com.zenmetec.console.presentationMerchant.R, not this package's R. The lookup succeeds
      // only if that constant equals the ID the inflated layout gives the view. Renaming or
      // removing tv_allocate_driver in that module breaks this binding even when this layout is
      // unchanged.
      id = com.zenmetec.console.presentationMerchant.R.id.tv_allocate_driver;
      TextView tvAllocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocateDriver == null) {
        break missingId;
      }

      // From here on, IDs come from this package's R again.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_canceling;
      TextView tvCancelCanceling = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCanceling == null) {
        break missingId;
      }

      id = R.id.tv_cancel_failed_subtitle;
      TextView tvCancelFailedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFailedSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_failed_title;
      TextView tvCancelFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_success_subtitle;
      TextView tvCancelSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_success_title;
      TextView tvCancelSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_canceling_title;
      TextView tvCancelingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelingTitle == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_cancel;
      TextView tvDismissCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissCancel == null) {
        break missingId;
      }

      id = R.id.tv_driver_found_subtitle;
      TextView tvDriverFoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFoundSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_found_title;
      TextView tvDriverFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok_ongoing;
      TextView tvOkOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOkOngoing == null) {
        break missingId;
      }

      id = R.id.tv_ok_success;
      TextView tvOkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvOkSuccess == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_please_wait_title;
      TextView tvPleaseWaitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWaitTitle == null) {
        break missingId;
      }

      id = R.id.tv_searching_driver;
      TextView tvSearchingDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingDriver == null) {
        break missingId;
      }

      id = R.id.tv_searching_driver_sub;
      TextView tvSearchingDriverSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingDriverSub == null) {
        break missingId;
      }

      id = R.id.tv_searching_failed;
      TextView tvSearchingFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingFailed == null) {
        break missingId;
      }

      id = R.id.tv_searching_ongoing;
      TextView tvSearchingOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingOngoing == null) {
        break missingId;
      }

      id = R.id.tv_searching_title;
      TextView tvSearchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last of the 38 lookups. Only after it succeeds is any binding object built.
      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentAllocateDriverBottomSheetBinding((RelativeLayout) rootView,
          clAllocateDriver, clCancelFailed, clCancelSuccess, clCanceling, clDriverFound, clHeader,
          clSearchingAlreadyOngoing, clSearchingDriver, clSearchingFailed, ivAllocateDriver, ivClose,
          ivFoundDriver, ivSearchingDriver, tvAllocateDriver, tvCancel, tvCancelCanceling,
          tvCancelFailedSubtitle, tvCancelFailedTitle, tvCancelOrder, tvCancelSuccessSubtitle,
          tvCancelSuccessTitle, tvCancelingTitle, tvDismissCancel, tvDriverFoundSubtitle,
          tvDriverFoundTitle, tvOkOngoing, tvOkSuccess, tvOrderId, tvOrderIdTitle,
          tvPleaseWaitTitle, tvSearchingDriver, tvSearchingDriverSub, tvSearchingFailed,
          tvSearchingOngoing, tvSearchingTitle, tvSubtitle, tvTitle, tvTryAgain);
    }
    // Only reached through a break, so id names the first missing view. getResourceName throws
    // Resources.NotFoundException if that ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups surface as a NullPointerException carrying the resource name, not a checked
    // exception, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
