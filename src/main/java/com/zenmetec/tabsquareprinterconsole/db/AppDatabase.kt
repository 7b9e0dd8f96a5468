/*
 * Defines the app's Room database over nine entity classes at schema version 25, and carries every
 * schema step from version 1 to 25 as a separate Migration object that runs raw SQL. getInstance
 * registers all twenty-four migrations with Room's builder. When an older on-disk database is
 * opened, Room chains them in version order. Most steps add nullable or defaulted columns to
 * existing tables. A few rebuild tables or create new child tables linked to transactions or their
 * items. The two DAO accessors are the only way callers reach the data.
 */
package com.zenmetec.tabsquareprinterconsole.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenmetec.tabsquareprinterconsole.revamp.db.PrintHistorysDao

/**
 * Room checks, after migrating, that the tables match these entity classes. The version here must
 * equal the end version of the last migration registered in getInstance, or an upgrading database
 * has no path to it. exportSchema = false means no schema JSON file is written at build time.
 */
@Database(
    entities = [
        Transactions::class,
        TransactionItems::class,
        TransactionItemDetails::class,
        Customisations::class,
        Discount::class,
        Charge::class,
        Taxes::class,
        Restaurants::class,
        PrintHistory::class
    ],
    version = 25,
    exportSchema = false
)

