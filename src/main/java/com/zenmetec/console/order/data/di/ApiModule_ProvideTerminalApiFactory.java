/*
 * Hands out a TerminalApi that ApiModule creates from Retrofit, fetching Retrofit from its
 * provider on every get(). The constructor only stores its two arguments, so neither Retrofit nor
 * TerminalApi is built until the first get().
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.TerminalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.provideTerminalApi, which builds a TerminalApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvideTerminalApiFactory implements Factory<TerminalApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTerminalApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TerminalApi get() {
    return provideTerminalApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTerminalApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTerminalApiFactory(module, retrofitProvider);
  }

  public static TerminalApi provideTerminalApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException; otherwise the TerminalApi is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalApi(retrofit));
  }
}
