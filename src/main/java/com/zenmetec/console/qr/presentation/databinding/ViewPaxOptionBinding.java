/*
 * Binds the pax option layout. inflate builds R.layout.view_pax_option, optionally adds it to a
 * parent, and calls bind. bind finds the single paxOption child under the ConstraintLayout root
 * and returns a binding exposing it, or throws naming the missing id.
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

public final class ViewPaxOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paxOption;

  private ViewPaxOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paxOption) {
    this.rootView = rootView;
    this.paxOption = paxOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams. addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pax_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaxOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.paxOption;
      AppCompatTextView paxOption = ViewBindings.findChildViewById(rootView, id);
      if (paxOption == null) {
        break missingId;
      }

      // The root is cast only after paxOption is found, so a missing child is reported before a
      // wrong root type would be.
      return new ViewPaxOptionBinding((ConstraintLayout) rootView, paxOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
