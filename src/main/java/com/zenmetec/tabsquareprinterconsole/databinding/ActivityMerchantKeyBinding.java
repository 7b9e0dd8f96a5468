/*
 * Binds the activity_merchant_key layout, whose ConstraintLayout root holds a next button, a
 * merchant key text field and an image. inflate creates the view tree and passes it to bind, which
 * looks up all three children by id. Each child is required, so any missing one ends bind with a
 * NullPointerException naming its id. The resulting object keeps the root for getRoot and exposes
 * the three views as final fields.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ActivityMerchantKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etMerchantKey;

  @NonNull
  public final ImageView imageView;

  private ActivityMerchantKeyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnNext, @NonNull final EditText etMerchantKey,
      @NonNull final ImageView imageView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMerchantKey = etMerchantKey;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters and the view is attached separately below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_merchant_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantKeyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      // The checks run in field order, so if several views are missing, the error names the first
      // one, for example btn_next before et_merchant_key.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_merchant_key;
      EditText etMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantKey == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityMerchantKeyBinding((ConstraintLayout) rootView, btnNext, etMerchantKey,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
