/*
 * Dagger module that binds five onboarding domain repository interfaces to their data-layer
 * implementations, so consumers depend only on the interfaces. @Binds methods only alias one type
 * to another: Dagger creates each implementation through that class's own binding, such as an
 * @Inject constructor, and the graph does not compile without one. Any scope comes from the
 * implementation class, because these methods add none.
 */
package com.zenmetec.console.onboarding.data.di

import com.zenmetec.console.onboarding.data.repository.OnBoardingPcBackendImpl
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl
import com.zenmetec.console.onboarding.data.repository.PrinterConsoleRepositoryImpl
import com.zenmetec.console.onboarding.data.repository.PrinterDeviceRepositoryImpl
import com.zenmetec.console.onboarding.data.repository.ReceiptRepositoryImpl
import com.zenmetec.console.onboarding.domain.repository.OnBoardingPcRepository
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindOnBoardingRepository(impl: OnBoardingRepositoryImpl): OnBoardingRepository

    /**
     * The PC repository maps to OnBoardingPcBackendImpl; unlike the other four implementations,
     * its name does not end in RepositoryImpl.
     */
    @Binds
    abstract fun bindOnBoardingPcRepository(impl: OnBoardingPcBackendImpl): OnBoardingPcRepository

    @Binds
    abstract fun bindPrinterConsoleRepository(impl: PrinterConsoleRepositoryImpl): PrinterConsoleRepository

    @Binds
    abstract fun bindPrinterDeviceRepository(impl: PrinterDeviceRepositoryImpl): PrinterDeviceRepository

    @Binds
    abstract fun bindReceiptRepository(impl: ReceiptRepositoryImpl): ReceiptRepository
}
