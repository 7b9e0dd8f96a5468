/*
 * Gives typed access to the single radio button in layout_virtual_kitchen_outlet, whose root must
 * be a ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up
 * rb_outlet below the root and then either returns a binding that holds both views or throws
 * NullPointerException naming the missing id.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class LayoutVirtualKitchenOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbOutlet;

  private LayoutVirtualKitchenOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbOutlet) {
    this.rootView = rootView;
    this.rbOutlet = rbOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVirtualKitchenOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true; in
   * that case parent must be non-null.
   */
  @NonNull
  public static LayoutVirtualKitchenOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_virtual_kitchen_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualKitchenOutletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_outlet;
      RadioButton rbOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rbOutlet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is some other view type.
      return new LayoutVirtualKitchenOutletBinding((ConstraintLayout) rootView, rbOutlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
