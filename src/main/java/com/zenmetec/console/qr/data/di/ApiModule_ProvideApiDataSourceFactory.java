/*
 * Produces an ApiDataSource<QrApi> for Dagger. It stores an ApiModule and a Provider<QrApi>. On
 * each get() call it resolves a QrApi and passes it to module.provideApiDataSource. This factory
 * never sees Retrofit; it only receives the QrApi that its Provider hands over.
 */
package com.zenmetec.console.qr.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.qr.data.service.QrApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiDataSourceFactory implements Factory<ApiDataSource<QrApi>> {
  private final ApiModule module;

  private final Provider<QrApi> qrApiProvider;

  public ApiModule_ProvideApiDataSourceFactory(ApiModule module, Provider<QrApi> qrApiProvider) {
    this.module = module;
    this.qrApiProvider = qrApiProvider;
  }

  @Override
  public ApiDataSource<QrApi> get() {
    // A QrApi is requested from qrApiProvider on every call. Any failure building it propagates
    // before provideApiDataSource runs.
    return provideApiDataSource(module, qrApiProvider.get());
  }

  public static ApiModule_ProvideApiDataSourceFactory create(ApiModule module,
      Provider<QrApi> qrApiProvider) {
    return new ApiModule_ProvideApiDataSourceFactory(module, qrApiProvider);
  }

  public static ApiDataSource<QrApi> provideApiDataSource(ApiModule instance, QrApi qrApi) {
    // A null return from provideApiDataSource makes checkNotNullFromProvides throw
    // NullPointerException. Otherwise the data source is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideApiDataSource(qrApi));
  }
}
