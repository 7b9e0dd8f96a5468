/*
 * Moves the schema from version 14 to 15 by rebuilding new_transaction. SQLite's ALTER TABLE
 * cannot change the type, default or constraints of an existing column. So the code creates a new
 * table with the wanted definitions, copies the rows into it, drops the old table, renames the new
 * one into place and then recreates the indexes. Row contents carry over by column name.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_14_15_Impl extends Migration {
  public ZenmeTecDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // Most columns are NOT NULL with a default, but cutlery and smart_connect_data may hold null.
    // order_id stays the single-column primary key, so two old rows with the same order_id would
    // make the copy fail.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_new_transaction` (`order_id` TEXT NOT NULL, `order_no` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL DEFAULT 0, `customer_email` TEXT NOT NULL DEFAULT '', `customer_name` TEXT NOT NULL DEFAULT '', `order_type` TEXT NOT NULL DEFAULT '', `item_count` TEXT NOT NULL DEFAULT '', `total_price` TEXT NOT NULL DEFAULT '0.0', `total_price_in_string` TEXT NOT NULL DEFAULT '0.0', `status` TEXT NOT NULL DEFAULT '', `advance_order_date` TEXT NOT NULL DEFAULT '', `special_note` TEXT NOT NULL DEFAULT '', `is_moved_to_live_order` INTEGER NOT NULL DEFAULT 0, `queue_no` TEXT NOT NULL DEFAULT '', `buzzer_no` TEXT NOT NULL DEFAULT '', `customer_id` TEXT NOT NULL DEFAULT '', `driver_name` TEXT NOT NULL DEFAULT '', `driver_phone` TEXT NOT NULL DEFAULT '', `driver_pickup_time` TEXT NOT NULL DEFAULT '', `address` TEXT NOT NULL DEFAULT '', `driver_notes` TEXT NOT NULL DEFAULT '', `order_items_string` TEXT NOT NULL DEFAULT '', `is_cso_order` INTEGER NOT NULL DEFAULT 0, `vehicle_number` TEXT NOT NULL DEFAULT '', `vehicle_color` TEXT NOT NULL DEFAULT '', `vehicle_brand` TEXT NOT NULL DEFAULT '', `curbside_notes` TEXT NOT NULL DEFAULT '', `total_voucher` TEXT NOT NULL DEFAULT '', `vouchers_string` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `my_date` TEXT NOT NULL DEFAULT '', `payment_type` TEXT NOT NULL DEFAULT '', `phone_no` TEXT NOT NULL DEFAULT '', `remark` TEXT NOT NULL DEFAULT '', `session_id` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT '', `table_no` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `cutlery` INTEGER, `vehicle_type` TEXT NOT NULL DEFAULT '', `is_pickup_time_updated` INTEGER NOT NULL DEFAULT 0, `smart_connect_data` TEXT, `app_type` INTEGER NOT NULL DEFAULT 0, `is_void` INTEGER NOT NULL DEFAULT 0, `cash_paid` INTEGER NOT NULL DEFAULT 0, `print_status` INTEGER NOT NULL DEFAULT -1, `print_type` INTEGER NOT NULL DEFAULT 0, `updated_timestamp` INTEGER NOT NULL DEFAULT 0, `order_source` INTEGER NOT NULL DEFAULT 0, `pickup_at` INTEGER NOT NULL DEFAULT 0, `need_to_ringing` INTEGER NOT NULL DEFAULT 0, `data` TEXT NOT NULL DEFAULT '', `is_offline` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`order_id`))");
    // Every column is named explicitly, so the DEFAULT clauses never fill in copied values. A NULL
    // in the old table going into a NOT NULL column here makes the statement throw. The copy also
    // throws if the old table lacks any column named in the SELECT, for example is_offline, which
    // the 10 to 11 step adds.
    database.execSQL("INSERT INTO `_new_new_transaction` (`order_id`,`order_no`,`created_at`,`customer_email`,`customer_name`,`order_type`,`item_count`,`total_price`,`total_price_in_string`,`status`,`advance_order_date`,`special_note`,`is_moved_to_live_order`,`queue_no`,`buzzer_no`,`customer_id`,`driver_name`,`driver_phone`,`driver_pickup_time`,`address`,`driver_notes`,`order_items_string`,`is_cso_order`,`vehicle_number`,`vehicle_color`,`vehicle_brand`,`curbside_notes`,`total_voucher`,`vouchers_string`,`message`,`my_date`,`payment_type`,`phone_no`,`remark`,`session_id`,`source`,`table_no`,`timestamp`,`cutlery`,`vehicle_type`,`is_pickup_time_updated`,`smart_connect_data`,`app_type`,`is_void`,`cash_paid`,`print_status`,`print_type`,`updated_timestamp`,`order_source`,`pickup_at`,`need_to_ringing`,`data`,`is_offline`) SELECT `order_id`,`order_no`,`created_at`,`customer_email`,`customer_name`,`order_type`,`item_count`,`total_price`,`total_price_in_string`,`status`,`advance_order_date`,`special_note`,`is_moved_to_live_order`,`queue_no`,`buzzer_no`,`customer_id`,`driver_name`,`driver_phone`,`driver_pickup_time`,`address`,`driver_notes`,`order_items_string`,`is_cso_order`,`vehicle_number`,`vehicle_color`,`vehicle_brand`,`curbside_notes`,`total_voucher`,`vouchers_string`,`message`,`my_date`,`payment_type`,`phone_no`,`remark`,`session_id`,`source`,`table_no`,`timestamp`,`cutlery`,`vehicle_type`,`is_pickup_time_updated`,`smart_connect_data`,`app_type`,`is_void`,`cash_paid`,`print_status`,`print_type`,`updated_timestamp`,`order_source`,`pickup_at`,`need_to_ringing`,`data`,`is_offline` FROM `new_transaction`");
    // The drop must come after the copy, or the rows would be lost. It must also come before the
    // rename, or the name new_transaction would still be taken. Dropping the table removes its old
    // indexes as well.
    database.execSQL("DROP TABLE `new_transaction`");
    // The rename happens before the indexes are created so that they attach to the final table
    // name.
    database.execSQL("ALTER TABLE `_new_new_transaction` RENAME TO `new_transaction`");
    // These five indexes are recreated on the renamed table. IF NOT EXISTS stops the step from
    // failing if an index with the same name is somehow still present.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_timestamp` ON `new_transaction` (`timestamp`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_print_status` ON `new_transaction` (`print_status`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_status` ON `new_transaction` (`status`)");
    // With SQLite's leftmost-prefix rule, this composite index can also serve queries that filter
    // on timestamp alone.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_timestamp_status` ON `new_transaction` (`timestamp`, `status`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_print_status_timestamp` ON `new_transaction` (`print_status`, `timestamp`)");
  }
}
