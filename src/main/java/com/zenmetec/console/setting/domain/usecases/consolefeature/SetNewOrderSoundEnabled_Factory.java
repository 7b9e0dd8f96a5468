/*
 * Creates SetNewOrderSoundEnabled use cases for Dagger, passing a PrinterConsoleRepository
 * resolved from its provider into the constructor via newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewOrderSoundEnabled_Factory implements Factory<SetNewOrderSoundEnabled> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public SetNewOrderSoundEnabled_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNewOrderSoundEnabled get() {
    // The provider is asked at each call and a new use case is returned, so repeated calls never
    // share an instance from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SetNewOrderSoundEnabled_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new SetNewOrderSoundEnabled_Factory(repositoryProvider);
  }

  public static SetNewOrderSoundEnabled newInstance(PrinterConsoleRepository repository) {
    return new SetNewOrderSoundEnabled(repository);
  }
}
