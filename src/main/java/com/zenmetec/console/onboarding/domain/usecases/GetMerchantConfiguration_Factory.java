/*
 * Builds GetMerchantConfiguration use cases around an OnBoardingRepository, the only factory here
 * that takes that repository type. get() asks the provider for the repository each time and hands
 * it to newInstance. As a result, every call returns a newly constructed use case.
 */
package com.zenmetec.console.onboarding.domain.usecases;

import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantConfiguration_Factory implements Factory<GetMerchantConfiguration> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public GetMerchantConfiguration_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMerchantConfiguration get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMerchantConfiguration_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new GetMerchantConfiguration_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a repository can use this directly and skip the provider lookup.
   */
  public static GetMerchantConfiguration newInstance(OnBoardingRepository repository) {
    return new GetMerchantConfiguration(repository);
  }
}
