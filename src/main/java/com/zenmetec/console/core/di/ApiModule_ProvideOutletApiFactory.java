/*
 * Dagger factory for OutletApi. It resolves a Retrofit and passes it to ApiModule, which returns
 * the API interface, and a null return becomes an exception.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.virtualkitchen.OutletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOutletApiFactory implements Factory<OutletApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOutletApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutletApi get() {
    // The Retrofit is fetched from its provider on every call and handed straight to the module.
    return provideOutletApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOutletApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOutletApiFactory(module, retrofitProvider);
  }

  public static OutletApi provideOutletApi(ApiModule instance, Retrofit retrofit) {
    // A null from provideOutletApi raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOutletApi(retrofit));
  }
}
