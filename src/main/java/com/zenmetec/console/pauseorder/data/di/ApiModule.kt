/*
 * Dagger module that builds the pause-order and SmartConnect Retrofit service interfaces from one
 * injected Retrofit instance, so both use its base URL and converters.
 */
package com.zenmetec.console.pauseorder.data.di

import com.zenmetec.console.pauseorder.data.service.PauseOrderApi
import com.zenmetec.console.pauseorder.data.service.SmartConnectApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {
    @Provides
    fun providePauseOrderApi(retrofit: Retrofit): PauseOrderApi =
        retrofit.create(PauseOrderApi::class.java)

    @Provides
    fun provideSmartConnectApi(retrofit: Retrofit): SmartConnectApi =
        retrofit.create(SmartConnectApi::class.java)
}
