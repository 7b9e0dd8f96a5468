/*
 * Builds the ApiDataSource wrapper for OrderApi. get() pulls an OrderApi from orderApiProvider and
 * passes it, with the stored module, to the static provideDataSourceOrderApi. Outside code may
 * also call that helper directly with an instance it already has. No result is kept between calls.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.order.data.service.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a OrderApi into ApiDataSource<OrderApi> through ApiModule.provideDataSourceOrderApi. The OrderApi is taken from its
 * provider on each get().
 */
public final class ApiModule_ProvideDataSourceOrderApiFactory implements Factory<ApiDataSource<OrderApi>> {
  private final ApiModule module;

  private final Provider<OrderApi> orderApiProvider;

  public ApiModule_ProvideDataSourceOrderApiFactory(ApiModule module, Provider<OrderApi> orderApiProvider) {
    this.module = module;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public ApiDataSource<OrderApi> get() {
    return provideDataSourceOrderApi(module, orderApiProvider.get());
  }

  public static ApiModule_ProvideDataSourceOrderApiFactory create(ApiModule module,
      Provider<OrderApi> orderApiProvider) {
    return new ApiModule_ProvideDataSourceOrderApiFactory(module, orderApiProvider);
  }

  public static ApiDataSource<OrderApi> provideDataSourceOrderApi(ApiModule instance, OrderApi orderApi) {
    // checkNotNullFromProvides fails with a NullPointerException if ApiModule returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceOrderApi(orderApi));
  }
}
