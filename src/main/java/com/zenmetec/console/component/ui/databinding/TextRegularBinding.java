/*
 * Binds the text_regular layout, whose single AppCompatTextView is both the root and the textView
 * field. Each inflate overload inflates the layout and passes its root to bind, which throws for a
 * null root and casts it.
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

public final class TextRegularBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private TextRegularBinding(@NonNull AppCompatTextView rootView,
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
  public static TextRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows parent's layout params; the root joins parent below
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.text_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRegularBinding bind(@NonNull View rootView) {
    // An explicit runtime check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException; textView and rootView are the same view.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextRegularBinding((AppCompatTextView) rootView, textView);
  }
}
