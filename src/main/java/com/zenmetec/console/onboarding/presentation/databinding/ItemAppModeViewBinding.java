/*
 * Binds the app mode item layout, a ConstraintLayout holding an icon, a title and a subtitle of
 * custom text view types. inflate creates the views, and bind checks the three children in the
 * order icon, subtitle, title, throwing on the first one that is absent.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextBodySemiBold;
import com.zenmetec.console.component.ui.textview.TextRegular;
import com.zenmetec.console.onboarding.presentation.R;

public final class ItemAppModeViewBinding implements ViewBinding {
  /**
   * Top-level view of the item. bind casts the root it is given to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appModeIcon;

  @NonNull
  public final TextRegular appModeSubtitle;

  @NonNull
  public final TextBodySemiBold appModeTitle;

  private ItemAppModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appModeIcon, @NonNull TextRegular appModeSubtitle,
      @NonNull TextBodySemiBold appModeTitle) {
    this.rootView = rootView;
    this.appModeIcon = appModeIcon;
    this.appModeSubtitle = appModeSubtitle;
    this.appModeTitle = appModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater itself never attaches the root;
   * the explicit addView does.
   */
  @NonNull
  public static ItemAppModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppModeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks to the error path with id naming the lookup that failed; success
    // returns inside the block.
    missingId: {
      id = R.id.appModeIcon;
      AppCompatImageView appModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appModeIcon == null) {
        break missingId;
      }

      id = R.id.appModeSubtitle;
      // The subtitle and title use the TextRegular and TextBodySemiBold types, so a view of any
      // other class under these ids throws ClassCastException at the generic assignment.
      TextRegular appModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appModeSubtitle == null) {
        break missingId;
      }

      id = R.id.appModeTitle;
      TextBodySemiBold appModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appModeTitle == null) {
        break missingId;
      }

      return new ItemAppModeViewBinding((ConstraintLayout) rootView, appModeIcon, appModeSubtitle,
          appModeTitle);
    }
    // If only appModeTitle is absent, id here is R.id.appModeTitle, and its resource name ends in
    // id/appModeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
