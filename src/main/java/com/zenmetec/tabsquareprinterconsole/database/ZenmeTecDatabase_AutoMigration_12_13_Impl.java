/*
 * Moves the schema from version 12 to 13 by creating two tables: pending_receipt_counter, keyed on
 * a text id, and service_health, keyed on an integer id. IF NOT EXISTS skips either table if it is
 * already present, and no rows are inserted.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_12_13_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `pending_receipt_counter` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `requestTime` INTEGER NOT NULL, `pendingTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    database.execSQL("CREATE TABLE IF NOT EXISTS `service_health` (`id` INTEGER NOT NULL, `lastRunning` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
