/*
 * Builds GetTableListPostpay use cases for Dagger from a PostPayRepository provider, not the
 * QrRepository used by most use cases here.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.PostPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTableListPostpay_Factory implements Factory<GetTableListPostpay> {
  private final Provider<PostPayRepository> repositoryProvider;

  public GetTableListPostpay_Factory(Provider<PostPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTableListPostpay get() {
    // Resolves the PostPayRepository on every call and returns a new use case around it.
    return newInstance(repositoryProvider.get());
  }

  public static GetTableListPostpay_Factory create(
      Provider<PostPayRepository> repositoryProvider) {
    return new GetTableListPostpay_Factory(repositoryProvider);
  }

  public static GetTableListPostpay newInstance(PostPayRepository repository) {
    return new GetTableListPostpay(repository);
  }
}
