/*
 * Inflates the PIN verification layout and holds typed references to its ten named child views
 * plus the root ConstraintLayout. Its fields, lookup order and error handling match
 * FragmentPasscodeVerificationBottomSheetBinding, and only the inflated layout differs. Every
 * instance is created through bind, either directly or via inflate, and bind calls the constructor
 * only once every view has been found.
 */
package com.zenmetec.console.refundOrVoid.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.zenmetec.console.refundOrVoid.presentation.R;

public final class FragmentPinVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the rootView that bind received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and filled once by the constructor; errorOtpText, for example, is
   * the AppCompatTextView found under R.id.errorOtpText.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final AppCompatTextView descriptionHeading;

  @NonNull
  public final AppCompatTextView errorOtpText;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout verifyBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private FragmentPinVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView continueBtn, @NonNull AppCompatTextView descriptionHeading,
      @NonNull AppCompatTextView errorOtpText, @NonNull AppCompatImageView ivBaselineBottomSheetNew,
      @NonNull PinView otpView, @NonNull View separator, @NonNull AppCompatTextView title,
      @NonNull LinearLayout verifyBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.descriptionHeading = descriptionHeading;
    this.errorOtpText = errorOtpText;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.otpView = otpView;
    this.separator = separator;
    this.title = title;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent only shapes the layout params
    // before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_pin_verification, parent, false);
    // parent must be non-null here; a true flag with a null parent throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Stops at the first view missing in this order, so a layout without animationView reports that
   * id even if other views are also absent. The root must be a ConstraintLayout, or the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentPinVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description_heading;
      AppCompatTextView descriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeading == null) {
        break missingId;
      }

      id = R.id.errorOtpText;
      AppCompatTextView errorOtpText = ViewBindings.findChildViewById(rootView, id);
      if (errorOtpText == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      AppCompatImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      LinearLayout verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new FragmentPinVerificationBinding((ConstraintLayout) rootView, animationView,
          closeBtn, continueBtn, descriptionHeading, errorOtpText, ivBaselineBottomSheetNew,
          otpView, separator, title, verifyBtn);
    }
    // Turns the saved id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
