/*
 * Dagger module that binds five setting repository interfaces to their implementation classes, so
 * callers inject the interface and Dagger constructs the implementation. @Binds adds no code of
 * its own, so each implementation must itself be injectable or the graph fails to compile. No
 * scope annotation appears on these bindings, so whether instances are shared follows whatever
 * scope the implementation class or the installing component declares.
 */
package com.zenmetec.console.setting.data.di

import com.zenmetec.console.setting.data.repository.PrinterConsoleRepositoryImpl
import com.zenmetec.console.setting.data.repository.PrinterDeviceRepositoryImpl
import com.zenmetec.console.setting.data.repository.QrRepositoryImpl
import com.zenmetec.console.setting.data.repository.ReceiptRepositoryImpl
import com.zenmetec.console.setting.data.repository.SmartConnectRepositoryImpl
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import com.zenmetec.console.setting.domain.repository.QrRepository
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindQrRepository(impl: QrRepositoryImpl): QrRepository

    @Binds
    abstract fun bindSmartConnectRepository(impl: SmartConnectRepositoryImpl): SmartConnectRepository

    @Binds
    abstract fun bindReceiptRepository(impl: ReceiptRepositoryImpl): ReceiptRepository

    @Binds
    abstract fun bindPrinterDeviceRepository(impl: PrinterDeviceRepositoryImpl): PrinterDeviceRepository

    @Binds
    abstract fun bindPrinterConsoleRepository(impl: PrinterConsoleRepositoryImpl): PrinterConsoleRepository
}
