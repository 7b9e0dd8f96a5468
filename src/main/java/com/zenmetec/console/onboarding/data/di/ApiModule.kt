/*
 * Dagger module that builds the onboarding Retrofit services from the shared Retrofit instance and
 * wraps each one in ApiDataSource. OnBoardingApi and ConfigurationApi are provided both bare and
 * wrapped, but ApiNetwork is provided only wrapped. No provider is scoped, so every injection
 * point gets a new Retrofit proxy and a new data source.
 */
package com.zenmetec.console.onboarding.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.onboarding.data.service.ApiNetwork
import com.zenmetec.console.onboarding.data.service.ConfigurationApi
import com.zenmetec.console.onboarding.data.service.OnBoardingApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {
    @Provides
    fun getOnBoardingApi(retrofit: Retrofit): OnBoardingApi = retrofit.create(OnBoardingApi::class.java)

    /**
     * Dagger supplies the api argument from getOnBoardingApi, so each data source wraps its own
     * newly created proxy.
     */
    @Provides
    fun provideApiDataSource(api: OnBoardingApi): ApiDataSource<OnBoardingApi> = ApiDataSource.Builder().build(api)

    @Provides
    fun getConfigurationApi(retrofit: Retrofit): ConfigurationApi = retrofit.create(ConfigurationApi::class.java)

    @Provides
    fun provideConfigurationApiDataSource(api: ConfigurationApi): ApiDataSource<ConfigurationApi> =
        ApiDataSource.Builder().build(api)

    /**
     * The PC backend login API, created inline and only exposed wrapped in ApiDataSource.
     */
    @Provides
    fun providesBackendApi(retrofit: Retrofit): ApiDataSource<ApiNetwork> =
        ApiDataSource.Builder().build(retrofit.create(ApiNetwork::class.java))
}
