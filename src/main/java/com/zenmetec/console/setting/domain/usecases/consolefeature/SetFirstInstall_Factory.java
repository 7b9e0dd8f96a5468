/*
 * Supplies SetFirstInstall use cases for Dagger by resolving a PrinterConsoleRepository from the
 * held provider and handing it to the constructor through newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirstInstall_Factory implements Factory<SetFirstInstall> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public SetFirstInstall_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFirstInstall get() {
    // The provider is queried anew and a fresh SetFirstInstall is constructed on every call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static SetFirstInstall_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new SetFirstInstall_Factory(repositoryProvider);
  }

  public static SetFirstInstall newInstance(PrinterConsoleRepository repository) {
    return new SetFirstInstall(repository);
  }
}
