package com.zenmetec.tabsquareprinterconsole.di

import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase
import dagger.Binds
import dagger.Module

@Module
abstract class ZenmeTecDaoBinds {

    /**
     * Exposes the singleton database as ZenmeTecDao without creating another instance.
     */
    @Binds
    abstract fun bindsZenmeTecDao(database: ZenmeTecDatabase): ZenmeTecDao
}
