package com.zenmetec.di.router

import com.zenmetec.console.printer.core.PrintManagement
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintManagementImpl
import dagger.Binds
import dagger.Module

/**
 * This module is used to give a instance of [PrintManagementImpl] when the component needs a [PrintManagement] interface.
 * */

@Module
abstract class PrinterModule {

    /**
     * Dagger hands out PrintManagementImpl wherever PrintManagement is requested, so the impl must
     * itself be injectable.
     */
    @Binds
    abstract fun bindPrinterManagement(impl: PrintManagementImpl): PrintManagement
}
