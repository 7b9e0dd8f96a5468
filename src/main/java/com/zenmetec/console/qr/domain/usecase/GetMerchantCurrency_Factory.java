/*
 * Builds GetMerchantCurrency use cases for Dagger. It keeps a QrRepository provider and hands the
 * repository to the use case constructor when asked.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantCurrency_Factory implements Factory<GetMerchantCurrency> {
  private final Provider<QrRepository> repositoryProvider;

  public GetMerchantCurrency_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMerchantCurrency get() {
    // The provider is resolved per call rather than once, and a separate GetMerchantCurrency is
    // returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetMerchantCurrency_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetMerchantCurrency_Factory(repositoryProvider);
  }

  public static GetMerchantCurrency newInstance(QrRepository repository) {
    return new GetMerchantCurrency(repository);
  }
}
