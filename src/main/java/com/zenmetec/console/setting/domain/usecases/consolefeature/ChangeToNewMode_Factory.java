/*
 * Creates ChangeToNewMode use cases for Dagger by resolving a PrinterConsoleRepository from its
 * provider and passing it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeToNewMode_Factory implements Factory<ChangeToNewMode> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public ChangeToNewMode_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeToNewMode get() {
    // Resolution waits until get() runs, and each call yields a distinct ChangeToNewMode instance.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static ChangeToNewMode_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new ChangeToNewMode_Factory(repositoryProvider);
  }

  public static ChangeToNewMode newInstance(PrinterConsoleRepository repository) {
    return new ChangeToNewMode(repository);
  }
}
