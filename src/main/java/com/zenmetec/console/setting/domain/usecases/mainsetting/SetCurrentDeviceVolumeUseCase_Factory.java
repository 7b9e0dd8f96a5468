/*
 * Supplies SetCurrentDeviceVolumeUseCase instances that wrap a PrinterConsoleRepository. get()
 * asks the stored provider for the repository and passes it to the constructor through
 * newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentDeviceVolumeUseCase_Factory implements Factory<SetCurrentDeviceVolumeUseCase> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  /**
   * Holds the provider unresolved; a null provider surfaces only as a NullPointerException on the
   * first get().
   */
  public SetCurrentDeviceVolumeUseCase_Factory(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCurrentDeviceVolumeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetCurrentDeviceVolumeUseCase_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new SetCurrentDeviceVolumeUseCase_Factory(repositoryProvider);
  }

  public static SetCurrentDeviceVolumeUseCase newInstance(PrinterConsoleRepository repository) {
    return new SetCurrentDeviceVolumeUseCase(repository);
  }
}
