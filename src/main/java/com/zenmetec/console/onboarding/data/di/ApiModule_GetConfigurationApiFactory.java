/*
 * Produces the ConfigurationApi binding by asking the Retrofit provider for an instance and
 * handing it to ApiModule.getConfigurationApi. get() runs that path each time it is called. The
 * static getConfigurationApi lets a caller that already holds a module and a Retrofit skip the
 * provider.
 */
package com.zenmetec.console.onboarding.data.di;

import com.zenmetec.console.onboarding.data.service.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetConfigurationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    // The provider is consulted on every call, so whether the Retrofit or the resulting API object
    // is reused depends on how those bindings are scoped.
    return getConfigurationApi(module, retrofitProvider.get());
  }

  public static ApiModule_GetConfigurationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetConfigurationApiFactory(module, retrofitProvider);
  }

  public static ConfigurationApi getConfigurationApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of reaching the code
    // that receives the API.
    return Preconditions.checkNotNullFromProvides(instance.getConfigurationApi(retrofit));
  }
}
