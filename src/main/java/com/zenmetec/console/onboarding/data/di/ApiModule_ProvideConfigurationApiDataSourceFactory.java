/*
 * Wraps a ConfigurationApi in an ApiDataSource through
 * ApiModule.provideConfigurationApiDataSource. It mirrors the OnBoardingApi data-source factory
 * but is typed on ConfigurationApi, whose provider may be ApiModule_GetConfigurationApiFactory.
 * get() asks that provider and then calls the module, so the data source is only as fresh as the
 * API it is given.
 */
package com.zenmetec.console.onboarding.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.onboarding.data.service.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideConfigurationApiDataSourceFactory implements Factory<ApiDataSource<ConfigurationApi>> {
  private final ApiModule module;

  private final Provider<ConfigurationApi> apiProvider;

  public ApiModule_ProvideConfigurationApiDataSourceFactory(ApiModule module,
      Provider<ConfigurationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<ConfigurationApi> get() {
    // The ConfigurationApi provider is queried on every call, and the module method runs each time
    // with whatever instance it returns.
    return provideConfigurationApiDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideConfigurationApiDataSourceFactory create(ApiModule module,
      Provider<ConfigurationApi> apiProvider) {
    return new ApiModule_ProvideConfigurationApiDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<ConfigurationApi> provideConfigurationApiDataSource(ApiModule instance,
      ConfigurationApi api) {
    // If the module hands back null, NullPointerException is thrown here rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationApiDataSource(api));
  }
}
