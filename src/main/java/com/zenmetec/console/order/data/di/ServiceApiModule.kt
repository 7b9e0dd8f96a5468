/*
 * Provides the acknowledgement service from the injected Retrofit and wraps it in ApiDataSource,
 * following the pattern of ApiModule, as a separate module a component can include on its own.
 */
package com.zenmetec.console.order.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.order.data.service.AcknowledgementApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ServiceApiModule {

    @Provides
    fun provideAcknowledgementApi(retrofit: Retrofit): AcknowledgementApi =
        retrofit.create(AcknowledgementApi::class.java)

    @Provides
    fun provideAcknowledgementDataSource(api: AcknowledgementApi): ApiDataSource<AcknowledgementApi> =
        ApiDataSource.Builder().build(api)
}
