/*
 * Maps each order domain repository interface to its data-layer implementation for Dagger. @Binds
 * methods have no body: Dagger builds the implementation itself, so each Impl must be injectable,
 * and anyone asking for the interface receives it. Being internal, the module is visible only
 * inside this Kotlin module. Each interface may be bound only once across a component's modules,
 * or Dagger reports a duplicate binding.
 */
package com.zenmetec.console.order.data.di

import com.zenmetec.console.order.data.repository.CashCollectionRepositoryImpl
import com.zenmetec.console.order.data.repository.DeliveryRepositoryImpl
import com.zenmetec.console.order.data.repository.KitchenRepositoryImpl
import com.zenmetec.console.order.data.repository.LiveOrderRepositoryImpl
import com.zenmetec.console.order.data.repository.NonLiveOrderRepositoryImpl
import com.zenmetec.console.order.data.repository.OrderConfigRepositoryImpl
import com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl
import com.zenmetec.console.order.data.repository.PostPayPaymentImpl
import com.zenmetec.console.order.data.repository.ReceiptRepositoryImpl
import com.zenmetec.console.order.data.repository.TerminalPaymentRepositoryImpl
import com.zenmetec.console.order.data.repository.UpdateOrderRepositoryImpl
import com.zenmetec.console.order.domain.repository.CashCollectionRepository
import com.zenmetec.console.order.domain.repository.DeliveryRepository
import com.zenmetec.console.order.domain.repository.KitchenRepository
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import com.zenmetec.console.order.domain.repository.PostPayPayment
import com.zenmetec.console.order.domain.repository.ReceiptRepository
import com.zenmetec.console.order.domain.repository.TerminalPaymentRepository
import com.zenmetec.console.order.domain.repository.UpdateOrderRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindKitchenRepository(impl: KitchenRepositoryImpl): KitchenRepository

    @Binds
    abstract fun bindUpdateOrderRepository(impl: UpdateOrderRepositoryImpl): UpdateOrderRepository

    @Binds
    abstract fun bindLiveOrderRepository(impl: LiveOrderRepositoryImpl): LiveOrderRepository

    /**
     * Dagger ignores the method name and uses only the parameter and return types, so this binds
     * NonLiveOrderRepository despite the general name.
     */
    @Binds
    abstract fun bindOrderRepository(impl: NonLiveOrderRepositoryImpl): NonLiveOrderRepository

    @Binds
    abstract fun bindOrderConfigRepository(impl: OrderConfigRepositoryImpl): OrderConfigRepository

    @Binds
    abstract fun bindReceiptRepository(impl: ReceiptRepositoryImpl): ReceiptRepository

    @Binds
    abstract fun bindDeliveryRepository(impl: DeliveryRepositoryImpl): DeliveryRepository

    @Binds
    abstract fun bindOrderDisplayRepository(impl: OrderDisplayRepositoryImpl):OrderDisplayRepository

    @Binds
    abstract fun bindCashCollectionRepository(impl: CashCollectionRepositoryImpl): CashCollectionRepository

    /**
     * Consumers of TerminalPaymentRepository get TerminalPaymentRepositoryImpl, which presumably
     * draws on ApiDataSource<TerminalApi> from ApiModule.
     */
    @Binds
    abstract fun bindTerminalPaymentRepository(impl: TerminalPaymentRepositoryImpl): TerminalPaymentRepository

    /**
     * The interface here is PostPayPayment, not a Repository-suffixed type, so injection sites
     * must request PostPayPayment.
     */
    @Binds
    abstract fun bindPostPaymentRepository(impl: PostPayPaymentImpl): PostPayPayment
}
