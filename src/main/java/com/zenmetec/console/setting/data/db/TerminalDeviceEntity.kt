/*
 * Room row for a terminal device, keyed by its string id.
 */
package com.zenmetec.console.setting.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_terminal_device")
data class TerminalDeviceEntity(
    @PrimaryKey
    val id: String,
    val status: Int,
)
