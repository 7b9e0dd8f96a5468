/*
 * Provides GetCurrentLanguage use cases, each constructed around a PrinterConsoleRepository
 * resolved from the held provider when get() is invoked.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentLanguage_Factory implements Factory<GetCurrentLanguage> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public GetCurrentLanguage_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentLanguage get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentLanguage_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new GetCurrentLanguage_Factory(repositoryProvider);
  }

  /**
   * Shared by get() and by callers that already own a repository; it only invokes the constructor.
   */
  public static GetCurrentLanguage newInstance(PrinterConsoleRepository repository) {
    return new GetCurrentLanguage(repository);
  }
}
