/*
 * Binds the bottom_sheet_price_tier layout, whose only required child is a ComposeView, to typed
 * fields. The inflate methods build the tree and pass its root to bind. bind looks up that one
 * child by id and throws a NullPointerException naming the id if it is absent; otherwise it wraps
 * the root, cast to ConstraintLayout, together with the ComposeView.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class BottomSheetPriceTierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView, so the list content comes from Compose code that the caller sets on it. This
   * binding only holds the reference.
   */
  @NonNull
  public final ComposeView priceTierList;

  private BottomSheetPriceTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView priceTierList) {
    this.rootView = rootView;
    this.priceTierList = priceTierList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPriceTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPriceTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then appends the root to parent only when asked. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_price_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPriceTierBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.priceTierList;
      ComposeView priceTierList = ViewBindings.findChildViewById(rootView, id);
      if (priceTierList == null) {
        break missingId;
      }

      return new BottomSheetPriceTierBinding((ConstraintLayout) rootView, priceTierList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
