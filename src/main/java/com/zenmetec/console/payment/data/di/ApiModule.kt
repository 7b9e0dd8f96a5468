/*
 * Dagger module that creates the Retrofit PaymentHistoryApi service and wraps it in an
 * ApiDataSource.
 */
package com.zenmetec.console.payment.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.payment.data.service.PaymentHistoryApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    /**
     * Unscoped, so each injection builds a new wrapper.
     */
    @Provides
    fun providesPaymentsBackendApi(retrofit: Retrofit): ApiDataSource<PaymentHistoryApi> {
        return ApiDataSource.Builder().build(retrofit.create(PaymentHistoryApi::class.java))
    }

}
