/*
 * Turns the shared Retrofit instance into the order service interfaces and wraps most of them in
 * ApiDataSource. Each data source provider takes the matching interface as its dependency, so
 * Dagger creates the interface first and then wraps it. No provider carries a scope, so every
 * injection builds a fresh instance. In this module, DeliveryApi and NewOrderApi get no data
 * source.
 */
package com.zenmetec.console.order.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.order.data.service.CashCollectionApi
import com.zenmetec.console.order.data.service.DeliveryApi
import com.zenmetec.console.order.data.service.NewOrderApi
import com.zenmetec.console.order.data.service.OrderApi
import com.zenmetec.console.order.data.service.PostPayApi
import com.zenmetec.console.order.data.service.PrinterApi
import com.zenmetec.console.order.data.service.TerminalApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    fun provideOrdersApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)


    /**
     * Anything injecting ApiDataSource<OrderApi> receives this wrapper around the OrderApi from
     * the provider above.
     */
    @Provides
    fun provideDataSourceOrderApi(orderApi: OrderApi): ApiDataSource<OrderApi> =
        ApiDataSource.Builder().build(orderApi)

    @Provides
    fun provideDeliveryApi(retrofit: Retrofit): DeliveryApi =
        retrofit.create(DeliveryApi::class.java)

    @Provides
    fun providePrinterApi(retrofit: Retrofit): PrinterApi =
        retrofit.create(PrinterApi::class.java)

    @Provides
    fun providePrinterDataSource(api: PrinterApi): ApiDataSource<PrinterApi> =
        ApiDataSource.Builder().build(api)

    @Provides
    fun provideCashCollectionApi(retrofit: Retrofit): CashCollectionApi =
        retrofit.create(CashCollectionApi::class.java)

    @Provides
    fun provideCashCollectionDataSource(api: CashCollectionApi): ApiDataSource<CashCollectionApi> =
        ApiDataSource.Builder().build(api)

    @Provides
    fun providePostPayApi(retrofit: Retrofit): PostPayApi =
        retrofit.create(PostPayApi::class.java)

    @Provides
    fun providePostPayDataSource(api: PostPayApi): ApiDataSource<PostPayApi> =
        ApiDataSource.Builder().build(api)

    /**
     * Only the raw interface is provided, so consumers call NewOrderApi directly.
     */
    @Provides
    fun  provideNewOrderApi(retrofit: Retrofit): NewOrderApi =
        retrofit.create(NewOrderApi::class.java)

    @Provides
    fun provideTerminalApi(retrofit: Retrofit): TerminalApi =
        retrofit.create(TerminalApi::class.java)

    @Provides
    fun provideTerminalDataSource(api: TerminalApi): ApiDataSource<TerminalApi> =
        ApiDataSource.Builder().build(api)

}
