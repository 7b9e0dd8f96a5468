/*
 * Dagger factory for OrderSettingApi. It resolves a Retrofit from its provider and asks ApiModule
 * to produce the API from it, rejecting a null result.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.ordersettings.OrderSettingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOrderSettingApiFactory implements Factory<OrderSettingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderSettingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderSettingApi get() {
    // The Retrofit is resolved anew on each call. Whether that is a shared instance depends on how
    // its provider is scoped.
    return provideOrderSettingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderSettingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderSettingApiFactory(module, retrofitProvider);
  }

  public static OrderSettingApi provideOrderSettingApi(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSettingApi(retrofit));
  }
}
