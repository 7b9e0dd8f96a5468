/*
 * Turns the feedback settings layout into one object that holds typed references to its root
 * scroll view and thirteen child-view members, so callers use a field instead of a lookup. Callers
 * either call inflate, which inflates the layout resource and hands its root to bind, or call bind
 * on a view tree they already have. bind looks each required id up in a fixed order and throws at
 * the first one not found, naming that id. Only when every lookup succeeds does it call the
 * private constructor. The send button is held as a nested binding rather than as a plain view.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.setting.presentation.R;

public final class FragmentSettingAppFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed only through getRoot, typed as the scroll
   * view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding built from the send-button view, so that view's own inner widgets are reached
   * through it.
   */
  @NonNull
  public final FilledButtonItemBinding btnSendFeedback;

  @NonNull
  public final TextInputEditText detailedFeedbackText;

  @NonNull
  public final View dividerSection;

  @NonNull
  public final ConstraintLayout feedbackToolbar;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RadioButton rbDontLikeSomething;

  @NonNull
  public final RadioButton rbHelpSomething;

  @NonNull
  public final RadioButton rbLikeSomething;

  @NonNull
  public final RadioGroup rgFeedbackType;

  @NonNull
  public final TextInputLayout tiDetailedFeedback;

  @NonNull
  public final TextView tvAppFeedbackLabel;

  @NonNull
  public final TextView tvDetailedFeedbackLabel;

  @NonNull
  public final TextView tvWhatDoYouWantToTellUs;

  /**
   * Only bind calls this, and only after every reference has been found, so no field of a
   * constructed instance is null.
   */
  private FragmentSettingAppFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull FilledButtonItemBinding btnSendFeedback,
      @NonNull TextInputEditText detailedFeedbackText, @NonNull View dividerSection,
      @NonNull ConstraintLayout feedbackToolbar, @NonNull ImageView ivGoBack,
      @NonNull RadioButton rbDontLikeSomething, @NonNull RadioButton rbHelpSomething,
      @NonNull RadioButton rbLikeSomething, @NonNull RadioGroup rgFeedbackType,
      @NonNull TextInputLayout tiDetailedFeedback, @NonNull TextView tvAppFeedbackLabel,
      @NonNull TextView tvDetailedFeedbackLabel, @NonNull TextView tvWhatDoYouWantToTellUs) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.detailedFeedbackText = detailedFeedbackText;
    this.dividerSection = dividerSection;
    this.feedbackToolbar = feedbackToolbar;
    this.ivGoBack = ivGoBack;
    this.rbDontLikeSomething = rbDontLikeSomething;
    this.rbHelpSomething = rbHelpSomething;
    this.rbLikeSomething = rbLikeSomething;
    this.rgFeedbackType = rgFeedbackType;
    this.tiDetailedFeedback = tiDetailedFeedback;
    this.tvAppFeedbackLabel = tvAppFeedbackLabel;
    this.tvDetailedFeedbackLabel = tvDetailedFeedbackLabel;
    this.tvWhatDoYouWantToTellUs = tvWhatDoYouWantToTellUs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it. Attaching is
   * done separately with addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root to search and cast.
    View root = inflater.inflate(R.layout.fragment_setting_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root scroll view, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSettingAppFeedbackBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    // Finishing the block always returns.
    missingId: {
      id = R.id.btn_send_feedback;
      View btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }
      // The nested binding is built as soon as the button view is found, before the remaining
      // lookups run.
      FilledButtonItemBinding binding_btnSendFeedback = FilledButtonItemBinding.bind(btnSendFeedback);

      id = R.id.detailed_feedback_text;
      // Each lookup assigns into a typed local. If the found view is of another class, the
      // assignment fails with ClassCastException rather than returning null.
      TextInputEditText detailedFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (detailedFeedbackText == null) {
        break missingId;
      }

      id = R.id.divider_section;
      View dividerSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      ConstraintLayout feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.rb_dont_like_something;
      RadioButton rbDontLikeSomething = ViewBindings.findChildViewById(rootView, id);
      if (rbDontLikeSomething == null) {
        break missingId;
      }

      id = R.id.rb_help_something;
      RadioButton rbHelpSomething = ViewBindings.findChildViewById(rootView, id);
      if (rbHelpSomething == null) {
        break missingId;
      }

      id = R.id.rb_like_something;
      RadioButton rbLikeSomething = ViewBindings.findChildViewById(rootView, id);
      if (rbLikeSomething == null) {
        break missingId;
      }

      id = R.id.rg_feedback_type;
      RadioGroup rgFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedbackType == null) {
        break missingId;
      }

      id = R.id.ti_detailed_feedback;
      TextInputLayout tiDetailedFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tiDetailedFeedback == null) {
        break missingId;
      }

      id = R.id.tv_app_feedback_label;
      TextView tvAppFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.tv_detailed_feedback_label;
      TextView tvDetailedFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.tv_what_do_you_want_to_tell_us;
      TextView tvWhatDoYouWantToTellUs = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatDoYouWantToTellUs == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order, which is what puts each view
      // into the field of the same name.
      return new FragmentSettingAppFeedbackBinding((NestedScrollView) rootView,
          binding_btnSendFeedback, detailedFeedbackText, dividerSection, feedbackToolbar, ivGoBack,
          rbDontLikeSomething, rbHelpSomething, rbLikeSomething, rgFeedbackType,
          tiDetailedFeedback, tvAppFeedbackLabel, tvDetailedFeedbackLabel, tvWhatDoYouWantToTellUs);
    }
    // Example: if rb_help_something is absent, the six lookups before it have succeeded, id still
    // holds R.id.rb_help_something, and the message ends with that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
