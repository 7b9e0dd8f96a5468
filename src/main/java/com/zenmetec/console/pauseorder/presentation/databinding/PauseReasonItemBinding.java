/*
 * Wraps the pause_reason_item layout, exposing its ConstraintLayout root and the rb_pause_reason
 * radio button. Both inflate overloads end in bind, which finds the button inside the root and
 * builds the binding. If the button is absent, bind throws NullPointerException with the id's
 * resource name instead of returning a binding.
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

public final class PauseReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbPauseReason;

  private PauseReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbPauseReason) {
    this.rootView = rootView;
    this.rbPauseReason = rbPauseReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent afterward only on request, so
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static PauseReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pause_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_pause_reason;
      RadioButton rbPauseReason = ViewBindings.findChildViewById(rootView, id);
      if (rbPauseReason == null) {
        break missingId;
      }

      return new PauseReasonItemBinding((ConstraintLayout) rootView, rbPauseReason);
    }
    // Reached only when rb_pause_reason is not found; getResourceName expands the id into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
