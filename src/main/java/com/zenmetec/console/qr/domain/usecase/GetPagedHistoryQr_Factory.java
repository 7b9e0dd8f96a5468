/*
 * Creates GetPagedHistoryQr use cases for Dagger from a QrRepository provider held since
 * construction.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedHistoryQr_Factory implements Factory<GetPagedHistoryQr> {
  private final Provider<QrRepository> repositoryProvider;

  public GetPagedHistoryQr_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPagedHistoryQr get() {
    // Asks the provider for a repository on every call and wraps it in a new GetPagedHistoryQr.
    return newInstance(repositoryProvider.get());
  }

  public static GetPagedHistoryQr_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetPagedHistoryQr_Factory(repositoryProvider);
  }

  public static GetPagedHistoryQr newInstance(QrRepository repository) {
    return new GetPagedHistoryQr(repository);
  }
}
