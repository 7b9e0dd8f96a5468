/*
 * Provides GetOnboardingFlowPosition use cases backed by a PrinterConsoleRepository.
 * SetOnboardingFlowPosition_Factory takes the same repository type, so reading and writing the
 * onboarding position go through one kind of repository.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingFlowPosition_Factory implements Factory<GetOnboardingFlowPosition> {
  private final Provider<PrinterConsoleRepository> repositoryProvider;

  public GetOnboardingFlowPosition_Factory(Provider<PrinterConsoleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnboardingFlowPosition get() {
    // Whether this use case and the setter share one repository instance depends on the provider's
    // binding, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetOnboardingFlowPosition_Factory create(
      Provider<PrinterConsoleRepository> repositoryProvider) {
    return new GetOnboardingFlowPosition_Factory(repositoryProvider);
  }

  public static GetOnboardingFlowPosition newInstance(PrinterConsoleRepository repository) {
    return new GetOnboardingFlowPosition(repository);
  }
}
