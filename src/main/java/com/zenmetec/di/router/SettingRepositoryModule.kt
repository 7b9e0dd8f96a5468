/*
 * Tells Dagger to supply SettingRepositoryImpl wherever a SettingRepository is injected, so
 * callers depend only on the interface.
 */
package com.zenmetec.di.router

import com.zenmetec.console.setting.domain.repository.SettingRepository
import com.zenmetec.tabsquareprinterconsole.db.repository.SettingRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SettingRepositoryModule {

    @Binds
    abstract fun bindSettingRepository(repo: SettingRepositoryImpl): SettingRepository
}
