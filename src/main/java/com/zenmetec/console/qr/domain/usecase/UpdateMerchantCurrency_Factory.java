/*
 * Builds UpdateMerchantCurrency objects for dependency injection: create() wraps a QrRepository
 * provider in a factory, and each get() resolves the repository and passes it through newInstance
 * to the constructor.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMerchantCurrency_Factory implements Factory<UpdateMerchantCurrency> {
  private final Provider<QrRepository> repositoryProvider;

  public UpdateMerchantCurrency_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMerchantCurrency get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMerchantCurrency_Factory create(Provider<QrRepository> repositoryProvider) {
    return new UpdateMerchantCurrency_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold, without going
   * through the provider.
   */
  public static UpdateMerchantCurrency newInstance(QrRepository repository) {
    return new UpdateMerchantCurrency(repository);
  }
}
