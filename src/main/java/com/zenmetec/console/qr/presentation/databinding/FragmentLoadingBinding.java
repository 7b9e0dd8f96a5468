/*
 * Binds the fragment_loading layout to a holder of eight required child views, including a
 * progress bar, a Group and a nested ConstraintLayout separate from the root. inflate builds the
 * tree and hands it to bind. bind resolves the ids in statement order and constructs the holder
 * only when every one is present, so each public field is non-null once a holder exists.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class FragmentLoadingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionHistory;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final ImageView dropDownOutlet;

  @NonNull
  public final TextView outletName;

  /**
   * A ConstraintLayout Group only references other views to control their visibility together; it
   * does not contain them.
   */
  @NonNull
  public final Group outletView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titlePage;

  /**
   * A second ConstraintLayout inside the root, kept separate from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionHistory, @NonNull AppCompatImageView actionSearch,
      @NonNull ImageView dropDownOutlet, @NonNull TextView outletName, @NonNull Group outletView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titlePage,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionHistory = actionHistory;
    this.actionSearch = actionSearch;
    this.dropDownOutlet = dropDownOutlet;
    this.outletName = outletName;
    this.outletView = outletView;
    this.progressBar = progressBar;
    this.titlePage = titlePage;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented tree that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null, so if actionHistory is absent the exception names it and
   * none of the other seven ids is searched for.
   */
  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.actionHistory;
      AppCompatImageView actionHistory = ViewBindings.findChildViewById(rootView, id);
      if (actionHistory == null) {
        break missingId;
      }

      id = R.id.actionSearch;
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.dropDownOutlet;
      ImageView dropDownOutlet = ViewBindings.findChildViewById(rootView, id);
      if (dropDownOutlet == null) {
        break missingId;
      }

      id = R.id.outletName;
      TextView outletName = ViewBindings.findChildViewById(rootView, id);
      if (outletName == null) {
        break missingId;
      }

      id = R.id.outletView;
      Group outletView = ViewBindings.findChildViewById(rootView, id);
      if (outletView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titlePage;
      AppCompatTextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, actionHistory, actionSearch,
          dropDownOutlet, outletName, outletView, progressBar, titlePage, toolbarContainer);
    }
    // Converts the id into its resource name so the NullPointerException message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
