/*
 * Binds the activity_smartpay layout, exposing its fragment container, header card, bottom
 * navigation and label as fields over a ConstraintLayout root. inflate builds the tree and calls
 * bind, which looks up the four views by id in turn. All four are required, so the first one not
 * found ends the lookup with a NullPointerException naming its resource. No view here is optional,
 * and no included layout gets its own binding.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmetec.tabsquareprinterconsole.R;

public final class ActivitySmartpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView smartpayContainer;

  @NonNull
  public final CardView smartpayHeader;

  @NonNull
  public final BottomNavigationView smartpayNavigation;

  @NonNull
  public final AppCompatTextView tvSmartpayLabel;

  private ActivitySmartpayBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FragmentContainerView smartpayContainer,
      @NonNull final CardView smartpayHeader,
      @NonNull final BottomNavigationView smartpayNavigation,
      @NonNull final AppCompatTextView tvSmartpayLabel) {
    this.rootView = rootView;
    this.smartpayContainer = smartpayContainer;
    this.smartpayHeader = smartpayHeader;
    this.smartpayNavigation = smartpayNavigation;
    this.tvSmartpayLabel = tvSmartpayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's XML layout parameters then have
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so root is the layout's own root view, which
    // bind needs; attaching happens on the next line only when asked for.
    View root = inflater.inflate(R.layout.activity_smartpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartpayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.smartpay_container;
      // findChildViewById searches the root's descendants, so views nested inside child containers
      // are found as well.
      FragmentContainerView smartpayContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartpayContainer == null) {
        break missingId;
      }

      id = R.id.smartpay_header;
      CardView smartpayHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartpayHeader == null) {
        break missingId;
      }

      id = R.id.smartpay_navigation;
      BottomNavigationView smartpayNavigation = ViewBindings.findChildViewById(rootView, id);
      if (smartpayNavigation == null) {
        break missingId;
      }

      id = R.id.tv_smartpay_label;
      AppCompatTextView tvSmartpayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartpayLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivitySmartpayBinding((ConstraintLayout) rootView, smartpayContainer,
          smartpayHeader, smartpayNavigation, tvSmartpayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
