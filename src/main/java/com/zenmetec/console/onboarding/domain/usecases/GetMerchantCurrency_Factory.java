/*
 * Builds GetMerchantCurrency use cases around a PrinterConsoleRepository, the repository type also
 * given to GetMerchantKey and UpdateMerchantCurrency. get() looks up the repository through the
 * provider and passes it to newInstance. Every call therefore yields a separate use case instance.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantCurrency_Factory implements Factory<GetMerchantCurrency> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public GetMerchantCurrency_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMerchantCurrency get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMerchantCurrency_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new GetMerchantCurrency_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a repository can use this directly and skip the provider lookup.
   */
  public static GetMerchantCurrency newInstance(PrinterConsoleRepository repository) {
    return new GetMerchantCurrency(repository);
  }
}
