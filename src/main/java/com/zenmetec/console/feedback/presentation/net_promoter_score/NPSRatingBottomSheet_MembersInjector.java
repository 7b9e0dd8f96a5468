/*
 * Sets the printerConsoleConfig field of an NPSRatingBottomSheet from a Provider that is stored
 * when the injector is built. injectMembers asks the provider for a value and passes it to the
 * static injectPrinterConsoleConfig, which assigns the field directly. The sheet must therefore
 * already exist, and the field must be visible from this package.
 */
package com.zenmetec.console.feedback.presentation.net_promoter_score;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPSRatingBottomSheet_MembersInjector implements MembersInjector<NPSRatingBottomSheet> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public NPSRatingBottomSheet_MembersInjector(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  public static MembersInjector<NPSRatingBottomSheet> create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new NPSRatingBottomSheet_MembersInjector(printerConsoleConfigProvider);
  }

  @Override
  public void injectMembers(NPSRatingBottomSheet instance) {
    // The provider is queried here, on each injection, rather than in the constructor, so no
    // config is resolved until a sheet is actually injected.
    injectPrinterConsoleConfig(instance, printerConsoleConfigProvider.get());
  }

  public static void injectPrinterConsoleConfig(NPSRatingBottomSheet instance,
      PrinterConsoleConfig printerConsoleConfig) {
    instance.printerConsoleConfig = printerConsoleConfig;
  }
}
