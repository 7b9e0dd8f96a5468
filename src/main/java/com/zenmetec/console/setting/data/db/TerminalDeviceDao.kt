/*
 * Suspend Room DAO for terminal devices: store inserts or replaces rows by id, clear empties the
 * table, fetch reads all rows.
 */
package com.zenmetec.console.setting.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class TerminalDeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun store(devices: List<TerminalDeviceEntity>)

    @Query("DELETE FROM table_terminal_device")
    abstract suspend fun clear()

    /**
     * SQLite table names ignore case, so this upper-case name reads the same table.
     */
    @Query("SELECT * FROM TABLE_TERMINAL_DEVICE")
    abstract suspend fun fetch(): List<TerminalDeviceEntity>

}
