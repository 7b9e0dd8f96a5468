/*
 * Binds the radio-option row layout. inflate builds the view tree, and bind collects the radio
 * button, the title and subtitle texts and the separator by ID into one instance. The root
 * LinearLayout is exposed twice, through getRoot and as layoutItemRadioButton. If a child is
 * missing, bind stops with an exception that names the first absent ID.
 */
package com.zenmetec.android.ui.databinding;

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
import com.zenmetec.android.ui.R;

public final class ItemRadioOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind assigns the root itself here instead of looking it
   * up.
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
    // Inflated with attachToRoot false so the layout's own root comes back. If attaching is asked
    // for, it is done through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the failing ID in it for the message after
    // the block.
    missingId: {
      // The layout's top element fills this role, so no lookup and no null check apply; a root
      // that is not a LinearLayout throws ClassCastException here.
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

      return new ItemRadioOptionBinding((LinearLayout) rootView, layoutItemRadioButton,
          rbItemButton, tvOptionSubtitle, tvOptionTitle, viewSeparator);
    }
    // Example: if tv_option_subtitle and view_separator are both missing, the subtitle is checked
    // first, so id is R.id.tv_option_subtitle when control lands here, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
