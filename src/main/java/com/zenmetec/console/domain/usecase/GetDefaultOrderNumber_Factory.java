/*
 * Supplies GetDefaultOrderNumber instances for Dagger by pairing a ReceiptRepository provider with
 * a static wrapper around the constructor.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.ReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultOrderNumber_Factory implements Factory<GetDefaultOrderNumber> {
  private final Provider<ReceiptRepository> repositoryProvider;

  public GetDefaultOrderNumber_Factory(Provider<ReceiptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultOrderNumber get() {
    // Asks the provider for a repository on each call and passes it to newInstance, so every call
    // returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultOrderNumber_Factory create(
      Provider<ReceiptRepository> repositoryProvider) {
    return new GetDefaultOrderNumber_Factory(repositoryProvider);
  }

  /**
   * Lets other code build the use case directly from a repository it already holds, without going
   * through a provider.
   */
  public static GetDefaultOrderNumber newInstance(ReceiptRepository repository) {
    return new GetDefaultOrderNumber(repository);
  }
}
