/*
 * Declares the one method that supplies dependencies to a MerchantReportActivity.
 */
package com.zenmetec.console.setting.presentation.pages.report;

public interface MerchantReportActivity_GeneratedInjector {
  void injectMerchantReportActivity(MerchantReportActivity merchantReportActivity);
}
