/*
 * Declares the single method a component implements to inject a DownloadReportBottomSheet's
 * dependencies.
 */
package com.zenmetec.console.presentationMerchant.ui;

public interface DownloadReportBottomSheet_GeneratedInjector {
  void injectDownloadReportBottomSheet(DownloadReportBottomSheet downloadReportBottomSheet);
}
