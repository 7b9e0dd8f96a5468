/*
 * Inflates or binds item_order_detail_menu_remarks_new, whose root is a ConstraintLayout holding
 * an ImageView and a TextView. Both inflate overloads pass the root to bind. bind looks up the two
 * children and throws a NullPointerException naming the first one absent. The root itself is
 * exposed twice: through getRoot and through the layoutRemarksNew field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class ItemOrderDetailMenuRemarksNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemarksNew;

  /**
   * The same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout layoutRemarksNew;

  @NonNull
  public final TextView tvRemarksNew;

  private ItemOrderDetailMenuRemarksNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemarksNew, @NonNull ConstraintLayout layoutRemarksNew,
      @NonNull TextView tvRemarksNew) {
    this.rootView = rootView;
    this.ivRemarksNew = ivRemarksNew;
    this.layoutRemarksNew = layoutRemarksNew;
    this.tvRemarksNew = tvRemarksNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailMenuRemarksNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMenuRemarksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived layout params. addView attaches the root only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_menu_remarks_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailMenuRemarksNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_remarks_new;
      ImageView ivRemarksNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarksNew == null) {
        break missingId;
      }

      // Taken from the root itself, not found by id, so it can never be reported missing. The cast
      // still throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRemarksNew = (ConstraintLayout) rootView;

      id = R.id.tv_remarks_new;
      TextView tvRemarksNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksNew == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as layoutRemarksNew.
      return new ItemOrderDetailMenuRemarksNewBinding((ConstraintLayout) rootView, ivRemarksNew,
          layoutRemarksNew, tvRemarksNew);
    }
    // Only iv_remarks_new or tv_remarks_new can end up named here, since the remarks layout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
