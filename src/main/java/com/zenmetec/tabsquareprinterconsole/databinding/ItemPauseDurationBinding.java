/*
 * Binds the item_pause_duration layout, a single row of text, to typed fields. The inflate
 * overloads create the view tree and hand it to bind. bind checks that the duration text exists
 * and returns the instance, or throws naming the missing id.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ItemPauseDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind uses the cast root for this field rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final TextView tvPauseDuration;

  private ItemPauseDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull TextView tvPauseDuration) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.tvPauseDuration = tvPauseDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPauseDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPauseDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pause_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPauseDurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws a ClassCastException rather than
      // the missing-view exception. That happens before any id is looked up.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.tv_pause_duration;
      TextView tvPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseDuration == null) {
        break missingId;
      }

      return new ItemPauseDurationBinding((ConstraintLayout) rootView, containerItem,
          tvPauseDuration);
    }
    // id can only be tv_pause_duration here, because that is the sole lookup able to leave the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
