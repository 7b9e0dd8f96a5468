/*
 * Binds the fragment_login_email layout, which holds two parallel groups of four views each: an
 * email group and a password group, each with a container, a TextInputLayout, its edit text and a
 * label. There is also a single info text view. inflate builds the tree and gives its root to
 * bind, which looks each view up by id in turn. bind returns the full set wrapped with the root,
 * or throws a NullPointerException naming the first id not found.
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

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the email group; tiEmail, emailText and tvLabelEmail are bound as separate
   * fields rather than reached through it.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextView loginTextInfo;

  /**
   * Container for the password group, matched field for field with the email group above.
   */
  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelPassword;

  private FragmentLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailLayout, @NonNull TextInputEditText emailText,
      @NonNull TextView loginTextInfo, @NonNull ConstraintLayout passwordLayout,
      @NonNull TextInputEditText passwordText, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiPassword, @NonNull TextView tvLabelEmail,
      @NonNull TextView tvLabelPassword) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.loginTextInfo = loginTextInfo;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.tiEmail = tiEmail;
    this.tiPassword = tiPassword;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelPassword = tvLabelPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups interleave the two groups rather than finishing one before the other. As a
      // result, a missing email_text is reported before a missing password_layout.
      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.login_text_info;
      TextView loginTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginTextInfo == null) {
        break missingId;
      }

      id = R.id.password_layout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Every lookup searches the whole tree under rootView, so nesting inside password_layout
      // does not change how this field is found.
      id = R.id.password_text;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.ti_email;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.ti_password;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tv_label_email;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_password;
      TextView tvLabelPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPassword == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new FragmentLoginEmailBinding((ConstraintLayout) rootView, emailLayout, emailText,
          loginTextInfo, passwordLayout, passwordText, tiEmail, tiPassword, tvLabelEmail,
          tvLabelPassword);
    }
    // Example: if only tv_label_password is absent, the first eight lookups pass, id stays
    // R.id.tv_label_password, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
