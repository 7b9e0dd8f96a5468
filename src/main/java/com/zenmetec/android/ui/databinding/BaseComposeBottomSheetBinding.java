/*
 * Binds the base_compose_bottom_sheet layout, whose ConstraintLayout root holds one ComposeView.
 * inflate creates the tree and bind fetches that single child, failing if it is missing.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;

public final class BaseComposeBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeContainer;

  private BaseComposeBottomSheetBinding(ConstraintLayout rootView,
      ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseComposeBottomSheetBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  public static BaseComposeBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_compose_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseComposeBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.composeContainer;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      return new BaseComposeBottomSheetBinding((ConstraintLayout) rootView, composeContainer);
    }
    // Reached only by breaking out of the block, with id still holding the ComposeView's ID;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
