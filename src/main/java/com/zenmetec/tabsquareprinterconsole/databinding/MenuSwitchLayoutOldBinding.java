/*
 * Binds the menu_switch_layout_old layout, a labelled SwitchCompat inside a LinearLayout, to typed
 * fields. inflate creates the tree and delegates to bind. bind finds the switch and the label by
 * id and throws naming the first one missing.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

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

import com.zenmetec.tabsquareprinterconsole.R;

public final class MenuSwitchLayoutOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Points at the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView tvLabelSwitch;

  private MenuSwitchLayoutOldBinding(@NonNull LinearLayout rootView,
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
  public static MenuSwitchLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is never the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_switch_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchLayoutOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The root is taken by cast between the two lookups. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, but only after switch_compat has been found.
      LinearLayout switchLayout = (LinearLayout) rootView;

      id = R.id.tv_label_switch;
      TextView tvLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSwitch == null) {
        break missingId;
      }

      return new MenuSwitchLayoutOldBinding((LinearLayout) rootView, switchCompat, switchLayout,
          tvLabelSwitch);
    }
    // id holds switch_compat or tv_label_switch, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
