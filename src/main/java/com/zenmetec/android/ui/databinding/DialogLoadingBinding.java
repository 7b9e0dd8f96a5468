/*
 * Binds the dialog_loading layout: two Lottie animation views, four text views and a LinearLayout,
 * with the ConstraintLayout root also exposed as loadingContainer. inflate builds the tree, and
 * bind resolves seven children in order, returning a complete binding or throwing with the first
 * missing ID.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.android.ui.R;

public final class DialogLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnOk;

  public final TextView btnRetry;

  public final LinearLayout containerButton;

  public final LottieAnimationView ivError;

  public final LottieAnimationView ivLoading;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  public final ConstraintLayout loadingContainer;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private DialogLoadingBinding(ConstraintLayout rootView, TextView btnOk,
      TextView btnRetry, LinearLayout containerButton,
      LottieAnimationView ivError, LottieAnimationView ivLoading,
      ConstraintLayout loadingContainer, TextView tvSubtitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnRetry = btnRetry;
    this.containerButton = containerButton;
    this.ivError = ivError;
    this.ivLoading = ivLoading;
    this.loadingContainer = loadingContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      // Lookups go through each child's findViewById, so nested descendants are found as well as
      // direct children.
      id = R.id.iv_error;
      LottieAnimationView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Placed between the lookups but not an ID lookup itself, so it cannot trigger the break; id
      // still holds iv_loading's ID here.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

      // Every lookup overwrites id before its null check, so a missing tv_subtitle reports
      // tv_subtitle even though loadingContainer was assigned just before.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Nine references in total, with the root passed twice; the argument order must match the
      // private constructor's parameters.
      return new DialogLoadingBinding((ConstraintLayout) rootView, btnOk, btnRetry, containerButton,
          ivError, ivLoading, loadingContainer, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
