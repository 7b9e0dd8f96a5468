/*
 * Builds Dagger bindings that create the QR and postpay Retrofit services from one shared Retrofit
 * instance and wrap each in an ApiDataSource.
 */
package com.zenmetec.console.qr.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.qr.data.service.PostpayApi
import com.zenmetec.console.qr.data.service.QrApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {
    @Provides
    fun getQrApi(retrofit: Retrofit): QrApi = retrofit.create(QrApi::class.java)

    /**
     * Takes the QrApi supplied by getQrApi instead of creating it again from Retrofit.
     */
    @Provides
    fun provideApiDataSource(qrApi: QrApi): ApiDataSource<QrApi> = ApiDataSource.Builder().build(qrApi)

    @Provides
    fun getPcBackendService(retrofit: Retrofit): ApiDataSource<PostpayApi> = ApiDataSource.Builder().build(retrofit.create(PostpayApi::class.java))
}
