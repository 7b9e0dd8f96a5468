/*
 * Supplies IsManualPaymentEnabled for Dagger from a PrinterConsoleRepository that is resolved in
 * get() and passed through newInstance to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsManualPaymentEnabled_Factory implements Factory<IsManualPaymentEnabled> {
  /**
   * Holding the provider puts off resolving the repository until an instance is requested.
   */
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public IsManualPaymentEnabled_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsManualPaymentEnabled get() {
    // No caching here; each call builds a separate IsManualPaymentEnabled.
    return newInstance(repositoryProvider.get());
  }

  public static IsManualPaymentEnabled_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new IsManualPaymentEnabled_Factory(repositoryProvider);
  }

  public static IsManualPaymentEnabled newInstance(PrinterConsoleRepository repository) {
    return new IsManualPaymentEnabled(repository);
  }
}
