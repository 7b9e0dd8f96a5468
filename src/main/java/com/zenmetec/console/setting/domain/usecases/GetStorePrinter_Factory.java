/*
 * Provides GetStorePrinter use cases around a StorePrinterRepository resolved on each get(). The
 * factory keeps no state beyond the provider.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.setting.domain.repository.StorePrinterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorePrinter_Factory implements Factory<GetStorePrinter> {
  private final Provider<StorePrinterRepository> repositoryProvider;

  public GetStorePrinter_Factory(Provider<StorePrinterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStorePrinter get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStorePrinter_Factory create(
      Provider<StorePrinterRepository> repositoryProvider) {
    return new GetStorePrinter_Factory(repositoryProvider);
  }

  /**
   * Takes a plain repository and bypasses the provider; get() builds through this same path.
   */
  public static GetStorePrinter newInstance(StorePrinterRepository repository) {
    return new GetStorePrinter(repository);
  }
}
