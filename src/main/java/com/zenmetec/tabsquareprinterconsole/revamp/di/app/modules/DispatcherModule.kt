/*
 * Provides three CoroutineDispatcher bindings for Dagger, told apart only by their qualifier
 * annotations, so an injection site must carry the matching qualifier to receive Default, IO or
 * Main.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.di.app.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IODispatcher
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

}
