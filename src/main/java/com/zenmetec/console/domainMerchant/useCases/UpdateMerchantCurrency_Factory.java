/*
 * Creates UpdateMerchantCurrency objects for Dagger from a SalesReportRepository provider, the
 * same dependency type used by the currency getter's factory.
 */
package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.SalesReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMerchantCurrency_Factory implements Factory<UpdateMerchantCurrency> {
  private final Provider<SalesReportRepository> repositoryProvider;

  public UpdateMerchantCurrency_Factory(Provider<SalesReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMerchantCurrency get() {
    // Each call resolves the repository and builds a new use case, so a change made through one
    // use case reaches a reader only if both hold the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMerchantCurrency_Factory create(
      Provider<SalesReportRepository> repositoryProvider) {
    return new UpdateMerchantCurrency_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static UpdateMerchantCurrency newInstance(SalesReportRepository repository) {
    return new UpdateMerchantCurrency(repository);
  }
}
