/*
 * Binds the region setting layout to typed references for a text input, its input layout and a
 * label, under a ConstraintLayout root. Both inflate overloads end in bind, which finds each child
 * by id and builds the binding only when all three are present. Otherwise it throws with the name
 * of the first id it could not find.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.setting.presentation.R;

public final class ViewItemRegionSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so the root can be read but never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText regionText;

  @NonNull
  public final TextInputLayout tiRegion;

  @NonNull
  public final TextView tvLabelRegion;

  /**
   * Reached only from bind once all three views have been found, so none of the stored references
   * are null.
   */
  private ViewItemRegionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText regionText, @NonNull TextInputLayout tiRegion,
      @NonNull TextView tvLabelRegion) {
    this.rootView = rootView;
    this.regionText = regionText;
    this.tiRegion = tiRegion;
    this.tvLabelRegion = tvLabelRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root to a hierarchy
    // and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; parent only shapes layout params
    // here.
    View root = inflater.inflate(R.layout.view_item_region_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRegionSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any missing view leaves the block with id set to that view's id. For example, a layout
    // without ti_region passes the region_text lookup, breaks with id equal to R.id.ti_region, and
    // skips tv_label_region.
    missingId: {
      id = R.id.region_text;
      TextInputEditText regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.ti_region;
      TextInputLayout tiRegion = ViewBindings.findChildViewById(rootView, id);
      if (tiRegion == null) {
        break missingId;
      }

      id = R.id.tv_label_region;
      TextView tvLabelRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegion == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type throws
      // ClassCastException instead.
      return new ViewItemRegionSettingBinding((ConstraintLayout) rootView, regionText, tiRegion,
          tvLabelRegion);
    }
    // Converts the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
