/*
 * Supplies DownloadReportUseCase with a DownloadReportRepository drawn from repositoryProvider on
 * each get(). The provider hands over the domain interface, so which implementation the use case
 * receives is decided by a binding outside this factory. create returns the factory, and
 * newInstance builds the use case directly.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.report.domain.repository.DownloadReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadReportUseCase_Factory implements Factory<DownloadReportUseCase> {
  private final Provider<DownloadReportRepository> repositoryProvider;

  public DownloadReportUseCase_Factory(Provider<DownloadReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadReportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadReportUseCase_Factory create(
      Provider<DownloadReportRepository> repositoryProvider) {
    return new DownloadReportUseCase_Factory(repositoryProvider);
  }

  public static DownloadReportUseCase newInstance(DownloadReportRepository repository) {
    return new DownloadReportUseCase(repository);
  }
}
