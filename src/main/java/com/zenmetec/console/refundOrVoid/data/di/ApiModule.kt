/*
 * Dagger module that creates the Retrofit ApiService from an injected Retrofit and wraps it in an
 * ApiDataSource; neither provider is scoped, so each injection gets a new instance.
 */
package com.zenmetec.console.refundOrVoid.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.refundOrVoid.data.service.ApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {
    @Provides
    fun getApiService (retrofit: Retrofit) : ApiService = retrofit.create(ApiService::class.java)

    @Provides
    fun provideApiServiceDataSource(menuApi: ApiService): ApiDataSource<ApiService> = ApiDataSource.Builder().build(menuApi)

}
