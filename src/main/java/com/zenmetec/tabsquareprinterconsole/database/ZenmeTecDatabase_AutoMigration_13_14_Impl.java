/*
 * Moves the schema from version 13 to 14 by adding a non-null order_update_date integer column to
 * printing_queue, so existing rows get 0.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_13_14_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `printing_queue` ADD COLUMN `order_update_date` INTEGER NOT NULL DEFAULT 0");
  }
}
