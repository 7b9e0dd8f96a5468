/*
 * Produces GetActiveTerminalDevices use cases for Dagger: get() resolves a TerminalRepository from
 * the held provider and newInstance passes it to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.TerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveTerminalDevices_Factory implements Factory<GetActiveTerminalDevices> {
  /**
   * Kept as a provider rather than a repository so the lookup happens on each get() call, not when
   * the factory is built.
   */
  private final Provider<TerminalRepository> repositoryProvider;

  public GetActiveTerminalDevices_Factory(Provider<TerminalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveTerminalDevices get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveTerminalDevices_Factory create(
      Provider<TerminalRepository> repositoryProvider) {
    return new GetActiveTerminalDevices_Factory(repositoryProvider);
  }

  public static GetActiveTerminalDevices newInstance(TerminalRepository repository) {
    return new GetActiveTerminalDevices(repository);
  }
}
