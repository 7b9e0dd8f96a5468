/*
 * Wraps an OnBoardingApi in an ApiDataSource. get() pulls the API from its provider, which may
 * itself be ApiModule_GetOnBoardingApiFactory, and then calls ApiModule.provideApiDataSource. That
 * makes a chain from Retrofit to API to data source, one step per factory.
 */
package com.zenmetec.console.onboarding.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.onboarding.data.service.OnBoardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiDataSourceFactory implements Factory<ApiDataSource<OnBoardingApi>> {
  private final ApiModule module;

  private final Provider<OnBoardingApi> apiProvider;

  public ApiModule_ProvideApiDataSourceFactory(ApiModule module,
      Provider<OnBoardingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<OnBoardingApi> get() {
    // Each call resolves the API again, so a new data source may be built per call unless the
    // binding is scoped.
    return provideApiDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideApiDataSourceFactory create(ApiModule module,
      Provider<OnBoardingApi> apiProvider) {
    return new ApiModule_ProvideApiDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<OnBoardingApi> provideApiDataSource(ApiModule instance,
      OnBoardingApi api) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiDataSource(api));
  }
}
