/*
 * Builds SearchQrByTableNumber objects for dependency injection: get() resolves a QrRepository
 * from the stored provider and hands it to newInstance, which runs the constructor, while create()
 * is the static way to build the factory.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQrByTableNumber_Factory implements Factory<SearchQrByTableNumber> {
  private final Provider<QrRepository> repositoryProvider;

  public SearchQrByTableNumber_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchQrByTableNumber get() {
    // The repository is resolved per call, so each get() yields a new object.
    return newInstance(repositoryProvider.get());
  }

  public static SearchQrByTableNumber_Factory create(Provider<QrRepository> repositoryProvider) {
    return new SearchQrByTableNumber_Factory(repositoryProvider);
  }

  public static SearchQrByTableNumber newInstance(QrRepository repository) {
    return new SearchQrByTableNumber(repository);
  }
}
