/*
 * Supplies AcknowledgementApi instances for injection by passing a Retrofit from its provider to
 * ServiceApiModule.provideAcknowledgementApi.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.AcknowledgementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ServiceApiModule.provideAcknowledgementApi, which builds a AcknowledgementApi from the injected Retrofit instance.
 */
public final class ServiceApiModule_ProvideAcknowledgementApiFactory implements Factory<AcknowledgementApi> {
  private final ServiceApiModule module;

  /**
   * Asked for a Retrofit on every get(); any reuse of one instance comes from that provider's
   * scoping, not from here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvideAcknowledgementApiFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AcknowledgementApi get() {
    // Each call goes back through the module and returns its result, with nothing cached in this
    // factory.
    return provideAcknowledgementApi(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvideAcknowledgementApiFactory create(ServiceApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider; no API is built until get() is called.
    return new ServiceApiModule_ProvideAcknowledgementApiFactory(module, retrofitProvider);
  }

  /**
   * Static so that code which already holds a module and a Retrofit can build the API without a
   * factory instance.
   */
  public static AcknowledgementApi provideAcknowledgementApi(ServiceApiModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAcknowledgementApi(retrofit));
  }
}
