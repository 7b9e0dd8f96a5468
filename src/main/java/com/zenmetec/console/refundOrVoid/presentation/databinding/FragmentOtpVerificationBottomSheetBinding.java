/*
 * Inflates the OTP verification bottom sheet layout and holds typed references to its fourteen
 * named child views plus the root ConstraintLayout. Callers either go through inflate, which
 * always ends in bind, or call bind directly on a view that is already inflated. bind finds every
 * view before the private constructor runs, so an instance exists only when all fourteen were
 * found. After that, an instance only hands out the same references and does no further lookups.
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

public final class FragmentOtpVerificationBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the ConstraintLayout that bind
   * received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so callers can read it but
   * never repoint it; it holds the view bind found for the matching id, for example closeBtn for
   * R.id.close_btn.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final AppCompatTextView descriptionHeading;

  @NonNull
  public final AppCompatTextView errorOtpText;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew;

  @NonNull
  public final AppCompatTextView otpText;

  @NonNull
  public final AppCompatTextView otpTimer;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout verifyBtn;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks
   * because bind has already rejected nulls.
   */
  private FragmentOtpVerificationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView contactNumber, @NonNull AppCompatTextView continueBtn,
      @NonNull AppCompatTextView descriptionHeading, @NonNull AppCompatTextView errorOtpText,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew, @NonNull AppCompatTextView otpText,
      @NonNull AppCompatTextView otpTimer, @NonNull PinView otpView,
      @NonNull AppCompatTextView resendOtp, @NonNull View separator,
      @NonNull AppCompatTextView title, @NonNull LinearLayout verifyBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeBtn = closeBtn;
    this.contactNumber = contactNumber;
    this.continueBtn = continueBtn;
    this.descriptionHeading = descriptionHeading;
    this.errorOtpText = errorOtpText;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.otpText = otpText;
    this.otpTimer = otpTimer;
    this.otpView = otpView;
    this.resendOtp = resendOtp;
    this.separator = separator;
    this.title = title;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Returns the same root object for the whole life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentOtpVerificationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // matching layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_otp_verification_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; with null the
    // call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first view that is absent, so a layout missing
   * both close_btn and otp_view reports close_btn. The constructor call casts rootView, so it must
   * itself be a ConstraintLayout or a ClassCastException follows once all lookups succeed.
   */
  @NonNull
  public static FragmentOtpVerificationBottomSheetBinding bind(@NonNull View rootView) {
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

      id = R.id.contactNumber;
      AppCompatTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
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

      id = R.id.otpText;
      AppCompatTextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.otpTimer;
      AppCompatTextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      AppCompatTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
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

      // Reached only when all fourteen lookups returned views.
      return new FragmentOtpVerificationBottomSheetBinding((ConstraintLayout) rootView,
          animationView, closeBtn, contactNumber, continueBtn, descriptionHeading, errorOtpText,
          ivBaselineBottomSheetNew, otpText, otpTimer, otpView, resendOtp, separator, title,
          verifyBtn);
    }
    // Turns the saved numeric id into its resource name so the message names the view, for example
    // ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
