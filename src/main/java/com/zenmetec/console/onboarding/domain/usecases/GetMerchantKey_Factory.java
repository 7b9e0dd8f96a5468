/*
 * Builds GetMerchantKey use cases from a PrinterConsoleRepository supplied by the provider. Each
 * get() call fetches the repository and constructs a fresh use case through newInstance. The
 * repository type is shared with the merchant currency read and update factories.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantKey_Factory implements Factory<GetMerchantKey> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public GetMerchantKey_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMerchantKey get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMerchantKey_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new GetMerchantKey_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static GetMerchantKey newInstance(PrinterConsoleRepository repository) {
    return new GetMerchantKey(repository);
  }
}
