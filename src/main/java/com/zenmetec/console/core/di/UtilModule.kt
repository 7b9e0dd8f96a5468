/*
 * Hilt provides a LaunchDarklyInstance by casting the application context to Application and
 * passing it, with the ConfigDataStore, to LaunchDarklyInstance.get; it has no scope annotation,
 * so each injection calls get again.
 */
package com.zenmetec.console.core.di

import android.app.Application
import android.content.Context
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class UtilModule {

    @Provides
    fun provideLDInstance(
        @ApplicationContext context: Context,
        configDataStore: ConfigDataStore
    ): LaunchDarklyInstance = LaunchDarklyInstance.get(context as Application, configDataStore)
}
