/*
 * Dagger module that builds the Retrofit client and the API interfaces for orders and printing.
 * The named singleton Retrofit combines the injected OkHttpClient, a fixed base URL and Gson
 * conversion, and only OrdersApi is created from it. PrinterApi comes from the graph's unnamed
 * Retrofit binding and is then wrapped in an ApiDataSource.
 */
package com.zenmetec.console.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.data.service.OrdersApi
import com.zenmetec.console.data.service.PrinterApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    @Named("OrderUpdaterRetrofitInstance")
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://api-kiosk.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideOrdersApi(
        @Named("OrderUpdaterRetrofitInstance") retrofit : Retrofit
    ): OrdersApi {
        return retrofit.create(OrdersApi::class.java)
    }

    /**
     * Unscoped, so Dagger calls this again for each injection and a new PrinterApi proxy is
     * created each time.
     */
    @Provides
    fun providePrinterApi(
        retrofit: Retrofit
    ): PrinterApi {
        return retrofit.create(PrinterApi::class.java)
    }

    @Provides
    fun providePrinterDataSource(
        api: PrinterApi
    ): ApiDataSource<PrinterApi> {
        return ApiDataSource.Builder().build(api)
    }


}
