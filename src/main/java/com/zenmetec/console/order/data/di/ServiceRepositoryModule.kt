/*
 * Binds AcknowledgementRepository to AcknowledgementRepositoryImpl, so whatever injects the
 * interface gets the implementation, which Dagger must be able to construct.
 */
package com.zenmetec.console.order.data.di

import com.zenmetec.console.order.data.repository.AcknowledgementRepositoryImpl
import com.zenmetec.console.order.domain.repository.AcknowledgementRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class ServiceRepositoryModule {
    @Binds
    abstract fun  bindAckRepository(impl: AcknowledgementRepositoryImpl): AcknowledgementRepository
}
