/*
 * Dagger module binding PauseOrdersRepositoryImpl to PauseOrdersRepository, so consumers inject
 * the interface and never construct the implementation themselves.
 */
package com.zenmetec.console.pauseorder.data.di

import com.zenmetec.console.pauseorder.data.repository.PauseOrdersRepositoryImpl
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindPauseOrdersRepository(impl: PauseOrdersRepositoryImpl): PauseOrdersRepository
}
