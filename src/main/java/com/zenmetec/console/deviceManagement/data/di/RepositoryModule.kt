/*
 * Binds the DeviceManagementRepository interface to DeviceManagementRepositoryImpl, so consumers
 * inject the interface. The binding has no scope annotation.
 */
package com.zenmetec.console.deviceManagement.data.di

import com.zenmetec.console.deviceManagement.data.repository.DeviceManagementRepositoryImpl
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindDeviceManagementRepository(impl: DeviceManagementRepositoryImpl): DeviceManagementRepository
}
