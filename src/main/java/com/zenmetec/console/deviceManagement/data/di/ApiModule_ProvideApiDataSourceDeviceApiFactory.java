/*
 * Supplies an ApiDataSource over DeviceManagementApi. It hands an api taken from its provider to
 * ApiModule.provideApiDataSourceDeviceApi. The module instance is stored once and reused on every
 * get, while the api is read from its provider on each call.
 */
package com.zenmetec.console.deviceManagement.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiDataSourceDeviceApiFactory implements Factory<ApiDataSource<DeviceManagementApi>> {
  private final ApiModule module;

  private final Provider<DeviceManagementApi> apiProvider;

  public ApiModule_ProvideApiDataSourceDeviceApiFactory(ApiModule module,
      Provider<DeviceManagementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<DeviceManagementApi> get() {
    return provideApiDataSourceDeviceApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideApiDataSourceDeviceApiFactory create(ApiModule module,
      Provider<DeviceManagementApi> apiProvider) {
    return new ApiModule_ProvideApiDataSourceDeviceApiFactory(module, apiProvider);
  }

  public static ApiDataSource<DeviceManagementApi> provideApiDataSourceDeviceApi(ApiModule module,
      DeviceManagementApi api) {
    // checkNotNullFromProvides throws if the module method returns null, so a null source fails
    // here and does not reach whoever asked for it.
    return Preconditions.checkNotNullFromProvides(module.provideApiDataSourceDeviceApi(api));
  }
}
