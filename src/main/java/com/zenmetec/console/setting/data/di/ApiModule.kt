/*
 * Dagger module that builds the ConfigurationApi from the shared Retrofit and wraps it in an
 * ApiDataSource; neither provider is scoped, so each injection makes new instances.
 */
package com.zenmetec.console.setting.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.setting.data.service.ConfigurationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    fun getConfigurationApi(retrofit: Retrofit): ConfigurationApi {
        return retrofit.create(ConfigurationApi::class.java)
    }

    @Provides
    fun provideConfigurationApiDataSource(api: ConfigurationApi): ApiDataSource<ConfigurationApi> {
        return ApiDataSource.Builder().build(api)
    }
}
