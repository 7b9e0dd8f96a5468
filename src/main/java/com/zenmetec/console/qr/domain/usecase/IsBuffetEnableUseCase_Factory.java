/*
 * Gives Dagger IsBuffetEnableUseCase objects, each constructed from the QrRepository that the
 * stored provider delivers.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBuffetEnableUseCase_Factory implements Factory<IsBuffetEnableUseCase> {
  private final Provider<QrRepository> repositoryProvider;

  public IsBuffetEnableUseCase_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsBuffetEnableUseCase get() {
    // No caching: every call queries the provider and wraps the result in a new
    // IsBuffetEnableUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static IsBuffetEnableUseCase_Factory create(Provider<QrRepository> repositoryProvider) {
    return new IsBuffetEnableUseCase_Factory(repositoryProvider);
  }

  public static IsBuffetEnableUseCase newInstance(QrRepository repository) {
    return new IsBuffetEnableUseCase(repository);
  }
}
