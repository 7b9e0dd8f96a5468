/*
 * Creates EnvSelectorViewModel objects for Dagger from a GetAppEnvironment, an
 * UpdateAppEnvironment and a PrinterConsoleConfig. The three providers are stored at construction.
 * get() resolves each of them and passes the results to newInstance, which calls the view model
 * constructor. The static create and newInstance methods let wiring code build the factory, or the
 * view model directly, without going through get().
 */
package com.zenmetec.android.ui.bottomSheet.envselector;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.usecase.GetAppEnvironment;
import com.zenmetec.console.core.usecase.UpdateAppEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvSelectorViewModel_Factory implements Factory<EnvSelectorViewModel> {
  private final Provider<GetAppEnvironment> getAppEnvironmentProvider;

  private final Provider<UpdateAppEnvironment> updateAppEnvironmentProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  /**
   * The providers are only stored here, and nothing is resolved until get() is called.
   */
  public EnvSelectorViewModel_Factory(Provider<GetAppEnvironment> getAppEnvironmentProvider,
      Provider<UpdateAppEnvironment> updateAppEnvironmentProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.getAppEnvironmentProvider = getAppEnvironmentProvider;
    this.updateAppEnvironmentProvider = updateAppEnvironmentProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public EnvSelectorViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order, and
    // each call returns a new view model.
    return newInstance(getAppEnvironmentProvider.get(), updateAppEnvironmentProvider.get(), printerConsoleConfigProvider.get());
  }

  public static EnvSelectorViewModel_Factory create(
      Provider<GetAppEnvironment> getAppEnvironmentProvider,
      Provider<UpdateAppEnvironment> updateAppEnvironmentProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new EnvSelectorViewModel_Factory(getAppEnvironmentProvider, updateAppEnvironmentProvider, printerConsoleConfigProvider);
  }

  public static EnvSelectorViewModel newInstance(GetAppEnvironment getAppEnvironment,
      UpdateAppEnvironment updateAppEnvironment, PrinterConsoleConfig printerConsoleConfig) {
    return new EnvSelectorViewModel(getAppEnvironment, updateAppEnvironment, printerConsoleConfig);
  }
}
