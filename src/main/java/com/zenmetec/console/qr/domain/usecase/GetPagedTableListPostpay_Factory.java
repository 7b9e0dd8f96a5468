/*
 * Supplies GetPagedTableListPostpay use cases to Dagger. Unlike the QR use cases in this package,
 * it draws on a PostPayRepository provider rather than a QrRepository one.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.PostPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedTableListPostpay_Factory implements Factory<GetPagedTableListPostpay> {
  private final Provider<PostPayRepository> repositoryProvider;

  public GetPagedTableListPostpay_Factory(Provider<PostPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPagedTableListPostpay get() {
    // A new use case is created per call, from whatever PostPayRepository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetPagedTableListPostpay_Factory create(
      Provider<PostPayRepository> repositoryProvider) {
    return new GetPagedTableListPostpay_Factory(repositoryProvider);
  }

  public static GetPagedTableListPostpay newInstance(PostPayRepository repository) {
    return new GetPagedTableListPostpay(repository);
  }
}
