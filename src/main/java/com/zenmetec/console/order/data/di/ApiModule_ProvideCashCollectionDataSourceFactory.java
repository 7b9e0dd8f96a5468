/*
 * Turns a CashCollectionApi from a Provider into the data source the module builds from it. The
 * module and provider are fixed at construction and nothing is cached, so each get() asks the
 * provider again and runs the module method again. Outside code holding both objects can call the
 * static helper directly.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.order.data.service.CashCollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a CashCollectionApi into ApiDataSource<CashCollectionApi> through ApiModule.provideCashCollectionDataSource. The CashCollectionApi is taken from its
 * provider on each get().
 */
public final class ApiModule_ProvideCashCollectionDataSourceFactory implements Factory<ApiDataSource<CashCollectionApi>> {
  private final ApiModule module;

  private final Provider<CashCollectionApi> apiProvider;

  public ApiModule_ProvideCashCollectionDataSourceFactory(ApiModule module, Provider<CashCollectionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<CashCollectionApi> get() {
    return provideCashCollectionDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideCashCollectionDataSourceFactory create(ApiModule module,
      Provider<CashCollectionApi> apiProvider) {
    return new ApiModule_ProvideCashCollectionDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<CashCollectionApi> provideCashCollectionDataSource(ApiModule instance, CashCollectionApi api) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCashCollectionDataSource(api));
  }
}
