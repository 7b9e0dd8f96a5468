/*
 * Gives Dagger GetAppConfig use cases, each constructed from the QrRepository that the stored
 * provider returns.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppConfig_Factory implements Factory<GetAppConfig> {
  private final Provider<QrRepository> repositoryProvider;

  public GetAppConfig_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppConfig get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The provider is only stored here and is not resolved until
   * get() runs.
   */
  public static GetAppConfig_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetAppConfig_Factory(repositoryProvider);
  }

  public static GetAppConfig newInstance(QrRepository repository) {
    return new GetAppConfig(repository);
  }
}
