/*
 * Gives typed access to the views of the activity_merchant_report layout. inflate builds the view
 * tree without attaching it, adds it to the parent only on request, then calls bind. bind finds
 * the report_fragment child and wraps it together with the root. If that child is absent, binding
 * fails with a NullPointerException that names the missing resource.
 */
package com.zenmetec.console.setting.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.setting.presentation.R;

public final class ActivityMerchantReportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView reportFragment;

  private ActivityMerchantReportBinding(ConstraintLayout rootView,
      FragmentContainerView reportFragment) {
    this.rootView = rootView;
    this.reportFragment = reportFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMerchantReportBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMerchantReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_merchant_report, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMerchantReportBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the shared error path with id still holding
    // the resource id of the missing view.
    missingId: {
      id = R.id.report_fragment;
      FragmentContainerView reportFragment = ViewBindings.findChildViewById(rootView, id);
      if (reportFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMerchantReportBinding((ConstraintLayout) rootView, reportFragment);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
