/*
 * Moves the schema from version 10 to 11 by adding a non-null is_offline integer column to
 * new_transaction, so existing rows hold 0.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_10_11_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `new_transaction` ADD COLUMN `is_offline` INTEGER NOT NULL DEFAULT 0");
  }
}
