/*
 * Binds the base_compose_bottom_sheet layout to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds the one ComposeView by id and pairs it with the
 * root, cast to ConstraintLayout. If that view is absent, bind throws a NullPointerException
 * naming the id instead of returning a partial binding.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BaseComposeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  private BaseComposeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComposeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComposeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while attaching
    // stays in this method; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_compose_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComposeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id = R.id.composeContainer);
      if (composeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BaseComposeBottomSheetBinding((ConstraintLayout) rootView, composeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
