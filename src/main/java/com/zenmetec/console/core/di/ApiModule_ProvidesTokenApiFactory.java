/*
 * Dagger factory for the bare TokenApi. It resolves a Retrofit and asks ApiModule to build the API
 * from it, and null results are rejected.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.tokenize.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesTokenApiFactory implements Factory<TokenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesTokenApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    // A new lookup of the Retrofit provider happens on each call.
    return providesTokenApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesTokenApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTokenApiFactory(module, retrofitProvider);
  }

  public static TokenApi providesTokenApi(ApiModule instance, Retrofit retrofit) {
    // A null return from providesTokenApi turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenApi(retrofit));
  }
}
