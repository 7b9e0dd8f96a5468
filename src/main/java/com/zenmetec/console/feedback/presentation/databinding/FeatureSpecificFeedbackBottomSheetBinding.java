/*
 * Gives typed access to the views of the feature-specific feedback bottom sheet layout. inflate()
 * creates the layout and hands its root to bind(), which looks up each required child by ID in a
 * fixed order and throws if any one is absent. On success, one binding object holds the
 * ConstraintLayout root plus eighteen final child references, so callers never need findViewById.
 * Every public field is assigned once by the private constructor and never changes afterwards.
 */
package com.zenmetec.console.feedback.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.feedback.presentation.R;

public final class FeatureSpecificFeedbackBottomSheetBinding implements ViewBinding {
  /**
   * Holds the view passed to bind(), cast there to ConstraintLayout; a layout whose root is any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnDisappointedFace;

  @NonNull
  public final FrameLayout btnNeutralFace;

  @NonNull
  public final FrameLayout btnPerseveringFace;

  @NonNull
  public final TextView btnSendRating;

  @NonNull
  public final FrameLayout btnSmilingFaceNormal;

  @NonNull
  public final FrameLayout btnSmilingFaceWithHearts;

  @NonNull
  public final FrameLayout flSendRating;

  @NonNull
  public final View headerFeedbackSeparator;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivCloseAppFeedbackSheet;

  @NonNull
  public final ImageView ivDisappointedFace;

  @NonNull
  public final ImageView ivNeutralFace;

  @NonNull
  public final ImageView ivPerseveringFace;

  @NonNull
  public final ImageView ivSmilingFaceNormal;

  @NonNull
  public final ImageView ivSmilingFaceWithHearts;

  @NonNull
  public final LinearLayout llSmileys;

  @NonNull
  public final TextView tvAppFeedbackHeader;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private so that bind() is the only way in, which guarantees every field was found and is
   * non-null.
   */
  private FeatureSpecificFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnDisappointedFace, @NonNull FrameLayout btnNeutralFace,
      @NonNull FrameLayout btnPerseveringFace, @NonNull TextView btnSendRating,
      @NonNull FrameLayout btnSmilingFaceNormal, @NonNull FrameLayout btnSmilingFaceWithHearts,
      @NonNull FrameLayout flSendRating, @NonNull View headerFeedbackSeparator,
      @NonNull ImageView ivBaselineBottomSheetNew, @NonNull ImageView ivCloseAppFeedbackSheet,
      @NonNull ImageView ivDisappointedFace, @NonNull ImageView ivNeutralFace,
      @NonNull ImageView ivPerseveringFace, @NonNull ImageView ivSmilingFaceNormal,
      @NonNull ImageView ivSmilingFaceWithHearts, @NonNull LinearLayout llSmileys,
      @NonNull TextView tvAppFeedbackHeader, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnDisappointedFace = btnDisappointedFace;
    this.btnNeutralFace = btnNeutralFace;
    this.btnPerseveringFace = btnPerseveringFace;
    this.btnSendRating = btnSendRating;
    this.btnSmilingFaceNormal = btnSmilingFaceNormal;
    this.btnSmilingFaceWithHearts = btnSmilingFaceWithHearts;
    this.flSendRating = flSendRating;
    this.headerFeedbackSeparator = headerFeedbackSeparator;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseAppFeedbackSheet = ivCloseAppFeedbackSheet;
    this.ivDisappointedFace = ivDisappointedFace;
    this.ivNeutralFace = ivNeutralFace;
    this.ivPerseveringFace = ivPerseveringFace;
    this.ivSmilingFaceNormal = ivSmilingFaceNormal;
    this.ivSmilingFaceWithHearts = ivSmilingFaceWithHearts;
    this.llSmileys = llSmileys;
    this.tvAppFeedbackHeader = tvAppFeedbackHeader;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSpecificFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSpecificFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root itself, not
    // the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.feature_specific_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSpecificFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; lookups run in order, so only
    // the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.btn_disappointed_face;
      // findChildViewById searches among the descendants of rootView; a null result means the
      // layout lacks a view with this ID.
      FrameLayout btnDisappointedFace = ViewBindings.findChildViewById(rootView, id);
      if (btnDisappointedFace == null) {
        break missingId;
      }

      id = R.id.btn_neutral_face;
      FrameLayout btnNeutralFace = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutralFace == null) {
        break missingId;
      }

      id = R.id.btn_persevering_face;
      FrameLayout btnPerseveringFace = ViewBindings.findChildViewById(rootView, id);
      if (btnPerseveringFace == null) {
        break missingId;
      }

      id = R.id.btn_send_rating;
      TextView btnSendRating = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRating == null) {
        break missingId;
      }

      id = R.id.btn_smiling_face_normal;
      FrameLayout btnSmilingFaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnSmilingFaceNormal == null) {
        break missingId;
      }

      id = R.id.btn_smiling_face_with_hearts;
      FrameLayout btnSmilingFaceWithHearts = ViewBindings.findChildViewById(rootView, id);
      if (btnSmilingFaceWithHearts == null) {
        break missingId;
      }

      id = R.id.fl_send_rating;
      FrameLayout flSendRating = ViewBindings.findChildViewById(rootView, id);
      if (flSendRating == null) {
        break missingId;
      }

      id = R.id.header_feedback_separator;
      View headerFeedbackSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackSeparator == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_close_app_feedback_sheet;
      ImageView ivCloseAppFeedbackSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAppFeedbackSheet == null) {
        break missingId;
      }

      id = R.id.iv_disappointed_face;
      ImageView ivDisappointedFace = ViewBindings.findChildViewById(rootView, id);
      if (ivDisappointedFace == null) {
        break missingId;
      }

      id = R.id.iv_neutral_face;
      ImageView ivNeutralFace = ViewBindings.findChildViewById(rootView, id);
      if (ivNeutralFace == null) {
        break missingId;
      }

      id = R.id.iv_persevering_face;
      ImageView ivPerseveringFace = ViewBindings.findChildViewById(rootView, id);
      if (ivPerseveringFace == null) {
        break missingId;
      }

      id = R.id.iv_smiling_face_normal;
      ImageView ivSmilingFaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSmilingFaceNormal == null) {
        break missingId;
      }

      id = R.id.iv_smiling_face_with_hearts;
      ImageView ivSmilingFaceWithHearts = ViewBindings.findChildViewById(rootView, id);
      if (ivSmilingFaceWithHearts == null) {
        break missingId;
      }

      id = R.id.ll_smileys;
      LinearLayout llSmileys = ViewBindings.findChildViewById(rootView, id);
      if (llSmileys == null) {
        break missingId;
      }

      id = R.id.tv_app_feedback_header;
      TextView tvAppFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast imposes the ConstraintLayout root
      // requirement.
      return new FeatureSpecificFeedbackBottomSheetBinding((ConstraintLayout) rootView,
          btnDisappointedFace, btnNeutralFace, btnPerseveringFace, btnSendRating,
          btnSmilingFaceNormal, btnSmilingFaceWithHearts, flSendRating, headerFeedbackSeparator,
          ivBaselineBottomSheetNew, ivCloseAppFeedbackSheet, ivDisappointedFace, ivNeutralFace,
          ivPerseveringFace, ivSmilingFaceNormal, ivSmilingFaceWithHearts, llSmileys,
          tvAppFeedbackHeader, tvRemark);
    }
    // Turns the numeric ID into its full resource name, for example a package, type and entry, so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout that no longer matches
    // these fields fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
