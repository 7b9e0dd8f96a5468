/*
 * Binds the text_body_regular layout, whose AppCompatTextView root is held in both rootView and
 * textView. Both inflate overloads feed bind, which throws NullPointerException for a null root
 * and ClassCastException for a root of another type.
 */
package com.zenmetec.console.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.console.component.ui.R;

public final class TextBodyRegularBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private TextBodyRegularBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBodyRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBodyRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends its layout params without attaching; attaching happens below and only on
    // request, so parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.text_body_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBodyRegularBinding bind(@NonNull View rootView) {
    // The annotation gives no runtime protection, so this explicit check is the only guard against
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to this one view, so text set through textView is shown by the
    // root.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextBodyRegularBinding((AppCompatTextView) rootView, textView);
  }
}
