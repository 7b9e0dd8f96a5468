/*
 * Room row for one store printer; the caller supplies id, Room does not generate it.
 */
package com.zenmetec.console.setting.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_store_printer")
data class StorePrinterEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val ipAddress: String,
    val dishIds: String,
)
