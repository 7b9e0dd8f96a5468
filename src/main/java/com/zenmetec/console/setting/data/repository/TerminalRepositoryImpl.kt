/*
 * Saves and loads terminal devices through TerminalDeviceDao. Each device's id and status are
 * copied into a TerminalDeviceEntity on the way in and back into a TerminalDevice on the way out.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.setting.data.db.TerminalDeviceDao
import com.zenmetec.console.setting.data.db.TerminalDeviceEntity
import com.zenmetec.console.setting.domain.model.TerminalDevice
import com.zenmetec.console.setting.domain.repository.TerminalRepository
import javax.inject.Inject

class TerminalRepositoryImpl @Inject constructor(
        private val dao: TerminalDeviceDao
        ) : TerminalRepository {

    /**
     * Keeps only id and status, one entity per device in the same order. An empty input still
     * calls dao.store, with an empty list.
     */
    override suspend fun storeDevices(devices: List<TerminalDevice>) {
        val entities: MutableList<TerminalDeviceEntity> = mutableListOf()

        devices.forEach {
            val entity = TerminalDeviceEntity(it.id, it.status)
            entities.add(entity)
        }

        dao.store(entities)
    }

    /**
     * Converts whatever dao.fetch returns one for one. Any filtering to active devices depends on
     * that query, not on this method.
     */
    override suspend fun fetchActiveDevices(): List<TerminalDevice> {
        val activeEntities = dao.fetch()

        val deviceList: MutableList<TerminalDevice> = mutableListOf()

        activeEntities.forEach {
            val device = TerminalDevice(it.id, it.status)
            deviceList.add(device)
        }

        return deviceList
    }

    override suspend fun clear() {
        dao.clear()
    }
}
