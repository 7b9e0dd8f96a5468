/*
 * Gives Dagger GetPriceTierListUseCase objects, each built around the QrRepository that the stored
 * provider returns.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceTierListUseCase_Factory implements Factory<GetPriceTierListUseCase> {
  private final Provider<QrRepository> repositoryProvider;

  public GetPriceTierListUseCase_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPriceTierListUseCase get() {
    // Resolves the provider again on each call, so the factory never hands out the same use case
    // twice.
    return newInstance(repositoryProvider.get());
  }

  public static GetPriceTierListUseCase_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetPriceTierListUseCase_Factory(repositoryProvider);
  }

  public static GetPriceTierListUseCase newInstance(QrRepository repository) {
    return new GetPriceTierListUseCase(repository);
  }
}
