/*
 * Gives typed access to a row layout with a Material radio button, title and subtitle texts and a
 * separator view under a LinearLayout root. inflate delegates to bind, which finds all four
 * children or throws NullPointerException naming the first missing ID. The three-argument inflate
 * with a parent and attachToParent false lets a caller that adds views itself still get
 * LayoutParams from that parent.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenmetec.console.setting.presentation.R;

public final class ItemRadioOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbItemButton;

  @NonNull
  public final TextView tvOptionSubtitle;

  @NonNull
  public final TextView tvOptionTitle;

  /**
   * Typed as plain View, so only View-level members such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewSeparator;

  private ItemRadioOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rbItemButton, @NonNull TextView tvOptionSubtitle,
      @NonNull TextView tvOptionTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.rbItemButton = rbItemButton;
    this.tvOptionSubtitle = tvOptionSubtitle;
    this.tvOptionTitle = tvOptionTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflater cannot produce LayoutParams and the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is a separate step; passing true for
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before every lookup, so after a break it names the missing view; with both
    // title and subtitle missing, the subtitle is reported because it is checked first.
    missingId: {
      id = R.id.rb_item_button;
      MaterialRadioButton rbItemButton = ViewBindings.findChildViewById(rootView, id);
      if (rbItemButton == null) {
        break missingId;
      }

      id = R.id.tv_option_subtitle;
      TextView tvOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemRadioOptionBinding((LinearLayout) rootView, rbItemButton, tvOptionSubtitle,
          tvOptionTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
