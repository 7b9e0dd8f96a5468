/*
 * Moves the schema from version 2 to 3. It first adds a non-null added_to_printqueue column to
 * transaction_new, with existing rows set to 0. It then rebuilds printing_queue under a new
 * definition: it creates a temporary table, copies the rows by column name, drops the old table
 * and renames the new one into place.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_2_3_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `added_to_printqueue` INTEGER NOT NULL DEFAULT 0");
    // The primary key is the pair (order_id, id), so the copy fails if the old table holds two
    // rows with the same pair. order_status is NOT NULL with no default, so any later insert that
    // leaves it out is rejected.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_printing_queue` (`order_id` TEXT NOT NULL, `id` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 1, `receipt_type` INTEGER NOT NULL DEFAULT 0, `receipt_source` INTEGER NOT NULL DEFAULT 0, `printer_response_code` INTEGER NOT NULL DEFAULT 0, `printer_response_message` TEXT NOT NULL DEFAULT '', `printer_name` TEXT NOT NULL DEFAULT '', `printer_target` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `table_no` TEXT NOT NULL DEFAULT '', `vehicle_type` TEXT NOT NULL DEFAULT '', `cutlery` INTEGER, `order_status` TEXT NOT NULL, `customer_name` TEXT NOT NULL DEFAULT '', `customer_email` TEXT NOT NULL DEFAULT '', `payment_option` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', `is_reprint` INTEGER NOT NULL DEFAULT 0, `timestamp` INTEGER NOT NULL DEFAULT 0, `is_shown` INTEGER NOT NULL DEFAULT 0, `customer_phone` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`order_id`, `id`))");
    database.execSQL("INSERT INTO `_new_printing_queue` (`order_id`,`id`,`status`,`receipt_type`,`receipt_source`,`printer_response_code`,`printer_response_message`,`printer_name`,`printer_target`,`message`,`table_no`,`vehicle_type`,`cutlery`,`order_status`,`customer_name`,`customer_email`,`payment_option`,`data`,`is_reprint`,`timestamp`,`is_shown`,`customer_phone`) SELECT `order_id`,`id`,`status`,`receipt_type`,`receipt_source`,`printer_response_code`,`printer_response_message`,`printer_name`,`printer_target`,`message`,`table_no`,`vehicle_type`,`cutlery`,`order_status`,`customer_name`,`customer_email`,`payment_option`,`data`,`is_reprint`,`timestamp`,`is_shown`,`customer_phone` FROM `printing_queue`");
    // The drop has to run after the copy so that no rows are lost, and before the rename so that
    // the name is free.
    database.execSQL("DROP TABLE `printing_queue`");
    database.execSQL("ALTER TABLE `_new_printing_queue` RENAME TO `printing_queue`");
  }
}
