/*
 * Dagger module binding MenuRepository to MenuRepositoryImpl, so injecting the interface yields
 * whatever Dagger constructs for the implementation.
 */
package com.zenmetec.console.menu.data.di

import com.zenmetec.console.menu.data.repository.MenuRepositoryImpl
import com.zenmetec.console.menu.domain.repository.MenuRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindMenuRepository(impl: MenuRepositoryImpl): MenuRepository
}
