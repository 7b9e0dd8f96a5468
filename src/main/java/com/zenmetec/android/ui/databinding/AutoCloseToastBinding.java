/*
 * Binds the auto_close_toast layout. inflate builds the view tree, then bind looks up the image
 * and both TextBody children by ID and returns a holder with typed references, throwing if any of
 * them is absent.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;
import com.zenmetec.console.component.ui.textview.TextBody;

public final class AutoCloseToastBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView img;

  public final TextBody toastBtn;

  public final TextBody toastText;

  private AutoCloseToastBinding(ConstraintLayout rootView, ImageView img,
      TextBody toastBtn, TextBody toastText) {
    this.rootView = rootView;
    this.img = img;
    this.toastBtn = toastBtn;
    this.toastText = toastText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AutoCloseToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoCloseToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it returns the layout root itself; because the root
    // is then added by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.auto_close_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutoCloseToastBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id keeps the
    // last ID tried, so the error names the view that was missing: a missing toastBtn reports
    // toastBtn's resource name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.toastBtn;
      TextBody toastBtn = ViewBindings.findChildViewById(rootView, id);
      if (toastBtn == null) {
        break missingId;
      }

      id = R.id.toastText;
      TextBody toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new AutoCloseToastBinding((ConstraintLayout) rootView, img, toastBtn, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
