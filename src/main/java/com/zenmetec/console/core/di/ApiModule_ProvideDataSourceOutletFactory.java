/*
 * Dagger factory that asks ApiModule for the outlet ApiDataSource, wrapping an OutletApi taken
 * from its provider. The static helper turns a null module result into an exception.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.virtualkitchen.OutletApi;
import com.zenmetec.console.core.networking.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideDataSourceOutletFactory implements Factory<ApiDataSource<OutletApi>> {
  private final ApiModule module;

  private final Provider<OutletApi> outletApiProvider;

  public ApiModule_ProvideDataSourceOutletFactory(ApiModule module,
      Provider<OutletApi> outletApiProvider) {
    this.module = module;
    this.outletApiProvider = outletApiProvider;
  }

  @Override
  public ApiDataSource<OutletApi> get() {
    // The OutletApi is resolved from its provider on each call, then passed to the module method.
    return provideDataSourceOutlet(module, outletApiProvider.get());
  }

  public static ApiModule_ProvideDataSourceOutletFactory create(ApiModule module,
      Provider<OutletApi> outletApiProvider) {
    return new ApiModule_ProvideDataSourceOutletFactory(module, outletApiProvider);
  }

  public static ApiDataSource<OutletApi> provideDataSourceOutlet(ApiModule instance,
      OutletApi outletApi) {
    // A null return from provideDataSourceOutlet raises a NullPointerException here instead of
    // reaching the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceOutlet(outletApi));
  }
}
