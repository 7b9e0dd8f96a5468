/*
 * Binds the fragment_menu layout, whose ConstraintLayout root holds a single ComposeView, so a
 * screen can inflate the layout and then reach that ComposeView. inflate goes through bind, which
 * throws NullPointerException naming compose_view_menu if that child is absent.
 */
package com.zenmetec.console.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.menu.presentation.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeViewMenu;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewMenu) {
    this.rootView = rootView;
    this.composeViewMenu = composeViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; if attachToParent is
    // true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view_menu;
      ComposeView composeViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (composeViewMenu == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new FragmentMenuBinding((ConstraintLayout) rootView, composeViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
