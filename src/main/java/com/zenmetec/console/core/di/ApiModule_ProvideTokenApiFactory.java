/*
 * Turns a Retrofit instance into a TokenApi by calling ApiModule.provideTokenApi; get() resolves
 * the Retrofit from its provider each time and passes it along with the stored module instance.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.tokenize.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTokenApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return provideTokenApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTokenApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTokenApiFactory(module, retrofitProvider);
  }

  public static TokenApi provideTokenApi(ApiModule instance, Retrofit retrofit) {
    // A null TokenApi from the module method causes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenApi(retrofit));
  }
}
