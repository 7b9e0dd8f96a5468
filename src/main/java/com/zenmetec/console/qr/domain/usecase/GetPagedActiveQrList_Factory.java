/*
 * Supplies GetPagedActiveQrList use cases to Dagger, wrapping whichever QrRepository the stored
 * provider delivers.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedActiveQrList_Factory implements Factory<GetPagedActiveQrList> {
  private final Provider<QrRepository> repositoryProvider;

  public GetPagedActiveQrList_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPagedActiveQrList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPagedActiveQrList_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetPagedActiveQrList_Factory(repositoryProvider);
  }

  /**
   * Lets the use case be built directly from a repository with no provider involved; get() relies
   * on it as well.
   */
  public static GetPagedActiveQrList newInstance(QrRepository repository) {
    return new GetPagedActiveQrList(repository);
  }
}
