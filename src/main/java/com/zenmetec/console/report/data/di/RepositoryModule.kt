/*
 * Maps each report domain repository interface to its data-layer implementation through Dagger
 * @Binds, so anything injecting DownloadReportRepository, ReportRepository or
 * TransactionDetailsRepository receives the matching Impl class.
 */
package com.zenmetec.console.report.data.di

import com.zenmetec.console.report.data.repository.DownloadPdfRepositoryImpl
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl
import com.zenmetec.console.report.data.repository.TransactionDetailsRepositoryImpl
import com.zenmetec.console.report.domain.repository.DownloadReportRepository
import com.zenmetec.console.report.domain.repository.ReportRepository
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    /**
     * The interface name and the implementation name differ here (DownloadPdfRepositoryImpl), so
     * trace this binding by type. Dagger must be able to build each Impl for its binding to
     * resolve.
     */
    @Binds
    abstract fun bindDownloadReportRepository(
        impl: DownloadPdfRepositoryImpl
    ): DownloadReportRepository

    @Binds
    abstract fun bindReportRepository(impl: ReportRepositoryImpl): ReportRepository

    @Binds
    abstract fun bindTransactionDetailsRepository(
        impl: TransactionDetailsRepositoryImpl
    ): TransactionDetailsRepository
}
