/*
 * Supplies SmartConnectApi instances through Dagger. get() resolves the Retrofit provider and
 * hands the result, with the stored ApiModule, to the static provideSmartConnectApi. That method
 * delegates to the module and checks the returned value for null before giving it back.
 */
package com.zenmetec.console.pauseorder.data.di;

import com.zenmetec.console.pauseorder.data.service.SmartConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSmartConnectApiFactory implements Factory<SmartConnectApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSmartConnectApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartConnectApi get() {
    // Nothing is cached here: each call asks the provider for a Retrofit and asks the module for a
    // new API object.
    return provideSmartConnectApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSmartConnectApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSmartConnectApiFactory(module, retrofitProvider);
  }

  public static SmartConnectApi provideSmartConnectApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module's method fails at this point with NullPointerException, not later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartConnectApi(retrofit));
  }
}
