/*
 * Moves the schema from version 3 to 4. It adds three integer columns to transaction_new and then
 * rebuilds that table under a full column definition, copying rows across by name. After the table
 * has been renamed into place, it hands the database to the Migration3To4 spec for any further
 * work.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ZenmeTecDatabase_AutoMigration_3_4_Impl extends Migration {
  /**
   * The spec is created once per migration instance and used only in the final step of migrate.
   */
  private final AutoMigrationSpec callback = new ZenmeTecDatabase.Migration3To4();

  public ZenmeTecDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // After the ADD COLUMN steps, existing rows hold -1, 0 and 0 in print_status, print_type and
    // updated_timestamp.
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `print_status` INTEGER NOT NULL DEFAULT -1");
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `print_type` INTEGER NOT NULL DEFAULT 0");
    database.execSQL("ALTER TABLE `transaction_new` ADD COLUMN `updated_timestamp` INTEGER NOT NULL DEFAULT 0");
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_transaction_new` (`order_id` TEXT NOT NULL, `order_no` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL DEFAULT 0, `customer_email` TEXT NOT NULL DEFAULT '', `customer_name` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `my_date` TEXT NOT NULL DEFAULT '', `order_status` TEXT NOT NULL DEFAULT '', `payment_option` TEXT NOT NULL DEFAULT '', `payment_type` TEXT NOT NULL DEFAULT '', `phone_no` TEXT NOT NULL DEFAULT '', `remark` TEXT NOT NULL DEFAULT '', `session_id` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT '', `table_no` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `cutlery` INTEGER, `vehicle_type` TEXT NOT NULL DEFAULT '', `is_pickup_time_updated` INTEGER NOT NULL DEFAULT 0, `smart_connect_data` TEXT, `app_type` INTEGER NOT NULL DEFAULT 0, `is_void` INTEGER NOT NULL DEFAULT 0, `cashPaid` INTEGER NOT NULL DEFAULT 0, `print_status` INTEGER NOT NULL DEFAULT -1, `print_type` INTEGER NOT NULL DEFAULT 0, `updated_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`order_id`))");
    // The three columns added above are left out of this copy, so each copied row takes the new
    // table's defaults of -1, 0 and 0. These are the same values the ADD COLUMN steps gave it.
    database.execSQL("INSERT INTO `_new_transaction_new` (`order_id`,`order_no`,`created_at`,`customer_email`,`customer_name`,`data`,`message`,`my_date`,`order_status`,`payment_option`,`payment_type`,`phone_no`,`remark`,`session_id`,`source`,`table_no`,`timestamp`,`cutlery`,`vehicle_type`,`is_pickup_time_updated`,`smart_connect_data`,`app_type`,`is_void`,`cashPaid`) SELECT `order_id`,`order_no`,`created_at`,`customer_email`,`customer_name`,`data`,`message`,`my_date`,`order_status`,`payment_option`,`payment_type`,`phone_no`,`remark`,`session_id`,`source`,`table_no`,`timestamp`,`cutlery`,`vehicle_type`,`is_pickup_time_updated`,`smart_connect_data`,`app_type`,`is_void`,`cashPaid` FROM `transaction_new`");
    // The drop follows the copy so that no rows are lost, and precedes the rename so that the name
    // transaction_new is free.
    database.execSQL("DROP TABLE `transaction_new`");
    database.execSQL("ALTER TABLE `_new_transaction_new` RENAME TO `transaction_new`");
    // This runs last, so whatever the spec overrides sees the final transaction_new schema, not
    // the temporary table.
    callback.onPostMigrate(database);
  }
}
