/*
 * Supplies GetSalesSummaryUseCase objects for Dagger. The SalesSummaryRepository provider is
 * stored on construction, and get resolves it and constructs a fresh use case through newInstance.
 */
package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.SalesSummaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSalesSummaryUseCase_Factory implements Factory<GetSalesSummaryUseCase> {
  private final Provider<SalesSummaryRepository> salesSummaryRepositoryProvider;

  public GetSalesSummaryUseCase_Factory(
      Provider<SalesSummaryRepository> salesSummaryRepositoryProvider) {
    this.salesSummaryRepositoryProvider = salesSummaryRepositoryProvider;
  }

  @Override
  public GetSalesSummaryUseCase get() {
    // The provider is consulted on each call, so repository sharing across use cases depends
    // entirely on its scope.
    return newInstance(salesSummaryRepositoryProvider.get());
  }

  public static GetSalesSummaryUseCase_Factory create(
      Provider<SalesSummaryRepository> salesSummaryRepositoryProvider) {
    return new GetSalesSummaryUseCase_Factory(salesSummaryRepositoryProvider);
  }

  /**
   * Wraps the constructor so get and outside code build the use case the same way.
   */
  public static GetSalesSummaryUseCase newInstance(
      SalesSummaryRepository salesSummaryRepository) {
    return new GetSalesSummaryUseCase(salesSummaryRepository);
  }
}
