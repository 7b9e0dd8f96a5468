/*
 * Builds GetFoodCourtCategories for Dagger from a FoodCourtRepository and the
 * GetMerchantConfiguration use case, each supplied by a provider that is resolved in get() and
 * passed to newInstance.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature;

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository;
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoodCourtCategories_Factory implements Factory<GetFoodCourtCategories> {
  private final Provider<FoodCourtRepository> repositoryProvider;

  /**
   * Supplies a use case rather than a repository; this provider is queried once per get() call.
   */
  private final Provider<GetMerchantConfiguration> getMerchantConfigurationProvider;

  public GetFoodCourtCategories_Factory(Provider<FoodCourtRepository> repositoryProvider,
      Provider<GetMerchantConfiguration> getMerchantConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMerchantConfigurationProvider = getMerchantConfigurationProvider;
  }

  @Override
  public GetFoodCourtCategories get() {
    // The repository provider is queried before the merchant configuration provider, and both are
    // queried again on every call, yielding a fresh GetFoodCourtCategories each time.
    return newInstance(repositoryProvider.get(), getMerchantConfigurationProvider.get());
  }

  public static GetFoodCourtCategories_Factory create(
      Provider<FoodCourtRepository> repositoryProvider,
      Provider<GetMerchantConfiguration> getMerchantConfigurationProvider) {
    return new GetFoodCourtCategories_Factory(repositoryProvider, getMerchantConfigurationProvider);
  }

  /**
   * Argument order mirrors the constructor: repository first, then GetMerchantConfiguration.
   */
  public static GetFoodCourtCategories newInstance(FoodCourtRepository repository,
      GetMerchantConfiguration getMerchantConfiguration) {
    return new GetFoodCourtCategories(repository, getMerchantConfiguration);
  }
}
