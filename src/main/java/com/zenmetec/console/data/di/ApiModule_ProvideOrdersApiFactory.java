/*
 * Creates an OrdersApi from a Retrofit through the data-layer ApiModule, which is a different
 * class from the ApiModule in core.di with the same simple name. get() resolves Retrofit from its
 * provider and delegates to provideOrdersApi, which rejects null.
 */
package com.zenmetec.console.data.di;

import com.zenmetec.console.data.service.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrdersApiFactory implements Factory<OrdersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // Retrofit is requested on every call, and the graph, not this factory, decides which of the
    // several Retrofit bindings reaches this provider.
    return provideOrdersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrdersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersApiFactory(module, retrofitProvider);
  }

  public static OrdersApi provideOrdersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(retrofit));
  }
}
