/*
 * Provides UpdateCountry use cases backed by a PrinterConsoleRepository that the held provider
 * yields on each get(), with construction done in newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCountry_Factory implements Factory<UpdateCountry> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public UpdateCountry_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCountry get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCountry_Factory create(Provider<PrinterConsoleRepository> repositoryProvider) {
    return new UpdateCountry_Factory(repositoryProvider);
  }

  /**
   * Static construction path shared with get(); it calls the constructor and nothing else.
   */
  public static UpdateCountry newInstance(PrinterConsoleRepository repository) {
    return new UpdateCountry(repository);
  }
}
