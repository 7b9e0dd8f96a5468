/*
 * Gives typed access to the item_radio_option layout: a radio button with title and subtitle text
 * and a separator, inside a LinearLayout root. Both inflate overloads end in bind. bind fetches
 * each child by id and throws naming the first id it cannot find. Otherwise it builds the instance
 * through the private constructor.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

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
import com.zenmetec.tabsquareprinterconsole.R;

public final class ItemRadioOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout layoutItemRadioButton;

  @NonNull
  public final MaterialRadioButton rbItemButton;

  @NonNull
  public final TextView tvOptionSubtitle;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Called only from bind, once every child has been found, so none of these fields is null.
   */
  private ItemRadioOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemRadioButton, @NonNull MaterialRadioButton rbItemButton,
      @NonNull TextView tvOptionSubtitle, @NonNull TextView tvOptionTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.layoutItemRadioButton = layoutItemRadioButton;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is always this layout's root. A given parent
    // only provides layout parameters, unless attachToParent then adds the view. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: rb_item_button, tv_option_subtitle, tv_option_title,
   * view_separator. If the subtitle text is absent, the block is left with id set to
   * tv_option_subtitle. The last two are then never searched.
   */
  @NonNull
  public static ItemRadioOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException at once.
      LinearLayout layoutItemRadioButton = (LinearLayout) rootView;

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

      return new ItemRadioOptionBinding((LinearLayout) rootView, layoutItemRadioButton, rbItemButton,
          tvOptionSubtitle, tvOptionTitle, viewSeparator);
    }
    // Converts the recorded id into its resource name, so the message names the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
