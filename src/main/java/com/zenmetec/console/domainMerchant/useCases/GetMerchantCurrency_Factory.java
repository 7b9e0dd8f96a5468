/*
 * Creates GetMerchantCurrency objects for Dagger from a SalesReportRepository provider, the same
 * repository type taken by the sales report and currency update use case factories.
 */
package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.SalesReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantCurrency_Factory implements Factory<GetMerchantCurrency> {
  private final Provider<SalesReportRepository> repositoryProvider;

  public GetMerchantCurrency_Factory(Provider<SalesReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMerchantCurrency get() {
    // Resolves a repository and builds a new use case on every call, so the read and update
    // currency use cases share a repository only if the provider is scoped to return one instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetMerchantCurrency_Factory create(
      Provider<SalesReportRepository> repositoryProvider) {
    return new GetMerchantCurrency_Factory(repositoryProvider);
  }

  public static GetMerchantCurrency newInstance(SalesReportRepository repository) {
    return new GetMerchantCurrency(repository);
  }
}
