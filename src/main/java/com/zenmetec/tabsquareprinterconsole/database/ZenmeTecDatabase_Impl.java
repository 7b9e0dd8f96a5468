/*
 * Defines the concrete Room database behind ZenmeTecDatabase, which owns the SQLite schema at
 * version 16 for eleven tables, from the print queue and incoming transactions to settings and
 * service-health rows. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates those tables; Room calls that delegate when the file is first created, opened,
 * migrated or destructively reset. createInvalidationTracker lists the same eleven table names so
 * that observers are told when they change, and clearAllTables empties them in one transaction.
 * Each DAO getter builds its implementation once per database instance and caches it in a volatile
 * field, so every caller shares that single DAO. getAutoMigrations and getRequiredTypeConverters
 * give Room the step migrations and the converter classes it must check at build time.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao;
import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao_Impl;
import com.zenmetec.console.order.data.service.NewTransactionDao;
import com.zenmetec.console.order.data.service.NewTransactionDao_Impl;
import com.zenmetec.console.order.data.service.OrderDisplayDao;
import com.zenmetec.console.order.data.service.OrderDisplayDao_Impl;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao_Impl;
import com.zenmetec.console.payment.data.db.PaymentMethodDao;
import com.zenmetec.console.payment.data.db.PaymentMethodDao_Impl;
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao;
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao_Impl;
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao;
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao_Impl;
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao;
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao_Impl;
import com.zenmetec.console.setting.data.db.StorePrinterDao;
import com.zenmetec.console.setting.data.db.StorePrinterDao_Impl;
import com.zenmetec.console.setting.data.db.TerminalDeviceDao;
import com.zenmetec.console.setting.data.db.TerminalDeviceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The warnings are suppressed because the class extends and calls Room APIs that are marked
 * deprecated, and it builds generic collections whose types the compiler cannot check. The class
 * is final and is the only place where this schema, its validation and its DAO wiring are defined
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenmeTecDatabase_Impl extends ZenmeTecDatabase {
  // Each DAO field below starts as null and is filled lazily by its getter. The volatile modifier
  // lets the unsynchronized fast-path read in the getter see a fully built object that another
  // thread has published inside the synchronized block.
  private volatile FoodCourtCategoryDao _foodCourtCategoryDao;

  private volatile NewTransactionDao _newTransactionDao;

  private volatile OrderDisplayDao _orderDisplayDao;

  private volatile PartnerWithPauseStatusDao _partnerWithPauseStatusDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile PendingReceiptCounterDao _pendingReceiptCounterDao;

  private volatile PrintingQueueDao _printingQueueDao;

  private volatile ServiceHealthDao _serviceHealthDao;

  private volatile StorePrinterDao _storePrinterDao;

  private volatile TerminalDeviceDao _terminalDeviceDao;

  // Caches the WorkerDao used for the active_worker table. WorkerDao and WorkerDao_Impl are in
  // this package, so they need no import.
  private volatile WorkerDao _workerDao;

  // Room calls this once when the database is built. The helper it returns is what later opens the
  // file and runs the delegate callbacks below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 16 passed to the Delegate is the schema version Room compares with the version stored in
    // the file to decide whether to migrate. The two strings after the delegate are identity
    // hashes. The first one must equal the value that createAllTables writes into
    // room_master_table, or Room will reject the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs only when the database file is new, or after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it on a file that already has
      // some of these tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // printing_queue is keyed on the pair (order_id, id), so one order can hold several queue
        // rows as long as their id values differ. Most columns are NOT NULL with a DEFAULT, so an
        // INSERT that leaves them out still succeeds. cutlery, payment_code and refund_amount are
        // the only columns here that allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `printing_queue` (`order_id` TEXT NOT NULL, `id` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 1, `receipt_type` INTEGER NOT NULL DEFAULT 0, `receipt_source` INTEGER NOT NULL DEFAULT 0, `printer_response_code` INTEGER NOT NULL DEFAULT 0, `printer_response_message` TEXT NOT NULL DEFAULT '', `printer_name` TEXT NOT NULL DEFAULT '', `printer_target` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `table_no` TEXT NOT NULL DEFAULT '', `vehicle_type` TEXT NOT NULL DEFAULT '', `cutlery` INTEGER, `order_status` TEXT NOT NULL, `customer_name` TEXT NOT NULL DEFAULT '', `customer_email` TEXT NOT NULL DEFAULT '', `payment_option` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', `is_reprint` INTEGER NOT NULL DEFAULT 0, `timestamp` INTEGER NOT NULL DEFAULT 0, `is_shown` INTEGER NOT NULL DEFAULT 0, `customer_phone` TEXT NOT NULL DEFAULT '', `order_update_date` INTEGER NOT NULL DEFAULT 0, `payment_code` TEXT DEFAULT '', `refund_amount` REAL DEFAULT 0, PRIMARY KEY(`order_id`, `id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted. payment_method below does the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS `food_court_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `total` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `active_worker` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only partnerId has a DEFAULT in this table. Every other column must be supplied on
        // insert, or the NOT NULL constraint rejects the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `partners_with_pause_status` (`id` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL DEFAULT 0, `partnerName` TEXT NOT NULL, `pausedTill` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `tsStoreId` INTEGER NOT NULL, `pauseDuration` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // new_transaction has one row per order_id. print_status defaults to -1, while the other
        // integer flags default to 0. An insert that omits print_status therefore gets -1, and the
        // print_status indexes below will sort that row ahead of every row with a status of 0 or
        // more.
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_transaction` (`order_id` TEXT NOT NULL, `order_no` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL DEFAULT 0, `customer_email` TEXT NOT NULL DEFAULT '', `customer_name` TEXT NOT NULL DEFAULT '', `order_type` TEXT NOT NULL DEFAULT '', `item_count` TEXT NOT NULL DEFAULT '', `total_price` TEXT NOT NULL DEFAULT '0.0', `total_price_in_string` TEXT NOT NULL DEFAULT '0.0', `status` TEXT NOT NULL DEFAULT '', `advance_order_date` TEXT NOT NULL DEFAULT '', `special_note` TEXT NOT NULL DEFAULT '', `is_moved_to_live_order` INTEGER NOT NULL DEFAULT 0, `queue_no` TEXT NOT NULL DEFAULT '', `buzzer_no` TEXT NOT NULL DEFAULT '', `customer_id` TEXT NOT NULL DEFAULT '', `driver_name` TEXT NOT NULL DEFAULT '', `driver_phone` TEXT NOT NULL DEFAULT '', `driver_pickup_time` TEXT NOT NULL DEFAULT '', `address` TEXT NOT NULL DEFAULT '', `driver_notes` TEXT NOT NULL DEFAULT '', `order_items_string` TEXT NOT NULL DEFAULT '', `is_cso_order` INTEGER NOT NULL DEFAULT 0, `vehicle_number` TEXT NOT NULL DEFAULT '', `vehicle_color` TEXT NOT NULL DEFAULT '', `vehicle_brand` TEXT NOT NULL DEFAULT '', `curbside_notes` TEXT NOT NULL DEFAULT '', `total_voucher` TEXT NOT NULL DEFAULT '', `vouchers_string` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `my_date` TEXT NOT NULL DEFAULT '', `payment_type` TEXT NOT NULL DEFAULT '', `phone_no` TEXT NOT NULL DEFAULT '', `remark` TEXT NOT NULL DEFAULT '', `session_id` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT '', `table_no` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `cutlery` INTEGER, `vehicle_type` TEXT NOT NULL DEFAULT '', `is_pickup_time_updated` INTEGER NOT NULL DEFAULT 0, `smart_connect_data` TEXT, `app_type` INTEGER NOT NULL DEFAULT 0, `is_void` INTEGER NOT NULL DEFAULT 0, `cash_paid` INTEGER NOT NULL DEFAULT 0, `print_status` INTEGER NOT NULL DEFAULT -1, `print_type` INTEGER NOT NULL DEFAULT 0, `updated_timestamp` INTEGER NOT NULL DEFAULT 0, `order_source` INTEGER NOT NULL DEFAULT 0, `pickup_at` INTEGER NOT NULL DEFAULT 0, `need_to_ringing` INTEGER NOT NULL DEFAULT 0, `data` TEXT NOT NULL DEFAULT '', `is_offline` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`order_id`))");
        // The five indexes speed up lookups and sorting on timestamp, status and print_status.
        // onValidateSchema lists the same five by name, so renaming or removing one here without
        // changing the validation makes the schema check fail on every open.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_timestamp` ON `new_transaction` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_print_status` ON `new_transaction` (`print_status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_status` ON `new_transaction` (`status`)");
        // This composite index orders rows by timestamp first, so it serves queries that filter or
        // sort on timestamp, or on timestamp followed by status. It does not help a query on
        // status alone, which is why index_new_transaction_status also exists.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_timestamp_status` ON `new_transaction` (`timestamp`, `status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_transaction_print_status_timestamp` ON `new_transaction` (`print_status`, `timestamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_printer` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ip_address` TEXT NOT NULL, `dish_ids_string` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT NOT NULL, `categorySequence` INTEGER NOT NULL, `paymentType` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `terminal_device` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_display_time` (`order_id` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_receipt_counter` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `requestTime` INTEGER NOT NULL, `pendingTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_health` (`id` INTEGER NOT NULL, `lastRunning` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that Room reads back when the file is
        // opened. It is created here but is not in dropAllTables or clearAllTables, so the row
        // survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed row id 42 overwrites any earlier hash instead of adding
        // a second row. The value written must match the first hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca288974cccbf8584991781791cacefb')");
      }

      // Room calls this for a destructive migration, which happens when no migration path exists
      // and the builder allows data loss. All eleven entity tables are dropped, and Room then
      // calls createAllTables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The drops follow the same table order as createAllTables. No table declares a foreign
        // key, so the order does not matter for integrity.
        db.execSQL("DROP TABLE IF EXISTS `printing_queue`");
        db.execSQL("DROP TABLE IF EXISTS `food_court_categories`");
        db.execSQL("DROP TABLE IF EXISTS `active_worker`");
        db.execSQL("DROP TABLE IF EXISTS `partners_with_pause_status`");
        db.execSQL("DROP TABLE IF EXISTS `new_transaction`");
        db.execSQL("DROP TABLE IF EXISTS `store_printer`");
        db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        db.execSQL("DROP TABLE IF EXISTS `terminal_device`");
        db.execSQL("DROP TABLE IF EXISTS `order_display_time`");
        db.execSQL("DROP TABLE IF EXISTS `pending_receipt_counter`");
        db.execSQL("DROP TABLE IF EXISTS `service_health`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. The loop tells each one, in registration order, that the data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a fresh file. It only forwards the event to the registered
      // callbacks in their registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs every time the file is opened, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and the callbacks run, so anything they trigger that
        // reads the database uses this open connection.
        mDatabase = db;
        // Sets up the change-tracking state that InvalidationTracker needs for the tables listed
        // in createInvalidationTracker. It must run before any observer can be notified.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before each migration step. The helper removes any full-text-search sync triggers so
      // that a migration can alter tables without old triggers firing. The tables here are plain
      // tables, and createInvalidationTracker passes an empty shadow-table map.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because nothing has to be restored after a migration when no full-text tables
      // exist.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Room calls this after creation or migration to confirm that the file matches the entities.
      // For each table it builds the expected TableInfo, reads the real one with TableInfo.read
      // and compares them. It stops at the first mismatch and returns a failed result whose
      // message shows both Expected and Found, so later tables are not checked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The constructor argument of 25 is the map's initial capacity and matches the 25 columns
        // of printing_queue. The capacity does not limit what the map can hold.
        final HashMap<String, TableInfo.Column> _columnsPrintingQueue = new HashMap<String, TableInfo.Column>(25);
        // The Column arguments are name, SQL type, not-null flag, position in the primary key (0
        // means not part of it), default value as SQL text, and where the definition came from.
        // Here order_id is key position 1 and id is position 2, matching PRIMARY KEY(order_id, id)
        // in createAllTables.
        _columnsPrintingQueue.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("receipt_type", new TableInfo.Column("receipt_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("receipt_source", new TableInfo.Column("receipt_source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("printer_response_code", new TableInfo.Column("printer_response_code", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Text defaults are given with their SQL quotes, so two single quotes stand for the empty
        // string. Numeric defaults such as 0 have no quotes.
        _columnsPrintingQueue.put("printer_response_message", new TableInfo.Column("printer_response_message", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("printer_name", new TableInfo.Column("printer_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("printer_target", new TableInfo.Column("printer_target", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("message", new TableInfo.Column("message", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("table_no", new TableInfo.Column("table_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag matches the nullable cutlery column created without NOT NULL. If
        // this flag and the CREATE statement differ, validation fails.
        _columnsPrintingQueue.put("cutlery", new TableInfo.Column("cutlery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("order_status", new TableInfo.Column("order_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("customer_email", new TableInfo.Column("customer_email", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("payment_option", new TableInfo.Column("payment_option", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("is_reprint", new TableInfo.Column("is_reprint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("is_shown", new TableInfo.Column("is_shown", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("order_update_date", new TableInfo.Column("order_update_date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // payment_code allows NULL yet still has an empty-string default, matching TEXT DEFAULT ''
        // without NOT NULL in the CREATE statement. An omitted value becomes an empty string,
        // while an explicit NULL is stored as NULL.
        _columnsPrintingQueue.put("payment_code", new TableInfo.Column("payment_code", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingQueue.put("refund_amount", new TableInfo.Column("refund_amount", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table has no foreign keys and no indexes. The table read from the
        // file must have none either for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintingQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintingQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintingQueue = new TableInfo("printing_queue", _columnsPrintingQueue, _foreignKeysPrintingQueue, _indicesPrintingQueue);
        // Reads the live columns, foreign keys and indexes of the table from the opened file. A
        // missing table yields a TableInfo with no columns, which fails the comparison.
        final TableInfo _existingPrintingQueue = TableInfo.read(db, "printing_queue");
        // The equality check covers the table name, columns, foreign keys and indexes. If any of
        // them drifts from the CREATE statement, this branch aborts the open with the message
        // below.
        if (!_infoPrintingQueue.equals(_existingPrintingQueue)) {
          // The message names the table, then the entity class in parentheses, then the Expected
          // and Found descriptions. It is the text shown when the schema check fails.
          return new RoomOpenHelper.ValidationResult(false, "printing_queue(com.zenmetec.console.printer.data.db.entity.PrintingQueue).\n"
                  + " Expected:\n" + _infoPrintingQueue + "\n"
                  + " Found:\n" + _existingPrintingQueue);
        }
        // In food_court_categories the id column is key position 1 with no default, which matches
        // the AUTOINCREMENT primary key. The other four columns are NOT NULL with no default.
        final HashMap<String, TableInfo.Column> _columnsFoodCourtCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsFoodCourtCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCourtCategories.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCourtCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCourtCategories.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCourtCategories.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCourtCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCourtCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCourtCategories = new TableInfo("food_court_categories", _columnsFoodCourtCategories, _foreignKeysFoodCourtCategories, _indicesFoodCourtCategories);
        final TableInfo _existingFoodCourtCategories = TableInfo.read(db, "food_court_categories");
        if (!_infoFoodCourtCategories.equals(_existingFoodCourtCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "food_court_categories(com.zenmetec.console.setting.data.db.FoodCourtCategoryEntity).\n"
                  + " Expected:\n" + _infoFoodCourtCategories + "\n"
                  + " Found:\n" + _existingFoodCourtCategories);
        }
        // active_worker has a text id key and one required timestamp. Both columns need a value on
        // every insert.
        final HashMap<String, TableInfo.Column> _columnsActiveWorker = new HashMap<String, TableInfo.Column>(2);
        _columnsActiveWorker.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveWorker.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveWorker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveWorker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveWorker = new TableInfo("active_worker", _columnsActiveWorker, _foreignKeysActiveWorker, _indicesActiveWorker);
        final TableInfo _existingActiveWorker = TableInfo.read(db, "active_worker");
        if (!_infoActiveWorker.equals(_existingActiveWorker)) {
          return new RoomOpenHelper.ValidationResult(false, "active_worker(com.zenmetec.tabsquareprinterconsole.database.WorkerEntity).\n"
                  + " Expected:\n" + _infoActiveWorker + "\n"
                  + " Found:\n" + _existingActiveWorker);
        }
        final HashMap<String, TableInfo.Column> _columnsPartnersWithPauseStatus = new HashMap<String, TableInfo.Column>(8);
        _columnsPartnersWithPauseStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // partnerId is the only column in this table with a default, "0", matching DEFAULT 0 in
        // the CREATE statement.
        _columnsPartnersWithPauseStatus.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnersWithPauseStatus.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnersWithPauseStatus.put("pausedTill", new TableInfo.Column("pausedTill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnersWithPauseStatus.put("isPaused", new TableInfo.Column("isPaused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnersWithPauseStatus.put("tsStoreId", new TableInfo.Column("tsStoreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnersWithPauseStatus.put("pauseDuration", new TableInfo.Column("pauseDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnersWithPauseStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnersWithPauseStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnersWithPauseStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnersWithPauseStatus = new TableInfo("partners_with_pause_status", _columnsPartnersWithPauseStatus, _foreignKeysPartnersWithPauseStatus, _indicesPartnersWithPauseStatus);
        final TableInfo _existingPartnersWithPauseStatus = TableInfo.read(db, "partners_with_pause_status");
        if (!_infoPartnersWithPauseStatus.equals(_existingPartnersWithPauseStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "partners_with_pause_status(com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusEntity).\n"
                  + " Expected:\n" + _infoPartnersWithPauseStatus + "\n"
                  + " Found:\n" + _existingPartnersWithPauseStatus);
        }
        // new_transaction has 53 columns, which sets the map capacity. Each entry must keep the
        // same not-null flag and default as the long CREATE statement, including the quoted '0.0'
        // defaults of the two price columns.
        final HashMap<String, TableInfo.Column> _columnsNewTransaction = new HashMap<String, TableInfo.Column>(53);
        _columnsNewTransaction.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("customer_email", new TableInfo.Column("customer_email", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("order_type", new TableInfo.Column("order_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("item_count", new TableInfo.Column("item_count", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("total_price", new TableInfo.Column("total_price", "TEXT", true, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("total_price_in_string", new TableInfo.Column("total_price_in_string", "TEXT", true, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("advance_order_date", new TableInfo.Column("advance_order_date", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("special_note", new TableInfo.Column("special_note", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("is_moved_to_live_order", new TableInfo.Column("is_moved_to_live_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("queue_no", new TableInfo.Column("queue_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("buzzer_no", new TableInfo.Column("buzzer_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("driver_name", new TableInfo.Column("driver_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("driver_phone", new TableInfo.Column("driver_phone", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("driver_pickup_time", new TableInfo.Column("driver_pickup_time", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("driver_notes", new TableInfo.Column("driver_notes", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("order_items_string", new TableInfo.Column("order_items_string", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("is_cso_order", new TableInfo.Column("is_cso_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("vehicle_number", new TableInfo.Column("vehicle_number", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("vehicle_color", new TableInfo.Column("vehicle_color", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("vehicle_brand", new TableInfo.Column("vehicle_brand", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("curbside_notes", new TableInfo.Column("curbside_notes", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("total_voucher", new TableInfo.Column("total_voucher", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("vouchers_string", new TableInfo.Column("vouchers_string", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("message", new TableInfo.Column("message", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("my_date", new TableInfo.Column("my_date", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("phone_no", new TableInfo.Column("phone_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("source", new TableInfo.Column("source", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("table_no", new TableInfo.Column("table_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // cutlery and smart_connect_data are the only nullable columns in new_transaction, so they
        // carry no default and a false not-null flag.
        _columnsNewTransaction.put("cutlery", new TableInfo.Column("cutlery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("is_pickup_time_updated", new TableInfo.Column("is_pickup_time_updated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("smart_connect_data", new TableInfo.Column("smart_connect_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("app_type", new TableInfo.Column("app_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("is_void", new TableInfo.Column("is_void", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("cash_paid", new TableInfo.Column("cash_paid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The default is "-1" with no quotes because print_status is an INTEGER column.
        _columnsNewTransaction.put("print_status", new TableInfo.Column("print_status", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("print_type", new TableInfo.Column("print_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("updated_timestamp", new TableInfo.Column("updated_timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("order_source", new TableInfo.Column("order_source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("pickup_at", new TableInfo.Column("pickup_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("need_to_ringing", new TableInfo.Column("need_to_ringing", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewTransaction.put("is_offline", new TableInfo.Column("is_offline", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewTransaction = new HashSet<TableInfo.ForeignKey>(0);
        // Unlike the other tables, new_transaction expects five indexes. Each one needs its name,
        // uniqueness, column list and ASC orders to match exactly what SQLite reports.
        final HashSet<TableInfo.Index> _indicesNewTransaction = new HashSet<TableInfo.Index>(5);
        // The false flag means the index is not unique, matching the plain CREATE INDEX statement.
        // The ASC list gives one sort order for each indexed column.
        _indicesNewTransaction.add(new TableInfo.Index("index_new_transaction_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesNewTransaction.add(new TableInfo.Index("index_new_transaction_print_status", false, Arrays.asList("print_status"), Arrays.asList("ASC")));
        _indicesNewTransaction.add(new TableInfo.Index("index_new_transaction_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        // The two ASC entries line up one to one with the two columns, timestamp then status. The
        // column order is part of the comparison, so swapping them would fail validation.
        _indicesNewTransaction.add(new TableInfo.Index("index_new_transaction_timestamp_status", false, Arrays.asList("timestamp", "status"), Arrays.asList("ASC", "ASC")));
        _indicesNewTransaction.add(new TableInfo.Index("index_new_transaction_print_status_timestamp", false, Arrays.asList("print_status", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNewTransaction = new TableInfo("new_transaction", _columnsNewTransaction, _foreignKeysNewTransaction, _indicesNewTransaction);
        final TableInfo _existingNewTransaction = TableInfo.read(db, "new_transaction");
        if (!_infoNewTransaction.equals(_existingNewTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "new_transaction(com.zenmetec.console.order.data.entity.NewTransactionEntity).\n"
                  + " Expected:\n" + _infoNewTransaction + "\n"
                  + " Found:\n" + _existingNewTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsStorePrinter = new HashMap<String, TableInfo.Column>(4);
        _columnsStorePrinter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorePrinter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorePrinter.put("ip_address", new TableInfo.Column("ip_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorePrinter.put("dish_ids_string", new TableInfo.Column("dish_ids_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorePrinter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorePrinter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorePrinter = new TableInfo("store_printer", _columnsStorePrinter, _foreignKeysStorePrinter, _indicesStorePrinter);
        final TableInfo _existingStorePrinter = TableInfo.read(db, "store_printer");
        if (!_infoStorePrinter.equals(_existingStorePrinter)) {
          return new RoomOpenHelper.ValidationResult(false, "store_printer(com.zenmetec.console.setting.data.db.StorePrinterEntity).\n"
                  + " Expected:\n" + _infoStorePrinter + "\n"
                  + " Found:\n" + _existingStorePrinter);
        }
        // payment_method id is key position 1 with no default, matching its AUTOINCREMENT
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("categorySequence", new TableInfo.Column("categorySequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(db, "payment_method");
        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method(com.zenmetec.console.payment.data.db.PaymentMethodEntity).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // terminal_device is keyed by a text id and stores one required integer status.
        final HashMap<String, TableInfo.Column> _columnsTerminalDevice = new HashMap<String, TableInfo.Column>(2);
        _columnsTerminalDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalDevice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerminalDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerminalDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerminalDevice = new TableInfo("terminal_device", _columnsTerminalDevice, _foreignKeysTerminalDevice, _indicesTerminalDevice);
        final TableInfo _existingTerminalDevice = TableInfo.read(db, "terminal_device");
        if (!_infoTerminalDevice.equals(_existingTerminalDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "terminal_device(com.zenmetec.console.setting.data.db.TerminalDeviceEntity).\n"
                  + " Expected:\n" + _infoTerminalDevice + "\n"
                  + " Found:\n" + _existingTerminalDevice);
        }
        // order_display_time mixes column naming styles, snake_case created_time and camelCase
        // displayTime. The names here must match the CREATE statement character for character.
        final HashMap<String, TableInfo.Column> _columnsOrderDisplayTime = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderDisplayTime.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDisplayTime.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDisplayTime.put("displayTime", new TableInfo.Column("displayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDisplayTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDisplayTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDisplayTime = new TableInfo("order_display_time", _columnsOrderDisplayTime, _foreignKeysOrderDisplayTime, _indicesOrderDisplayTime);
        final TableInfo _existingOrderDisplayTime = TableInfo.read(db, "order_display_time");
        if (!_infoOrderDisplayTime.equals(_existingOrderDisplayTime)) {
          return new RoomOpenHelper.ValidationResult(false, "order_display_time(com.zenmetec.console.order.data.entity.OrderDisplayTimeEntity).\n"
                  + " Expected:\n" + _infoOrderDisplayTime + "\n"
                  + " Found:\n" + _existingOrderDisplayTime);
        }
        // pending_receipt_counter is keyed by its own text id, and orderId is a plain required
        // column, so one orderId can appear in several rows.
        final HashMap<String, TableInfo.Column> _columnsPendingReceiptCounter = new HashMap<String, TableInfo.Column>(4);
        _columnsPendingReceiptCounter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReceiptCounter.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReceiptCounter.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReceiptCounter.put("pendingTime", new TableInfo.Column("pendingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingReceiptCounter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingReceiptCounter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingReceiptCounter = new TableInfo("pending_receipt_counter", _columnsPendingReceiptCounter, _foreignKeysPendingReceiptCounter, _indicesPendingReceiptCounter);
        final TableInfo _existingPendingReceiptCounter = TableInfo.read(db, "pending_receipt_counter");
        if (!_infoPendingReceiptCounter.equals(_existingPendingReceiptCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_receipt_counter(com.zenmetec.console.printer.data.db.entity.PendingReceiptEntity).\n"
                  + " Expected:\n" + _infoPendingReceiptCounter + "\n"
                  + " Found:\n" + _existingPendingReceiptCounter);
        }
        // service_health holds an integer id and a required lastRunning value. Both columns must
        // be supplied on insert.
        final HashMap<String, TableInfo.Column> _columnsServiceHealth = new HashMap<String, TableInfo.Column>(2);
        _columnsServiceHealth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHealth.put("lastRunning", new TableInfo.Column("lastRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceHealth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceHealth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceHealth = new TableInfo("service_health", _columnsServiceHealth, _foreignKeysServiceHealth, _indicesServiceHealth);
        final TableInfo _existingServiceHealth = TableInfo.read(db, "service_health");
        if (!_infoServiceHealth.equals(_existingServiceHealth)) {
          return new RoomOpenHelper.ValidationResult(false, "service_health(com.zenmetec.console.core.data.healtcheck.ServiceHealthEntity).\n"
                  + " Expected:\n" + _infoServiceHealth + "\n"
                  + " Found:\n" + _existingServiceHealth);
        }
        // Reached only when all eleven tables matched. A true result with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca288974cccbf8584991781791cacefb", "df891335efae63ee6bbdff0fd91a4019");
    // A null configuration name means an in-memory database. The callback built above is what
    // links the delegate's create, open and validate steps to the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite backend can be swapped there
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is a full-text shadow table and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the table names observers can watch, and they must match the created tables. A
    // table left out of this list would change without notifying any observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "printing_queue","food_court_categories","active_worker","partners_with_pause_status","new_transaction","store_printer","payment_method","terminal_device","order_display_time","pending_receipt_counter","service_health");
  }

  // Deletes every row but keeps the tables, the indexes and the room_master_table hash, so no
  // migration or validation is needed afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM can
    // take long enough to block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all eleven DELETEs in one transaction means that either every table is emptied or
      // none is. If one DELETE throws, setTransactionSuccessful is skipped and endTransaction
      // rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `printing_queue`");
      _db.execSQL("DELETE FROM `food_court_categories`");
      _db.execSQL("DELETE FROM `active_worker`");
      _db.execSQL("DELETE FROM `partners_with_pause_status`");
      _db.execSQL("DELETE FROM `new_transaction`");
      _db.execSQL("DELETE FROM `store_printer`");
      _db.execSQL("DELETE FROM `payment_method`");
      _db.execSQL("DELETE FROM `terminal_device`");
      _db.execSQL("DELETE FROM `order_display_time`");
      _db.execSQL("DELETE FROM `pending_receipt_counter`");
      _db.execSQL("DELETE FROM `service_health`");
      // Marks the transaction for commit. It is reached only after all eleven DELETEs have
      // succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so that the transaction is always closed, committing on success and
      // rolling back on failure, before the file cleanup below runs.
      super.endTransaction();
      // A FULL WAL checkpoint copies committed write-ahead-log pages into the main file. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. The check skips it when an outer transaction is
      // still open on this connection, which would keep one open after endTransaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to give the space of the deleted rows back to the system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room reads this map when the database is built and checks that every converter class a DAO
  // lists is available.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry maps a DAO interface to the converter classes its implementation says it needs. A
    // DAO added to the database without an entry here would not have its converters checked.
    _typeConvertersMap.put(NewTransactionDao.class, NewTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintingQueueDao.class, PrintingQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCourtCategoryDao.class, FoodCourtCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkerDao.class, WorkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerWithPauseStatusDao.class, PartnerWithPauseStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StorePrinterDao.class, StorePrinterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDisplayDao.class, OrderDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerminalDeviceDao.class, TerminalDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingReceiptCounterDao.class, PendingReceiptCounterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceHealthDao.class, ServiceHealthDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because no auto-migration here uses a spec class. The map Room passes to
  // getAutoMigrations therefore holds nothing to look up.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room chains these one-step migrations to move an older file up to version 16. Each object
    // upgrades from its first version to the next, for example 2_3 upgrades version 2 to version
    // 3. The argument map goes unread, matching the empty spec set above.
    return Arrays.asList(new ZenmeTecDatabase_AutoMigration_2_3_Impl(),
        new ZenmeTecDatabase_AutoMigration_3_4_Impl(),
        new ZenmeTecDatabase_AutoMigration_4_5_Impl(),
        new ZenmeTecDatabase_AutoMigration_5_6_Impl(),
        new ZenmeTecDatabase_AutoMigration_7_8_Impl(),
        new ZenmeTecDatabase_AutoMigration_8_9_Impl(),
        new ZenmeTecDatabase_AutoMigration_9_10_Impl(),
        new ZenmeTecDatabase_AutoMigration_10_11_Impl(),
        new ZenmeTecDatabase_AutoMigration_11_12_Impl(),
        new ZenmeTecDatabase_AutoMigration_12_13_Impl(),
        new ZenmeTecDatabase_AutoMigration_13_14_Impl(),
        new ZenmeTecDatabase_AutoMigration_14_15_Impl(),
        new ZenmeTecDatabase_AutoMigration_15_16_Impl());
  }

  // Like the other DAO getters, this uses double-checked locking. A non-null cached value is
  // returned without locking, and otherwise the object is built under the database's monitor.
  @Override
  public NewTransactionDao getNewOrderTransactionDao() {
    if (_newTransactionDao != null) {
      return _newTransactionDao;
    } else {
      // Locking on this database instance means that two threads reaching this getter for the
      // first time cannot both build a NewTransactionDao_Impl.
      synchronized(this) {
        // The second null check is needed because another thread may have filled the field while
        // this one was waiting for the lock.
        if(_newTransactionDao == null) {
          _newTransactionDao = new NewTransactionDao_Impl(this);
        }
        // The return is inside the lock, so the caller gets the instance published by whichever
        // thread won the race.
        return _newTransactionDao;
      }
    }
  }

  // Returns the single PrintingQueueDao for this database, built on first use and handed to every
  // later caller.
  @Override
  public PrintingQueueDao getPrintingQueueDao() {
    if (_printingQueueDao != null) {
      return _printingQueueDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO since the
        // unlocked read.
        if(_printingQueueDao == null) {
          _printingQueueDao = new PrintingQueueDao_Impl(this);
        }
        return _printingQueueDao;
      }
    }
  }

  // Returns the FoodCourtCategoryDao and builds it the first time it is requested.
  @Override
  public FoodCourtCategoryDao getFoodCourtCategoryDao() {
    if (_foodCourtCategoryDao != null) {
      return _foodCourtCategoryDao;
    } else {
      // Locking on the database object means that this getter and the others never build two DAOs
      // at the same moment.
      synchronized(this) {
        if(_foodCourtCategoryDao == null) {
          _foodCourtCategoryDao = new FoodCourtCategoryDao_Impl(this);
        }
        return _foodCourtCategoryDao;
      }
    }
  }

  // Returns the WorkerDao, which is built on first use with this database passed to its
  // constructor.
  @Override
  public WorkerDao getWorkerDao() {
    if (_workerDao != null) {
      return _workerDao;
    } else {
      synchronized(this) {
        // If the getter ran without this check, a second thread could replace the first thread's
        // WorkerDao_Impl and leave callers holding different instances.
        if(_workerDao == null) {
          _workerDao = new WorkerDao_Impl(this);
        }
        return _workerDao;
      }
    }
  }

  // Returns the one cached PartnerWithPauseStatusDao for this database instance.
  @Override
  public PartnerWithPauseStatusDao getPartnerWithPauseStatusDao() {
    if (_partnerWithPauseStatusDao != null) {
      return _partnerWithPauseStatusDao;
    } else {
      synchronized(this) {
        if(_partnerWithPauseStatusDao == null) {
          _partnerWithPauseStatusDao = new PartnerWithPauseStatusDao_Impl(this);
        }
        return _partnerWithPauseStatusDao;
      }
    }
  }

  // Returns the StorePrinterDao and creates it on the first call.
  @Override
  public StorePrinterDao getStorePrinterDao() {
    if (_storePrinterDao != null) {
      return _storePrinterDao;
    } else {
      synchronized(this) {
        if(_storePrinterDao == null) {
          _storePrinterDao = new StorePrinterDao_Impl(this);
        }
        return _storePrinterDao;
      }
    }
  }

  // Returns the PaymentMethodDao through the same lazy, locked creation as the other getters.
  @Override
  public PaymentMethodDao getPaymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  // Returns the OrderDisplayDao, which is built once and reused for the life of this database
  // object.
  @Override
  public OrderDisplayDao getOrderDisplayDao() {
    if (_orderDisplayDao != null) {
      return _orderDisplayDao;
    } else {
      synchronized(this) {
        if(_orderDisplayDao == null) {
          _orderDisplayDao = new OrderDisplayDao_Impl(this);
        }
        return _orderDisplayDao;
      }
    }
  }

  // getTerminalDao returns the TerminalDeviceDao and caches it in _terminalDeviceDao.
  @Override
  public TerminalDeviceDao getTerminalDao() {
    if (_terminalDeviceDao != null) {
      return _terminalDeviceDao;
    } else {
      synchronized(this) {
        if(_terminalDeviceDao == null) {
          _terminalDeviceDao = new TerminalDeviceDao_Impl(this);
        }
        return _terminalDeviceDao;
      }
    }
  }

  // getPendingReceiptDao returns the PendingReceiptCounterDao and caches it in
  // _pendingReceiptCounterDao.
  @Override
  public PendingReceiptCounterDao getPendingReceiptDao() {
    if (_pendingReceiptCounterDao != null) {
      return _pendingReceiptCounterDao;
    } else {
      synchronized(this) {
        if(_pendingReceiptCounterDao == null) {
          _pendingReceiptCounterDao = new PendingReceiptCounterDao_Impl(this);
        }
        return _pendingReceiptCounterDao;
      }
    }
  }

  // Returns the ServiceHealthDao. It is built lazily under the database lock and then read without
  // locking on later calls.
  @Override
  public ServiceHealthDao getServiceHealthDao() {
    if (_serviceHealthDao != null) {
      return _serviceHealthDao;
    } else {
      synchronized(this) {
        if(_serviceHealthDao == null) {
          // Passing this database lets the DAO run its queries through the open helper created in
          // createOpenHelper.
          _serviceHealthDao = new ServiceHealthDao_Impl(this);
        }
        return _serviceHealthDao;
      }
    }
  }
}
