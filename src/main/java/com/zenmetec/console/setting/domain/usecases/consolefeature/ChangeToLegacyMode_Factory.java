/*
 * Builds ChangeToLegacyMode use cases through Dagger's Factory interface, passing a
 * PrinterConsoleRepository taken from the held provider into the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeToLegacyMode_Factory implements Factory<ChangeToLegacyMode> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public ChangeToLegacyMode_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeToLegacyMode get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeToLegacyMode_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new ChangeToLegacyMode_Factory(repositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository; get() routes through it, so both paths
   * construct the object the same way.
   */
  public static ChangeToLegacyMode newInstance(PrinterConsoleRepository repository) {
    return new ChangeToLegacyMode(repository);
  }
}
