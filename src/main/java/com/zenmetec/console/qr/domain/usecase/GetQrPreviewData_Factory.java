/*
 * Supplies GetQrPreviewData use cases to Dagger by passing the QrRepository from the stored
 * provider to the constructor.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrPreviewData_Factory implements Factory<GetQrPreviewData> {
  private final Provider<QrRepository> repositoryProvider;

  public GetQrPreviewData_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrPreviewData get() {
    // Every call gets a fresh repository lookup and returns a newly built GetQrPreviewData.
    return newInstance(repositoryProvider.get());
  }

  public static GetQrPreviewData_Factory create(Provider<QrRepository> repositoryProvider) {
    return new GetQrPreviewData_Factory(repositoryProvider);
  }

  public static GetQrPreviewData newInstance(QrRepository repository) {
    return new GetQrPreviewData(repository);
  }
}
