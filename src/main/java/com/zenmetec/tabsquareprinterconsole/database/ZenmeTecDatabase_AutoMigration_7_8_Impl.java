/*
 * Upgrades the database schema from version 7 to 8 in one migrate call. It drops transaction_new,
 * creates new_transaction and store_printer if they are absent, and then hands the database to the
 * Migration7To8 spec. The spec's onPostMigrate runs only after all three statements succeed, so it
 * works on the version 8 tables.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class ZenmeTecDatabase_AutoMigration_7_8_Impl extends Migration {
  // The spec instance is built along with the migration and is used only for its onPostMigrate
  // hook.
  private final AutoMigrationSpec callback = new ZenmeTecDatabase.Migration7To8();

  public ZenmeTecDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Requires transaction_new to exist, since this DROP TABLE has no IF EXISTS; if it throws, the
    // later statements and the callback do not run.
    db.execSQL("DROP TABLE `transaction_new`");
    // Every column except order_id has a default, and cutlery and smart_connect_data are the only
    // nullable ones, so a row inserted with just an order_id is complete; print_status defaults to
    // -1, while the other integer flags default to 0, and the prices default to the text '0.0'.
    db.execSQL("CREATE TABLE IF NOT EXISTS `new_transaction` (`order_id` TEXT NOT NULL, `order_no` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL DEFAULT 0, `customer_email` TEXT NOT NULL DEFAULT '', `customer_name` TEXT NOT NULL DEFAULT '', `order_type` TEXT NOT NULL DEFAULT '', `item_count` TEXT NOT NULL DEFAULT '', `total_price` TEXT NOT NULL DEFAULT '0.0', `total_price_in_string` TEXT NOT NULL DEFAULT '0.0', `status` TEXT NOT NULL DEFAULT '', `advance_order_date` TEXT NOT NULL DEFAULT '', `special_note` TEXT NOT NULL DEFAULT '', `is_moved_to_live_order` INTEGER NOT NULL DEFAULT 0, `queue_no` TEXT NOT NULL DEFAULT '', `buzzer_no` TEXT NOT NULL DEFAULT '', `customer_id` TEXT NOT NULL DEFAULT '', `driver_name` TEXT NOT NULL DEFAULT '', `driver_phone` TEXT NOT NULL DEFAULT '', `driver_pickup_time` TEXT NOT NULL DEFAULT '', `address` TEXT NOT NULL DEFAULT '', `driver_notes` TEXT NOT NULL DEFAULT '', `order_items_string` TEXT NOT NULL DEFAULT '', `is_cso_order` INTEGER NOT NULL DEFAULT 0, `vehicle_number` TEXT NOT NULL DEFAULT '', `vehicle_color` TEXT NOT NULL DEFAULT '', `vehicle_brand` TEXT NOT NULL DEFAULT '', `curbside_notes` TEXT NOT NULL DEFAULT '', `total_voucher` TEXT NOT NULL DEFAULT '', `vouchers_string` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `my_date` TEXT NOT NULL DEFAULT '', `payment_type` TEXT NOT NULL DEFAULT '', `phone_no` TEXT NOT NULL DEFAULT '', `remark` TEXT NOT NULL DEFAULT '', `session_id` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT '', `table_no` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `cutlery` INTEGER, `vehicle_type` TEXT NOT NULL DEFAULT '', `is_pickup_time_updated` INTEGER NOT NULL DEFAULT 0, `smart_connect_data` TEXT, `app_type` INTEGER NOT NULL DEFAULT 0, `is_void` INTEGER NOT NULL DEFAULT 0, `cash_paid` INTEGER NOT NULL DEFAULT 0, `print_status` INTEGER NOT NULL DEFAULT -1, `print_type` INTEGER NOT NULL DEFAULT 0, `updated_timestamp` INTEGER NOT NULL DEFAULT 0, `order_source` INTEGER NOT NULL DEFAULT 0, `pickup_at` INTEGER NOT NULL DEFAULT 0, `need_to_ringing` INTEGER NOT NULL DEFAULT 0, `data` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`order_id`))");
    // store_printer has no defaults, so every insert must supply all four columns; id is a plain
    // integer key, not autoincrement.
    db.execSQL("CREATE TABLE IF NOT EXISTS `store_printer` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ip_address` TEXT NOT NULL, `dish_ids_string` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Runs last so the hook sees the finished version 8 schema.
    callback.onPostMigrate(db);
  }
}
