/*
 * Binds the fragment_create_take_away_qr layout to a holder of its three required children: a
 * material button, an image and a text view. Both inflate overloads end in bind, which checks the
 * three ids in order. If one is missing, it throws naming the first missing id instead of building
 * a partial holder.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.console.qr.presentation.R;

public final class FragmentCreateTakeAwayQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView iconTakeAway;

  @NonNull
  public final AppCompatTextView labelTakeAway;

  private FragmentCreateTakeAwayQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatImageView iconTakeAway,
      @NonNull AppCompatTextView labelTakeAway) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iconTakeAway = iconTakeAway;
    this.labelTakeAway = labelTakeAway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTakeAwayQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTakeAwayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_take_away_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_confirm is also the button id in the dine-in layout; here it is resolved only within this
   * rootView, so the two layouts do not interfere.
   */
  @NonNull
  public static FragmentCreateTakeAwayQrBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iconTakeAway;
      AppCompatImageView iconTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (iconTakeAway == null) {
        break missingId;
      }

      id = R.id.labelTakeAway;
      AppCompatTextView labelTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (labelTakeAway == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentCreateTakeAwayQrBinding((ConstraintLayout) rootView, btnConfirm,
          iconTakeAway, labelTakeAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
