/*
 * Declares one method that receives a MerchantReportActivity so its dependencies can be injected.
 */
package com.zenmetec.console.report.presentation;

public interface MerchantReportActivity_GeneratedInjector {
  void injectMerchantReportActivity(MerchantReportActivity merchantReportActivity);
}
