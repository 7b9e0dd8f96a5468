/*
 * Assembles GetReportSummaryUseCase from a ReportRepository and a ConfigDataStore. get() resolves
 * reportRepositoryProvider and then dataStoreProvider, and newInstance passes them to the
 * constructor in that order. Nothing is cached, so repeated get() calls return distinct use cases.
 * GetOfflineSummary is built from the same pair of dependency types, so both use cases are given
 * the same repository interface.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.domain.repository.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportSummaryUseCase_Factory implements Factory<GetReportSummaryUseCase> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetReportSummaryUseCase_Factory(Provider<ReportRepository> reportRepositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetReportSummaryUseCase get() {
    return newInstance(reportRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static GetReportSummaryUseCase_Factory create(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new GetReportSummaryUseCase_Factory(reportRepositoryProvider, dataStoreProvider);
  }

  public static GetReportSummaryUseCase newInstance(ReportRepository reportRepository,
      ConfigDataStore configDataStore) {
    return new GetReportSummaryUseCase(reportRepository, configDataStore);
  }
}
