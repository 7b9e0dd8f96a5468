/*
 * Binds a spinner item layout whose root is itself the only view. bind casts the root to TextView
 * and stores it both as the root and as tvSpinnerItem, so the two fields refer to the same object.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ItemPrinterSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerItem;

  private ItemPrinterSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerItem) {
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_printer_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterSpinnerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is the only guard against a null root. It
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root is the item view, and a root of another type causes
    // ClassCastException.
    TextView tvSpinnerItem = (TextView) rootView;

    return new ItemPrinterSpinnerBinding((TextView) rootView, tvSpinnerItem);
  }
}
