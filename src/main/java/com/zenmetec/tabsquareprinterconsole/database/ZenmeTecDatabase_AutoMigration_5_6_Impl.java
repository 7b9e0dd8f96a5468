/*
 * Moves the schema from version 5 to 6 by adding a non-null integer column to each of two tables:
 * need_to_ringing on transaction_new and partnerId on partners_with_pause_status. Existing rows
 * get 0 in each new column.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_5_6_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `need_to_ringing` INTEGER NOT NULL DEFAULT 0");
    database.execSQL("ALTER TABLE `partners_with_pause_status` ADD COLUMN `partnerId` INTEGER NOT NULL DEFAULT 0");
  }
}
