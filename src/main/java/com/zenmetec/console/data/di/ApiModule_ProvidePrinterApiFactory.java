/*
 * Produces a PrinterApi by passing a Retrofit to the data-layer ApiModule.providePrinterApi; the
 * Retrofit is taken from its provider on every get() call and used with the stored module.
 */
package com.zenmetec.console.data.di;

import com.zenmetec.console.data.service.PrinterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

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
    // A null PrinterApi from the module triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePrinterApi(retrofit));
  }
}
