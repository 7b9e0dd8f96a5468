/*
 * Yields a DeliveryApi on request by resolving Retrofit from its provider and handing it to the
 * module. create() and the constructor take the same two arguments. The static provideDeliveryApi
 * lets a caller that already holds a Retrofit skip the provider.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.DeliveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.provideDeliveryApi, which builds a DeliveryApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvideDeliveryApiFactory implements Factory<DeliveryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDeliveryApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    // Retrofit is resolved on each call, so the provider's own scoping decides whether instances
    // are shared.
    return provideDeliveryApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDeliveryApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDeliveryApiFactory(module, retrofitProvider);
  }

  public static DeliveryApi provideDeliveryApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryApi(retrofit));
  }
}
