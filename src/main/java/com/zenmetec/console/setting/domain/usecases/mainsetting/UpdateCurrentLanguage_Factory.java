/*
 * Builds UpdateCurrentLanguage use cases for injection. On every get() it resolves a
 * PrinterConsoleRepository from the stored provider and wraps it in a new use case via
 * newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCurrentLanguage_Factory implements Factory<UpdateCurrentLanguage> {
  /**
   * Final and assigned once, so every use case from this factory draws its repository from the
   * same provider.
   */
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public UpdateCurrentLanguage_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCurrentLanguage get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCurrentLanguage_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new UpdateCurrentLanguage_Factory(repositoryProvider);
  }

  public static UpdateCurrentLanguage newInstance(PrinterConsoleRepository repository) {
    return new UpdateCurrentLanguage(repository);
  }
}
