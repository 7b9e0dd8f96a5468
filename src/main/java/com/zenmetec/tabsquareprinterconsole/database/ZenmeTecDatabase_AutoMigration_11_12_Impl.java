/*
 * Moves the schema from version 11 to 12 by creating order_display_time, keyed on order_id. IF NOT
 * EXISTS makes this a no-op when the table already exists.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_11_12_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `order_display_time` (`order_id` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
  }
}
