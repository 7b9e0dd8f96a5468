/*
 * Makes PrinterApi available for injection: get() reads Retrofit from retrofitProvider and lets
 * ApiModule.providePrinterApi build the service from it. This class keeps neither the Retrofit nor
 * the built PrinterApi, so any sharing depends on how the provider and module are scoped.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.PrinterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.providePrinterApi, which builds a PrinterApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvidePrinterApiFactory implements Factory<PrinterApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePrinterApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrinterApi get() {
    return providePrinterApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePrinterApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePrinterApiFactory(module, retrofitProvider);
  }

  public static PrinterApi providePrinterApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // PrinterApi.
    return Preconditions.checkNotNullFromProvides(instance.providePrinterApi(retrofit));
  }
}
