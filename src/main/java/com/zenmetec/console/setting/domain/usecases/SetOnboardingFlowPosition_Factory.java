/*
 * Provides SetOnboardingFlowPosition use cases built on a PrinterConsoleRepository. It matches
 * GetOnboardingFlowPosition_Factory line for line, with only the built type changed.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOnboardingFlowPosition_Factory implements Factory<SetOnboardingFlowPosition> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public SetOnboardingFlowPosition_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOnboardingFlowPosition get() {
    // The repository is looked up on every call, and this factory does not tie it to the one that
    // GetOnboardingFlowPosition receives.
    return newInstance(repositoryProvider.get());
  }

  public static SetOnboardingFlowPosition_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new SetOnboardingFlowPosition_Factory(repositoryProvider);
  }

  public static SetOnboardingFlowPosition newInstance(PrinterConsoleRepository repository) {
    return new SetOnboardingFlowPosition(repository);
  }
}
