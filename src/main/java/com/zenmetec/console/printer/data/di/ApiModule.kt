/*
 * Puts the printing-acknowledgement API into the Dagger graph. A Retrofit instance supplied
 * elsewhere creates the service interface, which is then wrapped in an ApiDataSource.
 */
package com.zenmetec.console.printer.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    fun providePrintingAcknowledgementApi(
        retrofit: Retrofit
    ): PrintingAcknowledgementApi = retrofit.create(PrintingAcknowledgementApi::class.java)

    /**
     * This method is unscoped, so each injection builds a new ApiDataSource around the supplied
     * API.
     */
    @Provides
    fun providePrintingAcknowledgementDataSource(
        api: PrintingAcknowledgementApi
    ): ApiDataSource<PrintingAcknowledgementApi> =
        ApiDataSource.Builder().build(api = api)
}
