/*
 * Supplies the device management Retrofit service and an ApiDataSource wrapping it. Neither
 * provider has a scope annotation, so Dagger calls it again for each injection that needs the
 * binding.
 */
package com.zenmetec.console.deviceManagement.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    fun provideDeviceManagementApi(retrofit: Retrofit): DeviceManagementApi {
        return retrofit.create(DeviceManagementApi::class.java)
    }

    @Provides
    fun provideApiDataSourceDeviceApi(api: DeviceManagementApi): ApiDataSource<DeviceManagementApi> {
        return ApiDataSource.Builder().build(api)
    }
}
