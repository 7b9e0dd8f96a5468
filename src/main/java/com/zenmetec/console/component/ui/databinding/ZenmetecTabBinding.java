/*
 * Binds a layout whose ConstraintLayout root contains two TabLayout children, tab and tabSmall.
 * Both inflate overloads inflate the layout, attach it to parent when asked, and call bind, which
 * looks up each child by id in turn and builds the binding only once both have been found.
 */
package com.zenmetec.console.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenmetec.console.component.ui.R;

/**
 * Binding for zenmetec_tab. Both tab and tabSmall are required children, and bind throws if
 * either is absent.
 */
public final class ZenmetecTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TabLayout tabSmall;

  private ZenmetecTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab,
      @NonNull TabLayout tabSmall) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabSmall = tabSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenmetecTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenmetecTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; the addView below attaches on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.zenmetec_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenmetecTabBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // Any failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after it reports that exact view; the return inside the block is the only way to
    // succeed.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tabSmall;
      TabLayout tabSmall = ViewBindings.findChildViewById(rootView, id);
      if (tabSmall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ZenmetecTabBinding((ConstraintLayout) rootView, tab, tabSmall);
    }
    // For example, if tab is found but tabSmall is not, id holds R.id.tabSmall and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
