/*
 * Gives out a PostPayApi built by ApiModule from the current Retrofit. get() delegates to the
 * static providePostPayApi, so both routes into the module, through the factory or directly, run
 * the same null check.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.PostPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.providePostPayApi, which builds a PostPayApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvidePostPayApiFactory implements Factory<PostPayApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePostPayApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostPayApi get() {
    // Retrofit is requested only now, not in the constructor, so creating the factory does not
    // build Retrofit.
    return providePostPayApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePostPayApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePostPayApiFactory(module, retrofitProvider);
  }

  public static PostPayApi providePostPayApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePostPayApi(retrofit));
  }
}
