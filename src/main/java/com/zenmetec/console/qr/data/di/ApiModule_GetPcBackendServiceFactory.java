/*
 * Produces an ApiDataSource<PostpayApi> for Dagger. It stores an ApiModule together with a
 * Provider<Retrofit>. On each get() call it resolves the Retrofit and passes it to
 * module.getPcBackendService. The result is checked for null before it is returned, so a module
 * method that yields null fails here and not later when the value is used.
 */
package com.zenmetec.console.qr.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.qr.data.service.PostpayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetPcBackendServiceFactory implements Factory<ApiDataSource<PostpayApi>> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetPcBackendServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDataSource<PostpayApi> get() {
    // The Retrofit is resolved again on every call, so any sharing depends on how retrofitProvider
    // is scoped.
    return getPcBackendService(module, retrofitProvider.get());
  }

  public static ApiModule_GetPcBackendServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetPcBackendServiceFactory(module, retrofitProvider);
  }

  public static ApiDataSource<PostpayApi> getPcBackendService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if getPcBackendService returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getPcBackendService(retrofit));
  }
}
