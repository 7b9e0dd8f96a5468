/*
 * Builds GetOfflineSummary from a ReportRepository and a ConfigDataStore, each resolved from its
 * provider on every get() call. The field dataStoreProvider feeds the constructor parameter named
 * configDataStore; only position ties them, repository first and data store second. No instance is
 * kept, so every get() yields a new use case unless the binding is scoped.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.report.domain.repository.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineSummary_Factory implements Factory<GetOfflineSummary> {
  private final Provider<ReportRepository> repositoryProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetOfflineSummary_Factory(Provider<ReportRepository> repositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetOfflineSummary get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get());
  }

  public static GetOfflineSummary_Factory create(Provider<ReportRepository> repositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider) {
    return new GetOfflineSummary_Factory(repositoryProvider, dataStoreProvider);
  }

  public static GetOfflineSummary newInstance(ReportRepository repository,
      ConfigDataStore configDataStore) {
    return new GetOfflineSummary(repository, configDataStore);
  }
}
