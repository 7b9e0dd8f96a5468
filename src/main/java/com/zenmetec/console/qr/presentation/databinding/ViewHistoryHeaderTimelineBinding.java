/*
 * Binds the history header timeline layout. inflate builds R.layout.view_history_header_timeline,
 * optionally adds it to a parent, and calls bind. bind takes the root as container, looks up the
 * single timelineText child, and builds the binding only if it is found. Otherwise it throws with
 * the missing id's resource name.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextBodyMedium;
import com.zenmetec.console.qr.presentation.R;

public final class ViewHistoryHeaderTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextBodyMedium timelineText;

  private ViewHistoryHeaderTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextBodyMedium timelineText) {
    this.rootView = rootView;
    this.container = container;
    this.timelineText = timelineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching LayoutParams. Attaching is deferred to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_history_header_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryHeaderTimelineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when timelineText exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.timelineText;
      TextBodyMedium timelineText = ViewBindings.findChildViewById(rootView, id);
      if (timelineText == null) {
        break missingId;
      }

      return new ViewHistoryHeaderTimelineBinding((ConstraintLayout) rootView, container,
          timelineText);
    }
    // Only reached when timelineText is absent, so id here is always R.id.timelineText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
