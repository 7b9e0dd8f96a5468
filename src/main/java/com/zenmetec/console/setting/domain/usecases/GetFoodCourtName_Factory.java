/*
 * Provides GetFoodCourtName use cases built from a food court repository and a
 * GetMerchantConfiguration use case. get() resolves both providers on each call and passes them to
 * newInstance. The food court name use case therefore receives an already constructed merchant
 * configuration use case, not that use case's repositories.
 */
package com.zenmetec.console.setting.domain.usecases;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodCourtName_Factory implements Factory<GetFoodCourtName> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  /**
   * GetMerchantConfiguration has its own factory in this package that takes six providers, so
   * resolving this provider may build that whole set, depending on its binding.
   */
  private final Provider<GetMerchantConfiguration> getMerchantConfigurationProvider;

  public GetFoodCourtName_Factory(Provider<FoodCourtRepository> repositoryProvider,
      Provider<GetMerchantConfiguration> getMerchantConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMerchantConfigurationProvider = getMerchantConfigurationProvider;
  }

  @Override
  public GetFoodCourtName get() {
    return newInstance(repositoryProvider.get(), getMerchantConfigurationProvider.get());
  }

  public static GetFoodCourtName_Factory create(Provider<FoodCourtRepository> repositoryProvider,
      Provider<GetMerchantConfiguration> getMerchantConfigurationProvider) {
    return new GetFoodCourtName_Factory(repositoryProvider, getMerchantConfigurationProvider);
  }

  public static GetFoodCourtName newInstance(FoodCourtRepository repository,
      GetMerchantConfiguration getMerchantConfiguration) {
    return new GetFoodCourtName(repository, getMerchantConfiguration);
  }
}
