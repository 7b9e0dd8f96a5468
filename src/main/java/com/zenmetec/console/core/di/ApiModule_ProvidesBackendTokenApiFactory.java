/*
 * Dagger factory that produces an ApiDataSource wrapping TokenApi. It passes a Retrofit straight
 * to ApiModule instead of an already-built TokenApi, unlike the order-setting and outlet
 * data-source factories.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.tokenize.TokenApi;
import com.zenmetec.console.core.networking.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesBackendTokenApiFactory implements Factory<ApiDataSource<TokenApi>> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesBackendTokenApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDataSource<TokenApi> get() {
    // The Retrofit is resolved from its provider on every call before the module builds the data
    // source from it.
    return providesBackendTokenApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesBackendTokenApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesBackendTokenApiFactory(module, retrofitProvider);
  }

  public static ApiDataSource<TokenApi> providesBackendTokenApi(ApiModule instance,
      Retrofit retrofit) {
    // The module's result must be non-null, otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendTokenApi(retrofit));
  }
}
