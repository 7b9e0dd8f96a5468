/*
 * Produces DeleteQrCode use cases for Dagger, each built around the QrRepository that the stored
 * provider yields.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteQrCode_Factory implements Factory<DeleteQrCode> {
  private final Provider<QrRepository> repositoryProvider;

  public DeleteQrCode_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteQrCode get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteQrCode_Factory create(Provider<QrRepository> repositoryProvider) {
    return new DeleteQrCode_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a QrRepository and need no provider; get() also
   * builds through it.
   */
  public static DeleteQrCode newInstance(QrRepository repository) {
    return new DeleteQrCode(repository);
  }
}
