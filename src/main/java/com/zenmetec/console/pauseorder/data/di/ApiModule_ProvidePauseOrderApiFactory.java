/*
 * Supplies PauseOrderApi instances through Dagger. get() pulls a Retrofit from the provider and
 * passes it, with the held ApiModule, to the static providePauseOrderApi. That method calls the
 * module's own provider method and rejects a null result before returning it.
 */
package com.zenmetec.console.pauseorder.data.di;

import com.zenmetec.console.pauseorder.data.service.PauseOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePauseOrderApiFactory implements Factory<PauseOrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePauseOrderApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PauseOrderApi get() {
    // The Retrofit provider is resolved again on each call, so whether every API shares one
    // Retrofit depends on how that provider is scoped.
    return providePauseOrderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePauseOrderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePauseOrderApiFactory(module, retrofitProvider);
  }

  public static PauseOrderApi providePauseOrderApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null API reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePauseOrderApi(retrofit));
  }
}
