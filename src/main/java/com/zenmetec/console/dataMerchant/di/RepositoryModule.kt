/*
 * Dagger module that binds each merchant report repository interface to its implementation, so
 * injecting the interface yields that class. The Binds methods are abstract and have no body.
 * Dagger builds each implementation itself, so every implementation must be injectable.
 */
package com.zenmetec.console.dataMerchant.di

import com.zenmetec.console.dataMerchant.repository.DownloadPdfRepositoryImpl
import com.zenmetec.console.dataMerchant.repository.SalesDeliveryLaterImpl
import com.zenmetec.console.dataMerchant.repository.SalesReportRepositoryImpl
import com.zenmetec.console.dataMerchant.repository.SalesSummaryRepositoryImpl
import com.zenmetec.console.dataMerchant.repository.TransactionDetailsRepositoryImpl
import com.zenmetec.console.domainMerchant.repository.DownloadReportRepository
import com.zenmetec.console.domainMerchant.repository.SalesDeliveryLaterRepository
import com.zenmetec.console.domainMerchant.repository.SalesReportRepository
import com.zenmetec.console.domainMerchant.repository.SalesSummaryRepository
import com.zenmetec.console.domainMerchant.repository.TransactionDetailsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    /**
     * Report downloads requested through DownloadReportRepository are served by the PDF
     * implementation.
     */
    @Binds
    abstract fun bindDownloadReportRepository(
        impl: DownloadPdfRepositoryImpl
    ): DownloadReportRepository

    @Binds
    abstract fun bindSalesReportRepository(
        impl: SalesReportRepositoryImpl
    ): SalesReportRepository

    @Binds
    abstract fun bindTransactionDetailsRepository(
        impl: TransactionDetailsRepositoryImpl
    ): TransactionDetailsRepository

    @Binds
    abstract fun bindDeliveryLaterRepository(
        impl: SalesDeliveryLaterImpl
    ): SalesDeliveryLaterRepository

    /**
     * These bindings carry no scope annotation, so any scoping comes from the implementation
     * classes themselves.
     */
    @Binds
    abstract fun bindSalesSummaryRepository(
        impl: SalesSummaryRepositoryImpl
    ): SalesSummaryRepository

}
