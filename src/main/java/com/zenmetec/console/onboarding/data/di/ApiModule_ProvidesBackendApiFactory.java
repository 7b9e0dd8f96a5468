/*
 * Dagger factory that turns a Retrofit instance into the ApiDataSource for ApiNetwork by
 * delegating to ApiModule.providesBackendApi. get fetches Retrofit from its provider on every
 * call. The static providesBackendApi can also be called directly when a Retrofit is already at
 * hand.
 */
package com.zenmetec.console.onboarding.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.onboarding.data.service.ApiNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesBackendApiFactory implements Factory<ApiDataSource<ApiNetwork>> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesBackendApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDataSource<ApiNetwork> get() {
    return providesBackendApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesBackendApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesBackendApiFactory(module, retrofitProvider);
  }

  public static ApiDataSource<ApiNetwork> providesBackendApi(ApiModule instance,
      Retrofit retrofit) {
    // If the module method returns null, it is rejected here with a NullPointerException and never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendApi(retrofit));
  }
}
