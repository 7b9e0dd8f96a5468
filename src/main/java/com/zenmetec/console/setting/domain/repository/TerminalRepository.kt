/*
 * Declares suspending storage of terminal devices as a whole list: storing a list, clearing it and
 * fetching active devices; no call handles one device.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.setting.domain.model.TerminalDevice

/**
 * Terminal device repository operations for setting.
 */
interface TerminalRepository {
    suspend fun storeDevices(result: List<TerminalDevice>)

    suspend fun clear()

    suspend fun fetchActiveDevices(): List<TerminalDevice>
}
