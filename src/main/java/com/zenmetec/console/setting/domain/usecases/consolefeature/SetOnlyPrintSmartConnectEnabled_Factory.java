/*
 * Builds SetOnlyPrintSmartConnectEnabled use cases for Dagger from a SmartConnectRepository that
 * is resolved in get() and handed to the constructor.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.SmartConnectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOnlyPrintSmartConnectEnabled_Factory implements Factory<SetOnlyPrintSmartConnectEnabled> {
  /**
   * Holding the provider puts off the repository lookup until an instance is requested.
   */
  private final Provider<SmartConnectRepository> repositoryProvider;

  public SetOnlyPrintSmartConnectEnabled_Factory(
      Provider<SmartConnectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOnlyPrintSmartConnectEnabled get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetOnlyPrintSmartConnectEnabled_Factory create(
      Provider<SmartConnectRepository> repositoryProvider) {
    return new SetOnlyPrintSmartConnectEnabled_Factory(repositoryProvider);
  }

  /**
   * Lets callers with a repository already in hand construct the use case directly; get() uses the
   * same path.
   */
  public static SetOnlyPrintSmartConnectEnabled newInstance(SmartConnectRepository repository) {
    return new SetOnlyPrintSmartConnectEnabled(repository);
  }
}
