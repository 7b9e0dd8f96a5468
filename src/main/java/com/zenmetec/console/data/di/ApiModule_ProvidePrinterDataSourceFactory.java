/*
 * Wraps a PrinterApi in an ApiDataSource by calling ApiModule.providePrinterDataSource, in the
 * same way as the token data source factory in core.di but using the data-layer ApiModule. get()
 * pulls the PrinterApi from its provider each time, so creating the factory builds nothing.
 */
package com.zenmetec.console.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.data.service.PrinterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePrinterDataSourceFactory implements Factory<ApiDataSource<PrinterApi>> {
  private final ApiModule module;

  private final Provider<PrinterApi> apiProvider;

  public ApiModule_ProvidePrinterDataSourceFactory(ApiModule module,
      Provider<PrinterApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<PrinterApi> get() {
    return providePrinterDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvidePrinterDataSourceFactory create(ApiModule module,
      Provider<PrinterApi> apiProvider) {
    return new ApiModule_ProvidePrinterDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<PrinterApi> providePrinterDataSource(ApiModule instance,
      PrinterApi api) {
    // A NullPointerException is thrown when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrinterDataSource(api));
  }
}
