/*
 * Adapts ApiModule.providesPaymentsBackendApi to Dagger's Factory. Each get asks the provider for
 * a Retrofit and passes it to the module method, returning whatever that method builds. The static
 * helper passes the result through checkNotNullFromProvides, which turns a null result into an
 * exception instead of handing a null dependency onward.
 */
package com.zenmetec.console.payment.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.payment.data.service.PaymentHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPaymentsBackendApiFactory implements Factory<ApiDataSource<PaymentHistoryApi>> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPaymentsBackendApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDataSource<PaymentHistoryApi> get() {
    return providesPaymentsBackendApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPaymentsBackendApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPaymentsBackendApiFactory(module, retrofitProvider);
  }

  public static ApiDataSource<PaymentHistoryApi> providesPaymentsBackendApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsBackendApi(retrofit));
  }
}
