/*
 * Creates SetNumberOfReceipt objects backed by a ReceiptRepository. get takes the repository from
 * the stored provider and passes it to newInstance, which calls the constructor. create builds the
 * factory from a provider, and newInstance works without one.
 */
package com.zenmetec.console.setting.domain.usecases.receipt;

import com.zenmetec.console.setting.domain.repository.ReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNumberOfReceipt_Factory implements Factory<SetNumberOfReceipt> {
  private final Provider<ReceiptRepository> repositoryProvider;

  public SetNumberOfReceipt_Factory(Provider<ReceiptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNumberOfReceipt get() {
    // Returns a new object each time; sharing of the repository is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SetNumberOfReceipt_Factory create(
      Provider<ReceiptRepository> repositoryProvider) {
    return new SetNumberOfReceipt_Factory(repositoryProvider);
  }

  public static SetNumberOfReceipt newInstance(ReceiptRepository repository) {
    return new SetNumberOfReceipt(repository);
  }
}
