/*
 * Defines the Room database behind ZenmeTecDao and builds it on the "new_zenmetec.db" file with
 * three hand-written schema migrations. AppModule calls getInstance once under @Singleton, and
 * ZenmeTecDaoBinds then exposes that same object as ZenmeTecDao. The migrations run in version
 * order when an older file is opened. Each one is written so that it does no harm on a schema that
 * already holds its change.
 */
package com.zenmetec.tabsquareprinterconsole.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao

abstract class ZenmeTecDatabase : RoomDatabase(), ZenmeTecDao {


    /**
     * Only these two getters are redeclared here, and Room implements them together with the rest
     * inherited from ZenmeTecDao.
     */
    abstract override fun getWorkerDao(): WorkerDao

    abstract override fun getPartnerWithPauseStatusDao(): PartnerWithPauseStatusDao

    /**
     * This empty spec and the one below declare no renames or deletions and override no callback,
     * so they add no custom steps.
     */
    class Migration3To4 : AutoMigrationSpec

    class Migration7To8 : AutoMigrationSpec

    companion object {

        @JvmStatic
        fun getInstance(context: Context): ZenmeTecDatabase {
            return Room.databaseBuilder(
                context,
                ZenmeTecDatabase::class.java,
                "new_zenmetec.db"
            )
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_14_15)
                .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE partners_with_pause_status(id INTEGER PRIMARY KEY NOT NULL,partnerName TEXT NOT NULL, pausedTill INTEGER NOT NULL, isPaused INTEGER NOT NULL DEFAULT 0, tsStoreId INTEGER NOT NULL,pauseDuration TEXT NOT NULL,status INTEGER NOT NULL)")
            }
        }

        /**
         * The column check makes this step work whether or not partnerId was already added. A
         * plain ALTER TABLE ADD on an existing column would throw and stop the upgrade.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val cursor = database.query("PRAGMA table_info(partners_with_pause_status)")
                var isPartnerIdExists = false
                while (cursor.moveToNext()) {
                    val nameIndex = cursor.getColumnIndex("name")
                    val columnName = cursor.getString(nameIndex)

                    if (columnName == "partnerId") {
                        isPartnerIdExists = true
                        break
                    }
                }
                cursor.close()

                if (!isPartnerIdExists) {
                    // SQLite needs a default when it adds a NOT NULL column to a table that has
                    // rows, so existing rows get partnerId 0.
                    database.execSQL("ALTER TABLE partners_with_pause_status ADD partnerId INTEGER NOT NULL DEFAULT 0")
                }
            }
        }

        /**
         * Migration to add indexes on the new_transaction table.
         * Each index is created separately with IF NOT EXISTS.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            // Room checks the opened schema against the one it expects, so these index names and
            // column lists must match what the entity declares. A composite index helps queries
            // that filter on its leading column. For example, (print_status, timestamp) serves
            // "print_status = ? ORDER BY timestamp".
            override fun migrate(database: SupportSQLiteDatabase) {
                // Single column indexes
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_new_transaction_timestamp` " +
                        "ON `new_transaction` (`timestamp`)"
                )
                
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_new_transaction_print_status` " +
                        "ON `new_transaction` (`print_status`)"
                )
                
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_new_transaction_status` " +
                        "ON `new_transaction` (`status`)"
                )
                
                // Composite indexes
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_new_transaction_timestamp_status` " +
                        "ON `new_transaction` (`timestamp`, `status`)"
                )
                
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_new_transaction_print_status_timestamp` " +
                        "ON `new_transaction` (`print_status`, `timestamp`)"
                )
            }
        }

    }
}
