/*
 * Upgrades the schema from version 8 to 9 by adding the payment_method table if it is missing;
 * because its id uses AUTOINCREMENT, inserts may leave the id out.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class ZenmeTecDatabase_AutoMigration_8_9_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT NOT NULL, `categorySequence` INTEGER NOT NULL, `paymentType` TEXT NOT NULL)");
  }
}
