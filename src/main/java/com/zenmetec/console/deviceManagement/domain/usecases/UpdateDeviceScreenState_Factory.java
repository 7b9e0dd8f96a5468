/*
 * Builds UpdateDeviceScreenState objects for Dagger. The factory keeps a provider of
 * PrinterConsoleConfig and asks it for a value only when get() runs, then passes that value to
 * newInstance, which constructs the object.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceScreenState_Factory implements Factory<UpdateDeviceScreenState> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public UpdateDeviceScreenState_Factory(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public UpdateDeviceScreenState get() {
    // Each call constructs a new instance because newInstance always uses new. Whether the config
    // behind it is shared depends on the provider.
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static UpdateDeviceScreenState_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new UpdateDeviceScreenState_Factory(printerConsoleConfigProvider);
  }

  public static UpdateDeviceScreenState newInstance(PrinterConsoleConfig printerConsoleConfig) {
    return new UpdateDeviceScreenState(printerConsoleConfig);
  }
}