/**
 * Room generates the concrete subclass, and the two abstract DAO properties below are implemented
 * by that generated code.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract val transactionsDao: TransactionsDao
    abstract val printHistoryDao: PrintHistorysDao

    /**
     * The migration objects are private and created once with the companion, so only getInstance
     * can hand them to Room.
     */
    companion object {

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN customerPhone TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN source TEXT")
                // SQLite only accepts ADD COLUMN ... NOT NULL when a non-null default is given.
                // Existing rows therefore read printCount as 0, while the two TEXT columns above
                // stay NULL.
                database.execSQL("ALTER TABLE transactions ADD COLUMN printCount INTEGER NOT NULL DEFAULT 0")
            }

        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN tableNumber TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN customerEmail TEXT")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE transactions ADD COLUMN pickUpTime TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN deliveryAddress TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN deliveryPostalCode TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN deliveryDriverNotes TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN deliveryCustomerName TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN deliveryPhone TEXT")

            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Rebuild the item tables as *_v1 with foreign keys and copy the existing rows over
                database.execSQL("CREATE TABLE transaction_items_v1 (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionId INTEGER NOT NULL DEFAULT 0, orderNo TEXT NOT NULL DEFAULT 0 , dishId INTEGER NOT NULL DEFAULT 0, skuId INTEGER NOT NULL DEFAULT 0, dishName TEXT, skuName TEXT, quantity INTEGER NOT NULL DEFAULT 0, printStatus INTEGER NOT NULL DEFAULT 1, printerName TEXT, printerReference TEXT, printerType TEXT, remarks TEXT, FOREIGN KEY (transactionId) REFERENCES transactions (id) ON DELETE CASCADE)")
                database.execSQL("CREATE INDEX index_transaction_items_v1_transactionId ON transaction_items_v1(transactionId)")
                // Ids are copied explicitly so each item keeps its key. Detail rows copied below
                // still point at the right item through their transactionItemId.
                database.execSQL("INSERT INTO transaction_items_v1 (id, transactionId, orderNo, dishId, skuId, dishName, skuName, quantity, printStatus,printerName , printerReference, printerType, remarks) SELECT id, transactionId, orderNo, dishId, skuId, dishName, skuName, quantity, printStatus, printerName,printerReference, printerType, remarks  FROM transaction_items")

                database.execSQL("CREATE TABLE transaction_item_details_v1 (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionItemId INTEGER NOT NULL,customisationId INTEGER NOT NULL DEFAULT 0,dishId INTEGER NOT NULL DEFAULT 0,skuId INTEGER NOT NULL DEFAULT 0,dishName TEXT, skuName TEXT,quantity INTEGER NOT NULL DEFAULT 0,printStatus INTEGER NOT NULL DEFAULT 1,printerName TEXT, printerReference TEXT,printerType TEXT,CONSTRAINT index_transaction_item_details_v1_transactionItemId_customisationId_dishId_skuId UNIQUE(transactionItemId, customisationId, dishId, skuId),FOREIGN KEY (transactionItemId) REFERENCES transaction_items_v1 (id) ON DELETE CASCADE)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_transaction_item_details_v1_transactionItemId_customisationId_dishId_skuId ON transaction_item_details_v1(transactionItemId, customisationId, dishId, skuId)")
                // The id column is left out here, so detail rows get fresh AUTOINCREMENT ids. If
                // the old table held two rows sharing transactionItemId, customisationId, dishId
                // and skuId, this insert hits the new UNIQUE constraint and the migration throws.
                database.execSQL("INSERT INTO transaction_item_details_v1 (transactionItemId, customisationId, dishId, skuId, dishName, skuName, quantity, printStatus,printerName , printerReference, printerType) SELECT transactionItemId, customisationId, dishId, skuId, dishName, skuName, quantity, printStatus, printerName,printerReference, printerType  FROM transaction_item_details")




            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN isPickUpAlertShown INTEGER NOT NULL DEFAULT 0")
                // Existing transactions start with pickUpAlertTimeRemaining at 9 and
                // isPickUpAlertShown at 0; the three TEXT columns stay NULL.
                database.execSQL("ALTER TABLE transactions ADD COLUMN pickUpAlertTimeRemaining INTEGER NOT NULL DEFAULT 9")
                database.execSQL("ALTER TABLE transactions ADD COLUMN remark TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN driverName TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN driverPhone TEXT")

            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Restaurants get their own auto-increment id. The unique index on the next line
                // allows at most one row per restaurantId.
                database.execSQL("CREATE TABLE restaurants (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, restaurantId INTEGER NOT NULL, name TEXT, address TEXT, countryCode TEXT, countryPhoneCode TEXT, countryCurrency TEXT, description TEXT, phone TEXT, restaurantImage TEXT, timeZone TEXT)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_restaurants_restaurantId ON restaurants(restaurantId)")

                // Price is added to both item tables with default 0, so rows created before
                // version 7 read a price of 0.
                database.execSQL("ALTER TABLE transaction_item_details_v1 ADD COLUMN price DOUBLE NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE transaction_items_v1 ADD COLUMN price DOUBLE NOT NULL DEFAULT 0")

                // Transactions created before version 7 carry restaurantId 0 and serviceCharge and
                // deliveryCharge of 0; the TEXT money fields stay NULL.
                database.execSQL("ALTER TABLE transactions ADD COLUMN restaurantId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN taxName TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN taxCharge TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN serviceCharge DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN deliveryCharge DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN discount TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN subTotalAsString TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN totalAsString TEXT")


            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN paymentType TEXT")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A transaction can own many discount rows. With SQLite foreign-key enforcement
                // on, deleting the transaction removes them. The numeric default 0 on orderNo is
                // stored as the text '0' because of the column's TEXT affinity.
                database.execSQL("CREATE TABLE discount (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionId INTEGER NOT NULL, orderNo TEXT NOT NULL DEFAULT 0 , name TEXT NOT NULL, totalDiscount DOUBLE NOT NULL DEFAULT 0, FOREIGN KEY (transactionId) REFERENCES transactions (id) ON DELETE CASCADE)")
                // The index on transactionId is named in Room's index_<table>_<column> form,
                // matching what Room expects for the entity's index.
                database.execSQL("CREATE INDEX index_discount_transactionId ON discount(transactionId)")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Despite its column name, transactionId here references transaction_items_v1 ids,
                // so printer rows belong to an item and cascade away with it.
                database.execSQL("CREATE TABLE transaction_printers (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionId INTEGER NOT NULL, printerId INTEGER NOT NULL, printerIp TEXT NOT NULL, printerName TEXT NOT NULL, FOREIGN KEY (transactionId) REFERENCES transaction_items_v1 (id) ON DELETE CASCADE)")
                database.execSQL("CREATE INDEX index_printer_transactionId ON transaction_printers(transactionId)")
            }
        }
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing detail rows get parentCustomizationId 0.
                database.execSQL("ALTER TABLE transaction_item_details_v1 ADD COLUMN parentCustomizationId INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transaction_item_details_v1 ADD COLUMN innerCustomizationId INTEGER NOT NULL DEFAULT 0")


                // The four-column index is removed because detail rows must now be unique on five
                // columns. The replacement five-column index is created at the end of this
                // migration.
                database.execSQL("DROP INDEX IF EXISTS index_transaction_item_details_v1_transactionItemId_customisationId_dishId_skuId")

                // The table-level four-column UNIQUE constraint from version 5 cannot be dropped, so
                // the table is rebuilt without it, keeping ids, columns and the foreign key.
                database.execSQL("CREATE TABLE transaction_item_details_v1_new (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionItemId INTEGER NOT NULL,customisationId INTEGER NOT NULL DEFAULT 0,dishId INTEGER NOT NULL DEFAULT 0,skuId INTEGER NOT NULL DEFAULT 0,dishName TEXT, skuName TEXT,quantity INTEGER NOT NULL DEFAULT 0,printStatus INTEGER NOT NULL DEFAULT 1,printerName TEXT, printerReference TEXT,printerType TEXT, price DOUBLE NOT NULL DEFAULT 0, parentCustomizationId INTEGER NOT NULL DEFAULT 0, innerCustomizationId INTEGER NOT NULL DEFAULT 0, FOREIGN KEY (transactionItemId) REFERENCES transaction_items_v1 (id) ON DELETE CASCADE)")
                // Copying id explicitly keeps every detail row's key unchanged across the rebuild.
                // This copy must run before the old table is dropped on the next line.
                database.execSQL("INSERT INTO transaction_item_details_v1_new (id, transactionItemId, customisationId, dishId, skuId, dishName, skuName, quantity, printStatus, printerName, printerReference, printerType, price, parentCustomizationId, innerCustomizationId) SELECT id, transactionItemId, customisationId, dishId, skuId, dishName, skuName, quantity, printStatus, printerName, printerReference, printerType, price, parentCustomizationId, innerCustomizationId FROM transaction_item_details_v1")
                database.execSQL("DROP TABLE transaction_item_details_v1")
                // The rename only succeeds after the drop above frees the name. The foreign key to
                // transaction_items_v1 carries over in the new table's definition.
                database.execSQL("ALTER TABLE transaction_item_details_v1_new RENAME TO transaction_item_details_v1")

                // With innerCustomizationId in the key, two rows with the same item,
                // customisation, dish and sku can coexist. For example, innerCustomizationId 1 and
                // 2 would both be accepted, where the version 5 constraint rejected the second.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_transaction_item_details_v1_transactionItemId_customisationId_dishId_skuId_innerCustomizationId ON transaction_item_details_v1(transactionItemId, customisationId, dishId, skuId, innerCustomizationId)")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transaction_items_v1 ADD COLUMN categoryId TEXT")
            }
        }

        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Customisation printer rows reference transaction_item_details_v1 ids, so they
                // cascade away when their detail row is deleted.
                database.execSQL("CREATE TABLE transaction_customisation_printers (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionId INTEGER NOT NULL, printerId INTEGER NOT NULL, printerIp TEXT NOT NULL, printerName TEXT NOT NULL, FOREIGN KEY (transactionId) REFERENCES transaction_item_details_v1 (id) ON DELETE CASCADE)")
                database.execSQL("CREATE INDEX index_customisation_printer_transactionId ON transaction_customisation_printers(transactionId)")
            }
        }

        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The three flags default to 0 for existing transactions. customerId on the last
                // line of this step is nullable but still defaults to 0.
                database.execSQL("ALTER TABLE transactions ADD COLUMN isAdvanceOrder INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE transactions ADD COLUMN isMovedToLiveOrders INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE transactions ADD COLUMN advanceOrderDate TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN slotStartTime TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN slotEndTime TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN isIntegratedDelivery INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE transactions ADD COLUMN customerId INTEGER DEFAULT 0")
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN isPrintedFirstTime INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN appType INTEGER NOT NULL DEFAULT 0")
                // The smartConnect amounts default to 0 for existing rows, and appType also starts
                // at 0.
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectDeliveryFee DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectDiscount DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectSubTotal DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectGrandTotal DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectServiceFees DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectTax DOUBLE NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN smartConnectPickupTime TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN receiptFooter TEXT")
            }
        }

        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN advanceOrderCreatedDate TEXT")
            }
        }

        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // restaurantName is NOT NULL, so it needs the declared default for existing rows.
                // cutlery and serviceType stay NULL.
                database.execSQL("ALTER TABLE transactions ADD COLUMN restaurantName TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE transactions ADD COLUMN cutlery INTEGER")
                database.execSQL("ALTER TABLE transactions ADD COLUMN serviceType TEXT")
                // customerKey is added to both restaurants and transactions in the same step.
                database.execSQL("ALTER TABLE restaurants ADD COLUMN customerKey TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN customerKey TEXT")
            }
        }


        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Version 20 print_history uses its own auto-increment id; each row records an
                // order's number, id and print status.
                database.execSQL("CREATE TABLE print_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, order_no TEXT NOT NULL, order_id TEXT NOT NULL, print_status TEXT NOT NULL)")

            }
        }

        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing history rows get the declared defaults for order_status and
                // receipt_type 0.
                database.execSQL("ALTER TABLE print_history ADD COLUMN order_status TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE print_history ADD COLUMN receipt_type INTEGER NOT NULL DEFAULT 0")

            }
        }
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // print_history is recreated keyed by order_id; existing rows are discarded
                database.execSQL("DROP TABLE print_history ")

                // The new table has no id column; order_id is the primary key, so a second insert
                // for the same order_id conflicts with the first.
                database.execSQL("CREATE TABLE print_history (order_id TEXT PRIMARY KEY NOT NULL, order_no TEXT NOT NULL, print_status TEXT NOT NULL, order_status TEXT NOT NULL DEFAULT '', receipt_type INTEGER NOT NULL DEFAULT 0)")
                // Charge rows mirror the discount table: many per transaction, cascading on
                // delete, indexed by transactionId.
                database.execSQL("CREATE TABLE charge (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, transactionId INTEGER NOT NULL, orderNo TEXT NOT NULL DEFAULT 0, chargeName TEXT NOT NULL, totalCharge DOUBLE NOT NULL DEFAULT 0, FOREIGN KEY (transactionId) REFERENCES transactions (id) ON DELETE CASCADE)")
                database.execSQL("CREATE INDEX index_charge_transactionId ON charge(transactionId)")
            }
        }

        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE transactions ADD COLUMN orderNumberType TEXT")
            }
        }

        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Item-level tax rows hang off transactions with the same cascade and index
                // pattern as discount and charge.
                database.execSQL("CREATE TABLE item_level_taxes (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,transactionId INTEGER NOT NULL,orderNo TEXT NOT NULL DEFAULT 0, taxLabel TEXT NOT NULL, taxAmount DOUBLE NOT NULL DEFAULT 0, FOREIGN KEY (transactionId) REFERENCES transactions (id) ON DELETE CASCADE)")
                database.execSQL("CREATE INDEX index_taxes_level_transactionId ON item_level_taxes(transactionId)")

                // These columns have no default and allow NULL, so transactions migrated from
                // version 23 read NULL for all six.
                database.execSQL("ALTER TABLE transactions ADD COLUMN isCsoOrder INTEGER")
                database.execSQL("ALTER TABLE transactions ADD COLUMN vehicleNumber TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN vehicleColour TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN vehicleBrand TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN curbsideNotes TEXT")
                database.execSQL("ALTER TABLE transactions ADD COLUMN isPickupTimeUpdated INTEGER")
            }


        }
        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Existing transactions get orderItemsCount 0 and the declared default
                // restaurantCurrency, because both columns are NOT NULL.
                database.execSQL("ALTER TABLE transactions ADD COLUMN orderItemsCount INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE transactions ADD COLUMN restaurantCurrency TEXT NOT NULL DEFAULT ''")

            }


        }

        /**
         * Each call runs the builder and returns the result of build(). Room opens "zenmetec.db"
         * lazily, on first access, and only then applies the needed chain. For example, a database
         * at version 11 runs the fourteen migrations 11_12 through 24_25 in order. The three
         * addMigrations calls register all twenty-four steps from 1 to 25. A stored version newer
         * than 25 or outside this chain has no path, and Room throws on open.
         */
        fun getInstance(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context, AppDatabase::class.java, "zenmetec.db"
            ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11,MIGRATION_11_12,MIGRATION_12_13,MIGRATION_13_14,MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19)
                .addMigrations(MIGRATION_19_20,MIGRATION_20_21,MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24,MIGRATION_24_25).build()
        }
    }
}
