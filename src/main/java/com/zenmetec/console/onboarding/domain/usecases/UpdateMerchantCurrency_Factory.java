/*
 * Builds UpdateMerchantCurrency use cases from a PrinterConsoleRepository, the same repository
 * type GetMerchantCurrency reads through. get() fetches the repository from the provider on every
 * call and constructs a new use case via newInstance. A scoped repository binding is what would
 * let reads and updates see one repository object.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMerchantCurrency_Factory implements Factory<UpdateMerchantCurrency> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public UpdateMerchantCurrency_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMerchantCurrency get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMerchantCurrency_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new UpdateMerchantCurrency_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static UpdateMerchantCurrency newInstance(PrinterConsoleRepository repository) {
    return new UpdateMerchantCurrency(repository);
  }
}
