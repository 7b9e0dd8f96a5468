/*
 * Gives typed, non-null access to six views of the buttons_collection layout, four of them
 * MaterialCardView, under a LinearLayout root. The inflate overloads produce the tree, and bind
 * resolves each id in order, either returning a full binding or throwing with the first id not
 * found.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.qr.presentation.R;

public final class ButtonsCollectionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, which the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView closeTblAndCrtBtn;

  @NonNull
  public final MaterialCardView closeTblBtn;

  /**
   * icon and text1 are single fields. If either id occurs more than once under the root, only the
   * first match in search order is bound.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView payBtn;

  @NonNull
  public final MaterialCardView rePrintBtn;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Only bind calls this, after all six lookups are non-null.
   */
  private ButtonsCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView closeTblAndCrtBtn, @NonNull MaterialCardView closeTblBtn,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView payBtn,
      @NonNull MaterialCardView rePrintBtn, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.closeTblAndCrtBtn = closeTblAndCrtBtn;
    this.closeTblBtn = closeTblBtn;
    this.icon = icon;
    this.payBtn = payBtn;
    this.rePrintBtn = rePrintBtn;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root takes no layout params from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the inflated root. Setting attachToParent to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.buttons_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsCollectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeTblAndCrtBtn;
      MaterialCardView closeTblAndCrtBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeTblAndCrtBtn == null) {
        break missingId;
      }

      id = R.id.closeTblBtn;
      MaterialCardView closeTblBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeTblBtn == null) {
        break missingId;
      }

      // Example: if icon is missing, the two card lookups above succeed, id becomes R.id.icon, and
      // the exception names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialCardView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.rePrintBtn;
      MaterialCardView rePrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (rePrintBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view message.
      return new ButtonsCollectionBinding((LinearLayout) rootView, closeTblAndCrtBtn, closeTblBtn,
          icon, payBtn, rePrintBtn, text1);
    }
    // Reached only by a break, with id set to the first missing view; getResourceName returns its
    // name as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
