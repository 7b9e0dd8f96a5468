/*
 * Supplies CreateQrCodes use cases to Dagger by resolving a QrRepository provider and passing the
 * result to the CreateQrCodes constructor.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.qr.domain.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateQrCodes_Factory implements Factory<CreateQrCodes> {
  private final Provider<QrRepository> repositoryProvider;

  public CreateQrCodes_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateQrCodes get() {
    // Builds a new use case on each call. The factory keeps only the provider, never the
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static CreateQrCodes_Factory create(Provider<QrRepository> repositoryProvider) {
    return new CreateQrCodes_Factory(repositoryProvider);
  }

  public static CreateQrCodes newInstance(QrRepository repository) {
    return new CreateQrCodes(repository);
  }
}
