/*
 * Moves the schema from version 15 to 16 by adding payment_code (text, default empty string) and
 * refund_amount (real, default 0) to printing_queue. Neither column has NOT NULL, so later inserts
 * may store null in them.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_15_16_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `printing_queue` ADD COLUMN `payment_code` TEXT DEFAULT ''");
    database.execSQL("ALTER TABLE `printing_queue` ADD COLUMN `refund_amount` REAL DEFAULT 0");
  }
}
