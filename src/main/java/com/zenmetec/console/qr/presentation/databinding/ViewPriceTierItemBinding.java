/*
 * Binds a price tier list item. inflate builds R.layout.view_price_tier_item, optionally adds it
 * to a parent, and calls bind. bind looks up priceTierOption under the root and returns a binding
 * holding the ConstraintLayout root and that text view. If the child is absent, bind throws a
 * NullPointerException naming it.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class ViewPriceTierItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView priceTierOption;

  private ViewPriceTierItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView priceTierOption) {
    this.rootView = rootView;
    this.priceTierOption = priceTierOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceTierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceTierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind always gets the layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_price_tier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceTierItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.priceTierOption;
      AppCompatTextView priceTierOption = ViewBindings.findChildViewById(rootView, id);
      if (priceTierOption == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is some other view type,
      // even though priceTierOption was found.
      return new ViewPriceTierItemBinding((ConstraintLayout) rootView, priceTierOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
