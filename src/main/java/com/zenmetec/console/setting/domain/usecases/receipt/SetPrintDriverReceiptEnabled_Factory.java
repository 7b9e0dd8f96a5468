/*
 * Creates SetPrintDriverReceiptEnabled objects that wrap a ReceiptRepository. get asks the stored
 * provider for the repository and hands it to newInstance, which invokes the constructor. create
 * builds this factory from a provider, and newInstance lets a caller supply the repository
 * directly.
 */
package com.zenmetec.console.setting.domain.usecases.receipt;

import com.zenmetec.console.setting.domain.repository.ReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrintDriverReceiptEnabled_Factory implements Factory<SetPrintDriverReceiptEnabled> {
  private final Provider<ReceiptRepository> repositoryProvider;

  public SetPrintDriverReceiptEnabled_Factory(Provider<ReceiptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPrintDriverReceiptEnabled get() {
    // The provider is consulted on every call, and a new object is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static SetPrintDriverReceiptEnabled_Factory create(
      Provider<ReceiptRepository> repositoryProvider) {
    return new SetPrintDriverReceiptEnabled_Factory(repositoryProvider);
  }

  public static SetPrintDriverReceiptEnabled newInstance(ReceiptRepository repository) {
    return new SetPrintDriverReceiptEnabled(repository);
  }
}
