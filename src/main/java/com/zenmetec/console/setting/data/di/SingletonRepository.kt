/*
 * Dagger module binding four setting repositories and the payment package's
 * PaymentMethodRepository to their implementations. No scope is declared here, so whether one
 * instance is shared follows the implementation classes and the component that installs the
 * module.
 */
package com.zenmetec.console.setting.data.di

import com.zenmetec.console.payment.data.repository.PaymentMethodRepositoryImpl
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository
import com.zenmetec.console.setting.data.repository.FoodCourtRepositoryImpl
import com.zenmetec.console.setting.data.repository.MerchantRepositoryImpl
import com.zenmetec.console.setting.data.repository.StorePrinterRepositoryImpl
import com.zenmetec.console.setting.data.repository.TerminalRepositoryImpl
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import com.zenmetec.console.setting.domain.repository.MerchantRepository
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import com.zenmetec.console.setting.domain.repository.TerminalRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class SingletonRepository {

    @Binds
    abstract fun bindTerminalRepository(impl: TerminalRepositoryImpl): TerminalRepository

    @Binds
    abstract fun bindMerchantRepository(impl: MerchantRepositoryImpl): MerchantRepository

    @Binds
    abstract fun bindFoodCourtRepository(impl: FoodCourtRepositoryImpl): FoodCourtRepository

    @Binds
    abstract fun bindStorePrinterRepository(impl: StorePrinterRepositoryImpl): StorePrinterRepository

    /**
     * This binding reaches into the payment package, so a component that installs this module
     * alongside another binding PaymentMethodRepository fails with a duplicate binding error.
     */
    @Binds
    abstract fun bindPaymentMethodRepository(impl: PaymentMethodRepositoryImpl): PaymentMethodRepository
}
