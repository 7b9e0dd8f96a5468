/*
 * Binds the fragment_login_merchant_key layout to one text entry group: the edit text, its
 * TextInputLayout and a label. inflate builds the tree from the resource and passes the root to
 * bind. bind finds the three views by id in turn and either wraps them with the root or throws a
 * NullPointerException naming the first id missing.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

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
import com.zenmetec.console.onboarding.presentation.R;

public final class FragmentLoginMerchantKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText merchantKeyText;

  @NonNull
  public final TextInputLayout tiMerchantKey;

  @NonNull
  public final TextView tvLabelMerchantKey;

  private FragmentLoginMerchantKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText merchantKeyText, @NonNull TextInputLayout tiMerchantKey,
      @NonNull TextView tvLabelMerchantKey) {
    this.rootView = rootView;
    this.merchantKeyText = merchantKeyText;
    this.tiMerchantKey = tiMerchantKey;
    this.tvLabelMerchantKey = tvLabelMerchantKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMerchantKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMerchantKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_merchant_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMerchantKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is looked up before its TextInputLayout, so if both are missing the message
      // names merchant_key_text.
      id = R.id.merchant_key_text;
      TextInputEditText merchantKeyText = ViewBindings.findChildViewById(rootView, id);
      if (merchantKeyText == null) {
        break missingId;
      }

      id = R.id.ti_merchant_key;
      TextInputLayout tiMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (tiMerchantKey == null) {
        break missingId;
      }

      id = R.id.tv_label_merchant_key;
      TextView tvLabelMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMerchantKey == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // three lookups have passed.
      return new FragmentLoginMerchantKeyBinding((ConstraintLayout) rootView, merchantKeyText,
          tiMerchantKey, tvLabelMerchantKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
