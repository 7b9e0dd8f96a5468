/*
 * Moves the schema from version 4 to 5 by adding two non-null integer columns, order_source and
 * pickup_at, to transaction_new. Existing rows get 0 in both.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_4_5_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `order_source` INTEGER NOT NULL DEFAULT 0");
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `pickup_at` INTEGER NOT NULL DEFAULT 0");
  }
}
