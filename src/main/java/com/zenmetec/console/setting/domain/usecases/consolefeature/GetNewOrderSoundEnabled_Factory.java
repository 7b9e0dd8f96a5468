/*
 * Supplies GetNewOrderSoundEnabled instances for Dagger by resolving a PrinterConsoleRepository
 * from the held provider and passing it to the constructor via newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewOrderSoundEnabled_Factory implements Factory<GetNewOrderSoundEnabled> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public GetNewOrderSoundEnabled_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewOrderSoundEnabled get() {
    // Nothing is memoised: each call asks the provider again and returns a new use case wrapping
    // whatever it returned.
    return newInstance(repositoryProvider.get());
  }

  public static GetNewOrderSoundEnabled_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new GetNewOrderSoundEnabled_Factory(repositoryProvider);
  }

  public static GetNewOrderSoundEnabled newInstance(PrinterConsoleRepository repository) {
    return new GetNewOrderSoundEnabled(repository);
  }
}
