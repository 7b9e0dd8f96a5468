/*
 * Dagger module that binds PaymentsRepositoryImpl as PaymentsRepository, marked @Singleton so the
 * component shares one instance.
 */
package com.zenmetec.console.payment.data.di

import com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl
import com.zenmetec.console.payment.domain.repository.PaymentsRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindPaymentsRepository(impl: PaymentsRepositoryImpl): PaymentsRepository
}
