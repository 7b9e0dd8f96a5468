/*
 * Binds each config, encryption and data store interface to its implementation class for Dagger.
 * Every binding is marked Singleton. Within the component that installs this module, one
 * implementation instance is created and shared by all code that asks for the interface. Dagger
 * must be able to construct each implementation itself, for example through an injectable
 * constructor.
 */
package com.zenmetec.console.core.di

import com.zenmetec.console.core.config.FeedbackConfig
import com.zenmetec.console.core.config.FoodCourtConfig
import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.config.PrinterDeviceConfig
import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.core.config.impl.FeedbackConfigImpl
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl
import com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl
import com.zenmetec.console.core.config.impl.ReceiptConfigImpl
import com.zenmetec.console.core.config.impl.SmartConnectConfigImpl
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl
import com.zenmetec.console.core.util.encryption.EncryptionManager
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ConfigModule {

    /**
     * Binds ties the interface to the implementation without a method body, so the
     * implementation's own dependencies are resolved from the graph.
     */
    @Binds
    @Singleton
    abstract fun bindReceiptConfig(impl: ReceiptConfigImpl): ReceiptConfig

    @Binds
    @Singleton
    abstract fun bindFoodCourtConfig(impl: FoodCourtConfigImpl): FoodCourtConfig

    @Binds
    @Singleton
    abstract fun bindSmartConnectConfig(impl: SmartConnectConfigImpl): SmartConnectConfig

    @Binds
    @Singleton
    abstract fun bindFeedbackConfig(impl: FeedbackConfigImpl): FeedbackConfig

    @Binds
    @Singleton
    abstract fun bindPrinterDeviceConfig(impl: PrinterDeviceConfigImpl): PrinterDeviceConfig

    @Binds
    @Singleton
    abstract fun bindPrinterConsoleConfig(impl: PrinterConsoleConfigImpl): PrinterConsoleConfig

    @Binds
    @Singleton
    abstract fun bindPauseOrdersConfig(impl: PauseOrdersConfigImpl): PauseOrdersConfig

    @Binds
    @Singleton
    abstract fun bindEncryptionManager(impl: EncryptionManagerImpl): EncryptionManager

    /**
     * NetworkModule reads the environment mode from this store when building ZenmeTecURL, so this
     * binding must stay resolvable wherever the network graph is provided.
     */
    @Binds
    @Singleton
    abstract fun bindConfigDataStore(impl: ConfigDataStoreImpl): ConfigDataStore
}
