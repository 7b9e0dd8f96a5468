/*
 * Binds the text_title_medium layout, whose AppCompatTextView root is held in both rootView and
 * textView. Both inflate overloads route through bind, which throws NullPointerException for a
 * null root and ClassCastException for a root of the wrong type.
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

public final class TextTitleMediumBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private TextTitleMediumBinding(@NonNull AppCompatTextView rootView,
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
  public static TextTitleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTitleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attaching below happens only
    // on request, so parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.text_title_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTitleMediumBinding bind(@NonNull View rootView) {
    // This explicit check is the runtime guard, because the annotation does not reject null by
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and textView are one object, so changes made through either field show on the
    // other.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextTitleMediumBinding((AppCompatTextView) rootView, textView);
  }
}
