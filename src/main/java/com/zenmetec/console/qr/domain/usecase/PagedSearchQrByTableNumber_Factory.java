/*
 * Builds PagedSearchQrByTableNumber objects for dependency injection from a QrRepository provider:
 * create() wraps the provider in a factory, and get() resolves the repository and passes it to
 * newInstance, which runs the constructor.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedSearchQrByTableNumber_Factory implements Factory<PagedSearchQrByTableNumber> {
  private final Provider<QrRepository> repositoryProvider;

  public PagedSearchQrByTableNumber_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PagedSearchQrByTableNumber get() {
    // The provider is queried on each call, so every get() builds a new instance.
    return newInstance(repositoryProvider.get());
  }

  public static PagedSearchQrByTableNumber_Factory create(
      Provider<QrRepository> repositoryProvider) {
    return new PagedSearchQrByTableNumber_Factory(repositoryProvider);
  }

  public static PagedSearchQrByTableNumber newInstance(QrRepository repository) {
    return new PagedSearchQrByTableNumber(repository);
  }
}
