/*
 * Binds the menu-item setting layout to typed references for nine named child views and its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and calls the private constructor only when every lookup has
 * succeeded, so each instance holds non-null views. A layout missing any of these ids makes bind
 * throw rather than return a partial binding. All fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class ViewItemMenuSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final ImageView ivMenuArrow;

  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutMenuItems;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final TextView tvLabelMenuSubtitle;

  @NonNull
  public final TextView tvLabelMenuTitle;

  @NonNull
  public final TextView tvLabelWarning;

  /**
   * Private, so instances come only from bind after all nine lookups have passed; it stores the
   * references without checking them again.
   */
  private ViewItemMenuSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfoButton,
      @NonNull ImageView ivMenuArrow, @NonNull ImageView ivMenuItem, @NonNull ImageView ivWarning,
      @NonNull LinearLayout layoutMenuItems, @NonNull LinearLayout layoutWarning,
      @NonNull TextView tvLabelMenuSubtitle, @NonNull TextView tvLabelMenuTitle,
      @NonNull TextView tvLabelWarning) {
    this.rootView = rootView;
    this.ivInfoButton = ivInfoButton;
    this.ivMenuArrow = ivMenuArrow;
    this.ivMenuItem = ivMenuItem;
    this.ivWarning = ivWarning;
    this.layoutMenuItems = layoutMenuItems;
    this.layoutWarning = layoutWarning;
    this.tvLabelMenuSubtitle = tvLabelMenuSubtitle;
    this.tvLabelMenuTitle = tvLabelMenuTitle;
    this.tvLabelWarning = tvLabelWarning;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same view that was
   * handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; adding happens separately below.
    View root = inflater.inflate(R.layout.view_item_menu_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding that
    // lookup's id, while full success returns from inside. For example, if iv_menu_item is absent,
    // the first two lookups pass, id ends as R.id.iv_menu_item, and the remaining six views are
    // never searched for.
    missingId: {
      id = R.id.iv_info_button;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.iv_menu_arrow;
      ImageView ivMenuArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu_item;
      ImageView ivMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItem == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_menu_items;
      LinearLayout layoutMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuItems == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.tv_label_menu_subtitle;
      TextView tvLabelMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_label_menu_title;
      TextView tvLabelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_warning;
      TextView tvLabelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWarning == null) {
        break missingId;
      }

      // This cast is reached only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ViewItemMenuSettingBinding((ConstraintLayout) rootView, ivInfoButton, ivMenuArrow,
          ivMenuItem, ivWarning, layoutMenuItems, layoutWarning, tvLabelMenuSubtitle,
          tvLabelMenuTitle, tvLabelWarning);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
