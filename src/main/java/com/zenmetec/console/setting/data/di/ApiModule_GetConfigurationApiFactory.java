/*
 * Lets Dagger obtain a ConfigurationApi. get takes the current Retrofit from its provider and
 * passes it, with the module, to the static getConfigurationApi, which asks ApiModule to build the
 * service. create builds the factory from the same two inputs.
 */
package com.zenmetec.console.setting.data.di;

import com.zenmetec.console.setting.data.service.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final ApiModule module;

  // Resolved on each get rather than in the constructor, so a Retrofit is fetched only when a
  // ConfigurationApi is asked for.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetConfigurationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return getConfigurationApi(module, retrofitProvider.get());
  }

  public static ApiModule_GetConfigurationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetConfigurationApiFactory(module, retrofitProvider);
  }

  // A null result from the module method fails here with a NullPointerException instead of
  // entering the graph.
  public static ConfigurationApi getConfigurationApi(ApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.getConfigurationApi(retrofit));
  }
}
