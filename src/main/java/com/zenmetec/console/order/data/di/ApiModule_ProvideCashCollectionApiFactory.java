/*
 * Supplies CashCollectionApi instances for injection by passing a Retrofit from its provider to
 * ApiModule.provideCashCollectionApi.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.CashCollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.provideCashCollectionApi, which builds a CashCollectionApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvideCashCollectionApiFactory implements Factory<CashCollectionApi> {
  private final ApiModule module;

  /**
   * Queried on every get(), so whether one Retrofit is reused depends on that provider's own
   * scoping.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCashCollectionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashCollectionApi get() {
    // Builds a fresh CashCollectionApi through the module on each call; this factory caches
    // nothing.
    return provideCashCollectionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCashCollectionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Does nothing but store both arguments; the module and the provider are used only once get()
    // runs.
    return new ApiModule_ProvideCashCollectionApiFactory(module, retrofitProvider);
  }

  public static CashCollectionApi provideCashCollectionApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCashCollectionApi(retrofit));
  }
}
