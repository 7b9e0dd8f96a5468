/*
 * Produces an ApiDataSource around PrintingAcknowledgementApi: get() first resolves the API from
 * apiProvider, then passes it to ApiModule.providePrintingAcknowledgementDataSource. Construction
 * only stores its arguments, and all dependency lookup happens inside get().
 */
package com.zenmetec.console.printer.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePrintingAcknowledgementDataSourceFactory implements Factory<ApiDataSource<PrintingAcknowledgementApi>> {
  private final ApiModule module;

  /**
   * Read again on every get(), so each data source is paired with whatever API this provider
   * returns at that moment.
   */
  private final Provider<PrintingAcknowledgementApi> apiProvider;

  public ApiModule_ProvidePrintingAcknowledgementDataSourceFactory(ApiModule module,
      Provider<PrintingAcknowledgementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<PrintingAcknowledgementApi> get() {
    return providePrintingAcknowledgementDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvidePrintingAcknowledgementDataSourceFactory create(ApiModule module,
      Provider<PrintingAcknowledgementApi> apiProvider) {
    return new ApiModule_ProvidePrintingAcknowledgementDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<PrintingAcknowledgementApi> providePrintingAcknowledgementDataSource(
      ApiModule instance, PrintingAcknowledgementApi api) {
    // A null from the module method becomes a NullPointerException here instead of a null data
    // source reaching whatever injects this type.
    return Preconditions.checkNotNullFromProvides(instance.providePrintingAcknowledgementDataSource(api));
  }
}
