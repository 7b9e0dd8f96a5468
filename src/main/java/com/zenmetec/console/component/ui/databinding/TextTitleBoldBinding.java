/*
 * Binds the text_title_bold layout, a single AppCompatTextView exposed through getRoot and as
 * textView. The inflate overloads inflate the layout, optionally attach it to parent, then call
 * bind, which rejects null and casts the root.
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

public final class TextTitleBoldBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private TextTitleBoldBinding(@NonNull AppCompatTextView rootView,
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
  public static TextTitleBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTitleBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but is not attached to here; if attachToParent is true the
    // root is added below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.text_title_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTitleBoldBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this throws a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AppCompatTextView.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextTitleBoldBinding((AppCompatTextView) rootView, textView);
  }
}
