/*
 * Supplies a NewOrderApi each time get() runs. The Retrofit comes from retrofitProvider at that
 * moment and goes, with the module held since construction, into the static provideNewOrderApi.
 * Holding a Provider rather than a Retrofit defers building Retrofit until the first get().
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.order.data.service.NewOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes ApiModule.provideNewOrderApi, which builds a NewOrderApi from the injected Retrofit instance.
 */
public final class ApiModule_ProvideNewOrderApiFactory implements Factory<NewOrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNewOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewOrderApi get() {
    return provideNewOrderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNewOrderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNewOrderApiFactory(module, retrofitProvider);
  }

  public static NewOrderApi provideNewOrderApi(ApiModule instance, Retrofit retrofit) {
    // A null NewOrderApi from the module ends here as a NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNewOrderApi(retrofit));
  }
}
