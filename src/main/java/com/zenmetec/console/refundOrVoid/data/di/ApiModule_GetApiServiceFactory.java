/*
 * Supplies an ApiService to dependency injection by pulling a Retrofit from its provider and
 * passing it to the module's getApiService method. Each get() call repeats that path, so no
 * ApiService is cached here.
 */
package com.zenmetec.console.refundOrVoid.data.di;

import com.zenmetec.console.refundOrVoid.data.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is resolved at call time, not when the factory is constructed.
    return getApiService(module, retrofitProvider.get());
  }

  public static ApiModule_GetApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService getApiService(ApiModule instance, Retrofit retrofit) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.getApiService(retrofit));
  }
}
