/*
 * Binds PrintingAckRepository to PrintingAckRepositoryImpl in its own module, so a component can
 * include it without RepositoryModule's bindings.
 */
package com.zenmetec.console.printer.data.di

import com.zenmetec.console.printer.data.repository.PrintingAckRepositoryImpl
import com.zenmetec.console.printer.domain.repository.PrintingAckRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ServiceRepositoryModule {

    @Binds
    abstract fun bindPrintingAckRepository(impl: PrintingAckRepositoryImpl): PrintingAckRepository

}
