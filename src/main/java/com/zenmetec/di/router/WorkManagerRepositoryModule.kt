/*
 * Binds WorkerManagerRepository to WorkManagerRepositoryImpl for Dagger injection.
 */
package com.zenmetec.di.router

import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository
import com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class WorkManagerRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindWorkManagerRepository(repo: WorkManagerRepositoryImpl): WorkerManagerRepository
}
