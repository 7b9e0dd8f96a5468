/*
 * Builds a PrintingAcknowledgementApi on demand: get() pulls a Retrofit from its provider and
 * hands it to ApiModule.providePrintingAcknowledgementApi, rejecting a null result.
 */
package com.zenmetec.console.printer.data.di;

import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePrintingAcknowledgementApiFactory implements Factory<PrintingAcknowledgementApi> {
  private final ApiModule module;

  /**
   * Queried on each get() and never at construction, so building this factory does not create a
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePrintingAcknowledgementApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrintingAcknowledgementApi get() {
    return providePrintingAcknowledgementApi(module, retrofitProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the module and provider and calls
   * neither.
   */
  public static ApiModule_ProvidePrintingAcknowledgementApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePrintingAcknowledgementApiFactory(module, retrofitProvider);
  }

  public static PrintingAcknowledgementApi providePrintingAcknowledgementApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePrintingAcknowledgementApi(retrofit));
  }
}
