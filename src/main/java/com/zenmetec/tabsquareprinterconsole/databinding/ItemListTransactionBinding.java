/*
 * Gives typed access to the views of one transaction list row. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up each child in a fixed order. Thirteen children
 * are required: if one is missing, bind stops and throws, naming the first missing ID. Six are
 * optional: imgPrintStatus, imgStatus, llOrderId, lyOrderId, lyStatus and tvError. These are
 * stored even when the lookup found nothing, so callers must null-check them before use.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.tabsquareprinterconsole.R;

public final class ItemListTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final AppCompatCheckBox cbTransaction;

  @NonNull
  public final ImageView imgOrderStatus;

  @NonNull
  public final ImageView imgOrderStatusDropdown;

  @NonNull
  public final ImageView imgOrderType;

  /**
   * Null when the inflated layout has no img_print_status, because bind stores the lookup result
   * without checking it.
   */
  @Nullable
  public final ImageView imgPrintStatus;

  @Nullable
  public final ImageView imgStatus;

  @Nullable
  public final LinearLayoutCompat llOrderId;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @Nullable
  public final LinearLayout lyOrderId;

  @NonNull
  public final LinearLayout lyOrderStatus;

  @NonNull
  public final LinearLayout lyOrderType;

  @NonNull
  public final FrameLayout lySelect;

  @Nullable
  public final LinearLayout lyStatus;

  @NonNull
  public final TextView tvAllocateDriver;

  /**
   * Null when the layout lacks tv_error, for the same reason as the other optional fields.
   */
  @Nullable
  public final TextView tvError;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderMode;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Private. bind passes null for optional views it did not find and non-null values for all
   * required ones.
   */
  private ItemListTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInfo,
      @NonNull AppCompatCheckBox cbTransaction, @NonNull ImageView imgOrderStatus,
      @NonNull ImageView imgOrderStatusDropdown, @NonNull ImageView imgOrderType,
      @Nullable ImageView imgPrintStatus, @Nullable ImageView imgStatus,
      @Nullable LinearLayoutCompat llOrderId, @NonNull LottieAnimationView lottieAnimation,
      @Nullable LinearLayout lyOrderId, @NonNull LinearLayout lyOrderStatus,
      @NonNull LinearLayout lyOrderType, @NonNull FrameLayout lySelect, @Nullable LinearLayout lyStatus,
      @NonNull TextView tvAllocateDriver, @Nullable TextView tvError, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderMode, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.cbTransaction = cbTransaction;
    this.imgOrderStatus = imgOrderStatus;
    this.imgOrderStatusDropdown = imgOrderStatusDropdown;
    this.imgOrderType = imgOrderType;
    this.imgPrintStatus = imgPrintStatus;
    this.imgStatus = imgStatus;
    this.llOrderId = llOrderId;
    this.lottieAnimation = lottieAnimation;
    this.lyOrderId = lyOrderId;
    this.lyOrderStatus = lyOrderStatus;
    this.lyOrderType = lyOrderType;
    this.lySelect = lySelect;
    this.lyStatus = lyStatus;
    this.tvAllocateDriver = tvAllocateDriver;
    this.tvError = tvError;
    this.tvOrderId = tvOrderId;
    this.tvOrderMode = tvOrderMode;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params. The view is
    // added to parent by the next step, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so after a break id names the missing view. Only
    // required lookups can break. The first failure in order wins: if both cb_transaction and
    // tv_order_time are missing, the message names cb_transaction.
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cb_transaction;
      AppCompatCheckBox cbTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cbTransaction == null) {
        break missingId;
      }

      id = R.id.img_order_status;
      ImageView imgOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderStatus == null) {
        break missingId;
      }

      id = R.id.img_order_status_dropdown;
      ImageView imgOrderStatusDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderStatusDropdown == null) {
        break missingId;
      }

      id = R.id.img_order_type;
      ImageView imgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderType == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      id = R.id.img_print_status;
      // Unlike the required lookups, a null result here does not break; it is kept and handed to
      // the constructor as is. The same holds for img_status, ll_order_id, ly_order_id, ly_status
      // and tv_error below.
      ImageView imgPrintStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_order_id;
      LinearLayoutCompat llOrderId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lottie_animation;
      // Required again: a missing lottie_animation ends the lookups and throws.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.ly_order_id;
      LinearLayout lyOrderId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ly_order_status;
      LinearLayout lyOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyOrderStatus == null) {
        break missingId;
      }

      id = R.id.ly_order_type;
      LinearLayout lyOrderType = ViewBindings.findChildViewById(rootView, id);
      if (lyOrderType == null) {
        break missingId;
      }

      id = R.id.ly_select;
      FrameLayout lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.ly_status;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);

      // This ID is taken from the R class of com.zenmetec.console.presentationMerchant, not from
      // this package's R. If the view is missing, the error path resolves that ID through
      // rootView's resources.
      id = com.zenmetec.console.presentationMerchant.R.id.tv_allocate_driver;
      TextView tvAllocateDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocateDriver == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_mode;
      TextView tvOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only when all thirteen required views were found. For example, a layout without
      // tv_error and img_status still yields a binding, with those two fields null. The cast
      // assumes a ConstraintLayout root.
      return new ItemListTransactionBinding((ConstraintLayout) rootView, btnInfo, cbTransaction,
          imgOrderStatus, imgOrderStatusDropdown, imgOrderType, imgPrintStatus, imgStatus,
          llOrderId, lottieAnimation, lyOrderId, lyOrderStatus, lyOrderType, lySelect, lyStatus,
          tvAllocateDriver, tvError, tvOrderId, tvOrderMode, tvOrderTime);
    }
    // Reached only through a break. getResourceName converts id into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
