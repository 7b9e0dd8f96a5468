/*
 * Declares the injection method that the fragment component implements to fill a
 * ReportDetailFragment's injected members. Installing it in FragmentComponent makes that method
 * available on each fragment-scoped component.
 */
package com.zenmetec.console.report.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportDetailFragment_GeneratedInjector {
  void injectReportDetailFragment(ReportDetailFragment reportDetailFragment);
}
