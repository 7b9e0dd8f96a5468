/*
 * Dagger binding that supplies RefundVoidRepositoryImpl wherever RefundVoidRepository is
 * requested; the implementation must itself be injectable for this to resolve.
 */
package com.zenmetec.console.refundOrVoid.data.di

import com.zenmetec.console.refundOrVoid.data.repository.RefundVoidRepositoryImpl
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindRefundVoidRepository(refundVoidRepositoryImpl: RefundVoidRepositoryImpl) : RefundVoidRepository
}
