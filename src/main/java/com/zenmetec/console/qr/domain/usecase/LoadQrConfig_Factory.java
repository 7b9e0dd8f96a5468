/*
 * Supplies LoadQrConfig use cases to Dagger, each built from the QrRepository returned by the
 * stored provider.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQrConfig_Factory implements Factory<LoadQrConfig> {
  private final Provider<QrRepository> repositoryProvider;

  public LoadQrConfig_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadQrConfig get() {
    // Each call resolves the provider again and constructs a new LoadQrConfig.
    return newInstance(repositoryProvider.get());
  }

  public static LoadQrConfig_Factory create(Provider<QrRepository> repositoryProvider) {
    return new LoadQrConfig_Factory(repositoryProvider);
  }

  public static LoadQrConfig newInstance(QrRepository repository) {
    return new LoadQrConfig(repository);
  }
}
