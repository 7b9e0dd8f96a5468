/*
 * Dagger factory that obtains the order-setting ApiDataSource from ApiModule. It feeds the module
 * an OrderSettingApi resolved from its provider, and the static helper enforces that the module
 * never supplies null.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.ordersettings.OrderSettingApi;
import com.zenmetec.console.core.networking.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideDataSourceOrderSettingFactory implements Factory<ApiDataSource<OrderSettingApi>> {
  private final ApiModule module;

  private final Provider<OrderSettingApi> orderSettingApiProvider;

  public ApiModule_ProvideDataSourceOrderSettingFactory(ApiModule module,
      Provider<OrderSettingApi> orderSettingApiProvider) {
    this.module = module;
    this.orderSettingApiProvider = orderSettingApiProvider;
  }

  @Override
  public ApiDataSource<OrderSettingApi> get() {
    // A fresh OrderSettingApi is requested from its provider on each call before the module wraps
    // it.
    return provideDataSourceOrderSetting(module, orderSettingApiProvider.get());
  }

  public static ApiModule_ProvideDataSourceOrderSettingFactory create(ApiModule module,
      Provider<OrderSettingApi> orderSettingApiProvider) {
    return new ApiModule_ProvideDataSourceOrderSettingFactory(module, orderSettingApiProvider);
  }

  public static ApiDataSource<OrderSettingApi> provideDataSourceOrderSetting(ApiModule instance,
      OrderSettingApi orderSettingApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers receive a non-null data source or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceOrderSetting(orderSettingApi));
  }
}
