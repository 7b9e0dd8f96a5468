package com.zenmetec.console.core.di

import com.zenmetec.console.core.data.ordersettings.OrderSettingRepository
import com.zenmetec.console.core.data.ordersettings.impl.OrderSettingRepositoryImpl
import com.zenmetec.console.core.data.tokenize.TokenRepository
import com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl
import com.zenmetec.console.core.data.virtualkitchen.VirtualKitchenRepository
import com.zenmetec.console.core.data.virtualkitchen.impl.VirtualKitchenRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Unscoped bindings: a repository is shared only if its impl class has a scope annotation of its
 * own. Otherwise every injection gets a new instance.
 */
@Module
abstract class RepositoryModule {
    
    @Binds
    abstract fun bindTokenRepository(impl: TokenRepositoryImpl): TokenRepository

    @Binds
    abstract fun bindOutletRepository(impl: VirtualKitchenRepositoryImpl): VirtualKitchenRepository

    @Binds
    abstract fun bindOrderSettingsRepository(impl: OrderSettingRepositoryImpl): OrderSettingRepository
}
