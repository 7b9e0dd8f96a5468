/*
 * Produces an OrderApi on each get() by fetching Retrofit from its provider and calling
 * ApiModule.provideOrdersApi through the static helper of the same name. Nothing is stored besides
 * the module and the provider, so repeated calls repeat both steps.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.provideOrdersApi, which builds a OrderApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvideOrdersApiFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrdersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrdersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrdersApi(ApiModule instance, Retrofit retrofit) {
    // The returned OrderApi is checked for null; a null from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(retrofit));
  }
}
