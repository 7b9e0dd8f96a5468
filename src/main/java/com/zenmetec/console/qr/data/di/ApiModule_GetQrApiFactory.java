/*
 * Produces the QrApi for Dagger. It stores an ApiModule and a Provider<Retrofit>. On each get()
 * call it resolves the Retrofit and passes it to module.getQrApi. A null result is rejected before
 * the value leaves the factory.
 */
package com.zenmetec.console.qr.data.di;

import com.zenmetec.console.qr.data.service.QrApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetQrApiFactory implements Factory<QrApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetQrApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrApi get() {
    return getQrApi(module, retrofitProvider.get());
  }

  public static ApiModule_GetQrApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetQrApiFactory(module, retrofitProvider);
  }

  /**
   * If instance.getQrApi returns null, Preconditions.checkNotNullFromProvides throws
   * NullPointerException. Otherwise the QrApi is returned as is.
   */
  public static QrApi getQrApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getQrApi(retrofit));
  }
}
