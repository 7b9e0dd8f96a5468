/*
 * Connects the PrinterApi provider to ApiModule.providePrinterDataSource. The static helper takes
 * an explicit module instance and PrinterApi, so the same wrapping and null check can run without
 * a factory object. get() feeds it the stored module and a freshly resolved PrinterApi.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.order.data.service.PrinterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a PrinterApi into ApiDataSource<PrinterApi> through ApiModule.providePrinterDataSource. The PrinterApi is taken from its
 * provider on each get().
 */
public final class ApiModule_ProvidePrinterDataSourceFactory implements Factory<ApiDataSource<PrinterApi>> {
  private final ApiModule module;

  private final Provider<PrinterApi> apiProvider;

  public ApiModule_ProvidePrinterDataSourceFactory(ApiModule module, Provider<PrinterApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<PrinterApi> get() {
    // An exception thrown while the provider builds the PrinterApi propagates from here, before
    // the module is called.
    return providePrinterDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvidePrinterDataSourceFactory create(ApiModule module,
      Provider<PrinterApi> apiProvider) {
    return new ApiModule_ProvidePrinterDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<PrinterApi> providePrinterDataSource(ApiModule instance, PrinterApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterDataSource(api));
  }
}
