/*
 * Supplies DeviceManagementApi. On each get call it passes a Retrofit instance from its provider
 * into ApiModule.provideDeviceManagementApi. The stored module is reused across calls.
 */
package com.zenmetec.console.deviceManagement.data.di;

import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideDeviceManagementApiFactory implements Factory<DeviceManagementApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDeviceManagementApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceManagementApi get() {
    return provideDeviceManagementApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDeviceManagementApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDeviceManagementApiFactory(module, retrofitProvider);
  }

  public static DeviceManagementApi provideDeviceManagementApi(ApiModule module,
      Retrofit retrofit) {
    // A null result from the module method is rejected here by checkNotNullFromProvides, which
    // throws.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceManagementApi(retrofit));
  }
}
