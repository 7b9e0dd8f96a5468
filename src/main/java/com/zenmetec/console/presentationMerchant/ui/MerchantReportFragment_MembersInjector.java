/*
 * Sets the printerConsoleConfig field of a MerchantReportFragment from a Provider. injectMembers
 * asks the Provider for a value on every call and hands it to the static setter. Other code can
 * also call the static setter directly with a value it already holds.
 */
package com.zenmetec.console.presentationMerchant.ui;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantReportFragment_MembersInjector implements MembersInjector<MerchantReportFragment> {
  // Stored unresolved; the config is requested only when injectMembers runs.
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public MerchantReportFragment_MembersInjector(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  public static MembersInjector<MerchantReportFragment> create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new MerchantReportFragment_MembersInjector(printerConsoleConfigProvider);
  }

  @Override
  public void injectMembers(MerchantReportFragment instance) {
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
  }

  public static void injectPrinterConsoleConfig(MerchantReportFragment instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }
}
