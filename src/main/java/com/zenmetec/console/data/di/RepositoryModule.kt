/*
 * Dagger module that binds each domain repository interface to its data-layer implementation. A
 * consumer that injects OrderRepository, KitchenRepository, UpdateOrderRepository or
 * ReceiptRepository receives the matching Impl class. Binds adds no scope of its own, so whether
 * instances are shared is decided by the implementation classes.
 */
package com.zenmetec.console.data.di

import com.zenmetec.console.data.repository.KitchenRepositoryImpl
import com.zenmetec.console.data.repository.OrderRepositoryImpl
import com.zenmetec.console.data.repository.ReceiptRepositoryImpl
import com.zenmetec.console.data.repository.UpdateOrderRepositoryImpl
import com.zenmetec.console.domain.repository.KitchenRepository
import com.zenmetec.console.domain.repository.OrderRepository
import com.zenmetec.console.domain.repository.ReceiptRepository
import com.zenmetec.console.domain.repository.UpdateOrderRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindOrderRepository(
        orderRepository: OrderRepositoryImpl
    ): OrderRepository

    @Binds
    abstract fun bindKitchenRepository(
        kitchenRepository: KitchenRepositoryImpl
    ): KitchenRepository


    @Binds
    abstract fun bindUpdateOrderRepository(
        updateOrderRepository: UpdateOrderRepositoryImpl
    ): UpdateOrderRepository

    @Binds
    abstract fun bindReceiptRepository(
        receiptRepository: ReceiptRepositoryImpl
    ): ReceiptRepository

}
