/*
 * Binds the fragment_onboarding_app_mode layout to five required views: a RecyclerView list, a
 * ProgressBar, a TabsPageIndicator, a TextRegular and an AppCompatTextView. inflate builds the
 * tree from the resource and passes the root to bind. bind finds each view by id in a fixed order
 * and returns them wrapped with the root, or throws a NullPointerException naming the first id
 * missing.
 */
package com.zenmetec.console.onboarding.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.TabsPageIndicator;
import com.zenmetec.console.component.ui.textview.TextRegular;
import com.zenmetec.console.onboarding.presentation.R;

public final class FragmentOnboardingAppModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appModeList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TabsPageIndicator pageIndicator;

  @NonNull
  public final TextRegular subtitlePage;

  @NonNull
  public final AppCompatTextView titlePage;

  private FragmentOnboardingAppModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appModeList, @NonNull ProgressBar loadingProgress,
      @NonNull TabsPageIndicator pageIndicator, @NonNull TextRegular subtitlePage,
      @NonNull AppCompatTextView titlePage) {
    this.rootView = rootView;
    this.appModeList = appModeList;
    this.loadingProgress = loadingProgress;
    this.pageIndicator = pageIndicator;
    this.subtitlePage = subtitlePage;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAppModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAppModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_onboarding_app_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAppModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids in this layout are camelCase, unlike the snake_case ids in the other bindings. The
      // R.id names used here must match them exactly.
      id = R.id.appModeList;
      RecyclerView appModeList = ViewBindings.findChildViewById(rootView, id);
      if (appModeList == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // A view found under this id that is not a TabsPageIndicator fails with ClassCastException
      // at this assignment, rather than with the missing-view exception.
      TabsPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.subtitlePage;
      TextRegular subtitlePage = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePage == null) {
        break missingId;
      }

      id = R.id.titlePage;
      AppCompatTextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentOnboardingAppModeBinding((ConstraintLayout) rootView, appModeList,
          loadingProgress, pageIndicator, subtitlePage, titlePage);
    }
    // Example: if only titlePage is absent, the four earlier lookups pass, id is left at
    // R.id.titlePage, and the message ends with its full resource name in package:id/titlePage
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
