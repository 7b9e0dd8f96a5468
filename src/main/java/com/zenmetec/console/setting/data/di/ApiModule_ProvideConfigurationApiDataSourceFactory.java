/*
 * Lets Dagger obtain an ApiDataSource wrapping ConfigurationApi. get resolves the api from its
 * provider and passes it to the static provideConfigurationApiDataSource, which delegates to
 * ApiModule. create and that static method let the graph build the factory or the value directly
 * from a module and an input.
 */
package com.zenmetec.console.setting.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.setting.data.service.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideConfigurationApiDataSourceFactory implements Factory<ApiDataSource<ConfigurationApi>> {
  private final ApiModule module;

  // Read on every get, and nothing is cached in this class, so each call hands the module whatever
  // api the provider supplies at that moment.
  private final Provider<ConfigurationApi> apiProvider;

  public ApiModule_ProvideConfigurationApiDataSourceFactory(ApiModule module,
      Provider<ConfigurationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<ConfigurationApi> get() {
    return provideConfigurationApiDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideConfigurationApiDataSourceFactory create(ApiModule module,
      Provider<ConfigurationApi> apiProvider) {
    return new ApiModule_ProvideConfigurationApiDataSourceFactory(module, apiProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // that method must never return null.
  public static ApiDataSource<ConfigurationApi> provideConfigurationApiDataSource(ApiModule module,
      ConfigurationApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationApiDataSource(api));
  }
}
