/*
 * Upgrades the schema from version 9 to 10 by adding the terminal_device table when it is absent;
 * the table is keyed by a text id and holds an integer status.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class ZenmeTecDatabase_AutoMigration_9_10_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `terminal_device` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
