/*
 * Binds the menu_switch_layout views, a switch and its label inside a LinearLayout, to typed
 * fields. Both inflate overloads end in bind, which either returns the holder or throws
 * NullPointerException naming the absent child id.
 */
package com.zenmetec.console.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.menu.presentation.R;

public final class MenuSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Same object as the one getRoot returns, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView tvLabelSwitch;

  private MenuSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull LinearLayout switchLayout,
      @NonNull TextView tvLabelSwitch) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.switchLayout = switchLayout;
    this.tvLabelSwitch = tvLabelSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params. Attaching happens through addView, so bind
    // runs after the view is already in the parent.
    View root = inflater.inflate(R.layout.menu_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root itself, so this step can never raise the
      // missing-view error.
      LinearLayout switchLayout = (LinearLayout) rootView;

      // If both the switch and this label are missing, only switch_compat is reported, because
      // that check runs first.
      id = R.id.tv_label_switch;
      TextView tvLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSwitch == null) {
        break missingId;
      }

      return new MenuSwitchLayoutBinding((LinearLayout) rootView, switchCompat, switchLayout,
          tvLabelSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
