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
    fun getOnBoardingApi(retrofit: Retrofit): OnBoardingApi {
        return retrofit.create(OnBoardingApi::class.java)
    }

    @Provides
    fun provideApiDataSource(api: OnBoardingApi): ApiDataSource<OnBoardingApi> {
        return ApiDataSource.Builder().build(api)
    }

    @Provides
    fun getConfigurationApi(retrofit: Retrofit): ConfigurationApi {
        return retrofit.create(ConfigurationApi::class.java)
    }

    @Provides
    fun provideConfigurationApiDataSource(api: ConfigurationApi): ApiDataSource<ConfigurationApi> {
        return ApiDataSource.Builder().build(api)
    }

    @Provides
    fun providesBackendApi(retrofit: Retrofit): ApiDataSource<ApiNetwork> {
        return ApiDataSource.Builder().build(retrofit.create(ApiNetwork::class.java))
    }
}
