package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.SalesReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetSalesReportUseCase objects for Dagger, resolving a SalesReportRepository through the
 * stored provider at get time and passing it to the constructor via newInstance.
 */
public final class GetSalesReportUseCase_Factory implements Factory<GetSalesReportUseCase> {
  private final Provider<SalesReportRepository> salesReportRepositoryProvider;

  public GetSalesReportUseCase_Factory(
      Provider<SalesReportRepository> salesReportRepositoryProvider) {
    this.salesReportRepositoryProvider = salesReportRepositoryProvider;
  }

  @Override
  public GetSalesReportUseCase get() {
    // No caching: two calls give two distinct use cases, though they may hold the same repository
    // if the provider returns a shared one.
    return newInstance(salesReportRepositoryProvider.get());
  }

  public static GetSalesReportUseCase_Factory create(
      Provider<SalesReportRepository> salesReportRepositoryProvider) {
    return new GetSalesReportUseCase_Factory(salesReportRepositoryProvider);
  }

  /**
   * Static path for building the use case from a repository already in hand.
   */
  public static GetSalesReportUseCase newInstance(SalesReportRepository salesReportRepository) {
    return new GetSalesReportUseCase(salesReportRepository);
  }
}
