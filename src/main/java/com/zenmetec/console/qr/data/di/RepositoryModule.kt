/*
 * Binds the domain repository interfaces to their data-layer implementations, so Dagger constructs
 * PostpayImpl or QrRepositoryImpl wherever PostPayRepository or QrRepository is injected.
 */
package com.zenmetec.console.qr.data.di

import com.zenmetec.console.qr.data.repository.PostpayImpl
import com.zenmetec.console.qr.data.repository.QrRepositoryImpl
import com.zenmetec.console.qr.domain.repository.PostPayRepository
import com.zenmetec.console.qr.domain.repository.QrRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindPostpayRepository(impl: PostpayImpl): PostPayRepository

    @Binds
    abstract fun bindQrRepository(impl: QrRepositoryImpl): QrRepository
}
