/*
 * Binds the text_body_bold layout, whose root is an AppCompatTextView exposed both through getRoot
 * and as textView. Each inflate overload inflates the layout and hands its root to bind, which
 * throws for a null root and casts it.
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

public final class TextBodyBoldBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private TextBodyBoldBinding(@NonNull AppCompatTextView rootView,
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
  public static TextBodyBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBodyBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false takes layout params from parent without attaching; the root is added to
    // parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.text_body_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBodyBoldBinding bind(@NonNull View rootView) {
    // A runtime guard, since the NonNull annotation does not block null on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException; textView and rootView are one view.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextBodyBoldBinding((AppCompatTextView) rootView, textView);
  }
}
