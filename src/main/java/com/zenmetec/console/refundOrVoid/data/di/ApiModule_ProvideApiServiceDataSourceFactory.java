/*
 * Supplies an ApiDataSource over ApiService: get() fetches an ApiService from its provider and
 * hands it to the module's provideApiServiceDataSource. Nothing is cached, so each get() builds a
 * fresh data source through the module and asks the ApiService provider again.
 */
package com.zenmetec.console.refundOrVoid.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.refundOrVoid.data.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiServiceDataSourceFactory implements Factory<ApiDataSource<ApiService>> {
  private final ApiModule module;

  /**
   * Yields the ApiService that is passed into the module's provideApiServiceDataSource.
   */
  private final Provider<ApiService> menuApiProvider;

  public ApiModule_ProvideApiServiceDataSourceFactory(ApiModule module,
      Provider<ApiService> menuApiProvider) {
    this.module = module;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public ApiDataSource<ApiService> get() {
    return provideApiServiceDataSource(module, menuApiProvider.get());
  }

  public static ApiModule_ProvideApiServiceDataSourceFactory create(ApiModule module,
      Provider<ApiService> menuApiProvider) {
    return new ApiModule_ProvideApiServiceDataSourceFactory(module, menuApiProvider);
  }

  public static ApiDataSource<ApiService> provideApiServiceDataSource(ApiModule instance,
      ApiService service) {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceDataSource(service));
  }
}
