/*
 * Binds the dialog_loading layout, which holds two text views used as buttons, two Lottie
 * animation views, a title, a subtitle and a button container. The inflate overloads inflate the
 * layout and call bind; bind finds seven child views by id, reuses the ConstraintLayout root as
 * loadingContainer, and passes all of them to the private constructor. An instance exists only
 * when every lookup succeeded, so each field is non-null.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmetec.tabsquareprinterconsole.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LottieAnimationView ivError;

  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * Refers to the root itself, not a child; it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after its null checks.
   */
  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnRetry, @NonNull LinearLayout containerButton,
      @NonNull LottieAnimationView ivError, @NonNull LottieAnimationView ivLoading,
      @NonNull ConstraintLayout loadingContainer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, only sets layout params; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // id is set before each lookup so that after a break it holds the id of the first view not
    // found.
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

      // Cast without a lookup and without changing id; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first five lookups succeeded.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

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

      return new DialogLoadingBinding((ConstraintLayout) rootView, btnOk, btnRetry, containerButton,
          ivError, ivLoading, loadingContainer, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. if iv_loading is absent, the lookups stop there and the message names id/iv_loading
    // even if the title views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
