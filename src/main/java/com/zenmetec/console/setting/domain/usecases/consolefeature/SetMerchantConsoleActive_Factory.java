/*
 * Produces SetMerchantConsoleActive objects around a PrinterConsoleRepository. get fetches the
 * repository from the stored provider and passes it to newInstance, which runs the constructor.
 * create wraps a provider in a new factory, and newInstance serves callers that already hold a
 * repository.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMerchantConsoleActive_Factory implements Factory<SetMerchantConsoleActive> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public SetMerchantConsoleActive_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMerchantConsoleActive get() {
    // No instance is kept, so two get calls return two different SetMerchantConsoleActive objects.
    return newInstance(repositoryProvider.get());
  }

  public static SetMerchantConsoleActive_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new SetMerchantConsoleActive_Factory(repositoryProvider);
  }

  public static SetMerchantConsoleActive newInstance(PrinterConsoleRepository repository) {
    return new SetMerchantConsoleActive(repository);
  }
}
