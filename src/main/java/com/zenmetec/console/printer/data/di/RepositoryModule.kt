/*
 * Binds the three printer repository interfaces to their implementations, so classes that depend
 * on the domain interfaces receive the data-layer classes. Dagger generates these abstract @Binds
 * methods, so each Impl must be constructible by Dagger.
 */
package com.zenmetec.console.printer.data.di

import com.zenmetec.console.printer.data.repository.PendingReceiptRepositoryImpl
import com.zenmetec.console.printer.data.repository.PrintingQueueRepositoryImpl
import com.zenmetec.console.printer.data.repository.ReceiptConfigRepositoryImpl
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    /**
     * No scope is declared here, so whether instances are shared depends only on each Impl class's
     * own annotations.
     */
    @Binds
    abstract fun bindPendingReceiptRepository(
        impl: PendingReceiptRepositoryImpl
    ): PendingReceiptRepository

    @Binds
    abstract fun bindPrintingQueueRepository(
        impl: PrintingQueueRepositoryImpl
    ): PrintingQueueRepository

    @Binds
    abstract fun bindReceiptConfigRepository(
        impl: ReceiptConfigRepositoryImpl
    ): ReceiptConfigRepository
}
