/*
 * Supplies DownloadPdfReportUseCase objects for Dagger. The DownloadReportRepository provider is
 * kept in the constructor and resolved only when get runs, after which newInstance calls the use
 * case constructor.
 */
package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.DownloadReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPdfReportUseCase_Factory implements Factory<DownloadPdfReportUseCase> {
  private final Provider<DownloadReportRepository> downloadReportRepositoryProvider;

  public DownloadPdfReportUseCase_Factory(
      Provider<DownloadReportRepository> downloadReportRepositoryProvider) {
    this.downloadReportRepositoryProvider = downloadReportRepositoryProvider;
  }

  @Override
  public DownloadPdfReportUseCase get() {
    // Each call fetches the repository again and returns a fresh use case, so no state carries
    // over between returned objects through this class.
    return newInstance(downloadReportRepositoryProvider.get());
  }

  public static DownloadPdfReportUseCase_Factory create(
      Provider<DownloadReportRepository> downloadReportRepositoryProvider) {
    return new DownloadPdfReportUseCase_Factory(downloadReportRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository; get routes through here.
   */
  public static DownloadPdfReportUseCase newInstance(
      DownloadReportRepository downloadReportRepository) {
    return new DownloadPdfReportUseCase(downloadReportRepository);
  }
}
