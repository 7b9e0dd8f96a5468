/*
 * Builds GetEpsonLanguage use cases around a PrinterDeviceRepository, the same repository type
 * used by the printer IP, port and printer factories. get() fetches the repository from its
 * provider and passes it to newInstance, so every call constructs a distinct use case.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpsonLanguage_Factory implements Factory<GetEpsonLanguage> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public GetEpsonLanguage_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEpsonLanguage get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEpsonLanguage_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new GetEpsonLanguage_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static GetEpsonLanguage newInstance(PrinterDeviceRepository repository) {
    return new GetEpsonLanguage(repository);
  }
}
