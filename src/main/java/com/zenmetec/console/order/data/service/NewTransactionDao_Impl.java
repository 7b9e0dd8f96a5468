/*
 * Stores order transactions in the new_transaction table through Room and reads them back, turning
 * each NewTransactionEntity into 53 positional columns on insert and rebuilding it from a cursor
 * on read. The constructor prepares one insertion adapter and five reusable write statements on
 * the shared RoomDatabase. Suspend methods run the writes and one-shot reads on Room's coroutine
 * executors. Flow methods bind their arguments once and re-run the same query whenever Room
 * records a write to new_transaction, so writes made here re-trigger the open flows. Each method
 * that touches the database brackets its work in beginTransaction, setTransactionSuccessful and
 * endTransaction.
 */
package com.zenmetec.console.order.data.service;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenmetec.console.order.data.entity.NewTransactionEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

// Sets up the insert adapter and the prepared statements, and implements
// the transaction insert, delete and update methods of the new transaction DAO.
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewTransactionDao_Impl extends NewTransactionDao {
  // Shared database handle. Every statement, adapter and query in this class is created against
  // it, and all transactions begin and end on it. The flows register with this same database for
  // table changes. A write to new_transaction through any method here, or through other code using
  // this database, therefore re-runs the open flows of this DAO.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor and used only by insertTransaction. Its SQL text
  // and its bind routine must name the same 53 columns in the same order. Adding a column to the
  // table means extending the column list, the placeholder list and bind together; otherwise
  // values land in the wrong columns.
  private final EntityInsertionAdapter<NewTransactionEntity> __insertionAdapterOfNewTransactionEntity;

  // Parameterless statement that clears the table. As a SharedSQLiteStatement, its compiled form
  // is kept and reused across deleteAllTransaction calls instead of being prepared each time. When
  // two calls overlap, acquire hands the second one a separate statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransaction;

  // Reusable update for the status text: parameter 1 is the new status and parameter 2 the order
  // id. Only updateOrderStatus uses it. It is the one shared write statement whose affected-row
  // count reaches the caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  // Reusable update for the cash_paid flag: parameter 1 takes 1 or 0 and parameter 2 the order id.
  // Both are bound by updateCashPaidStatus on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCashPaidStatus;

  // Reusable update of print_status and updated_timestamp together, with parameters bound in SQL
  // order as status, timestamp, order id. Changing print_status is what moves a row into or out of
  // the three listen flows, which test print_status against the literals 0, 1 and 4.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrintStatusOnOrder;

  // Reusable delete with one parameter, the cutoff compared against the timestamp column. Bound by
  // deleteOldTransactions before each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTransactions;

  // Creates the adapter and statement objects against the given database, but none of them
  // compiles SQL here. Each createQuery is asked for its text only when its statement is first
  // acquired. Constructing the DAO therefore does no database work, and a malformed query would
  // surface only on first use.
  public NewTransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter in which createQuery supplies the INSERT text and bind fills the compiled
    // statement for one entity. During a batch insert the same compiled statement is bound and
    // executed once per entity, so bind sets every one of the 53 placeholders on each pass.
    this.__insertionAdapterOfNewTransactionEntity = new EntityInsertionAdapter<NewTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column list and placeholders are positional: the Nth column named here receives the
        // value bound at index N in bind. For example, created_at is third and is bound at index
        // 3. OR REPLACE means a row that clashes with an existing row on a uniqueness constraint
        // is deleted and the new row takes its place. Re-inserting an entity therefore overwrites
        // every column, including print_status, cash_paid and status.
        return "INSERT OR REPLACE INTO `new_transaction` (`order_id`,`order_no`,`created_at`,`customer_email`,`customer_name`,`order_type`,`item_count`,`total_price`,`total_price_in_string`,`status`,`advance_order_date`,`special_note`,`is_moved_to_live_order`,`queue_no`,`buzzer_no`,`customer_id`,`driver_name`,`driver_phone`,`driver_pickup_time`,`address`,`driver_notes`,`order_items_string`,`is_cso_order`,`vehicle_number`,`vehicle_color`,`vehicle_brand`,`curbside_notes`,`total_voucher`,`vouchers_string`,`message`,`my_date`,`payment_type`,`phone_no`,`remark`,`session_id`,`source`,`table_no`,`timestamp`,`cutlery`,`vehicle_type`,`is_pickup_time_updated`,`smart_connect_data`,`app_type`,`is_void`,`cash_paid`,`print_status`,`print_type`,`updated_timestamp`,`order_source`,`pickup_at`,`need_to_ringing`,`data`,`is_offline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one entity onto the compiled insert, counting indexes from 1: order_id is 1, order_no
      // 2, created_at 3, and so on up to is_offline at 53. String properties pass through a null
      // check so a null becomes SQL NULL. Primitive longs and ints are bound directly, and
      // booleans are first turned into 1 or 0.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final NewTransactionEntity entity) {
        // order_id at index 1 is the value every update and getTransaction match with order_id =
        // ?. A null here stores NULL, and SQL never treats NULL = value as true, so such a row can
        // never be reached by those equality lookups.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
        if (entity.getOrderNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrderNo());
        }
        // created_at is a primitive long on the entity, so it is bound with no null branch and is
        // never stored as NULL through this path.
        statement.bindLong(3, entity.getCreatedAt());
        if (entity.getCustomerEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerEmail());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCustomerName());
        }
        if (entity.getOrderType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrderType());
        }
        // item_count is a String property, so it is stored as text with bindString and later read
        // back with getString. No numeric conversion happens in either direction.
        if (entity.getItemCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getItemCount());
        }
        // total_price and total_price_in_string are both String properties bound as text at
        // indexes 8 and 9. The database holds them as text, not as numbers.
        if (entity.getTotalPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTotalPrice());
        }
        if (entity.getTotalPriceInString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTotalPriceInString());
        }
        // status at index 10 is the text the list flows filter on. The string stored here decides
        // whether a row appears in the confirmed or the unconfirmed flows. A null stores NULL, and
        // among the status-filtered flows only getAllTransaction keeps such a row.
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        if (entity.getAdvanceOrderDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAdvanceOrderDate());
        }
        if (entity.getSpecialNote() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSpecialNote());
        }
        // Non-null booleans are stored as integers, with true bound as 1 and false as 0. Every
        // read path turns them back with a nonzero test.
        final int _tmp = entity.isMovedToLiveOrder() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getQueueNo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getQueueNo());
        }
        if (entity.getBuzzerNo() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getBuzzerNo());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCustomerId());
        }
        if (entity.getDriverName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDriverName());
        }
        if (entity.getDriverPhone() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDriverPhone());
        }
        if (entity.getDriverPickupTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDriverPickupTime());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAddress());
        }
        if (entity.getDriverNotes() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDriverNotes());
        }
        // order_items_string holds the order's items as one text value at index 22. This DAO
        // stores and returns it unchanged and never looks inside it.
        if (entity.getOrderItemsString() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOrderItemsString());
        }
        // The same 1/0 encoding is used for is_cso_order at index 23.
        final int _tmp_1 = entity.isCsoOrder() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        if (entity.getVehicleNumber() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getVehicleNumber());
        }
        if (entity.getVehicleColor() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getVehicleColor());
        }
        if (entity.getVehicleBrand() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getVehicleBrand());
        }
        if (entity.getCurbsideNotes() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCurbsideNotes());
        }
        // total_voucher at 28 and vouchers_string at 29 are plain text, stored and returned
        // without interpretation.
        if (entity.getTotalVoucher() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getTotalVoucher());
        }
        if (entity.getVouchersString() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getVouchersString());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getMessage());
        }
        if (entity.getMyDate() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getMyDate());
        }
        if (entity.getPaymentType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getPaymentType());
        }
        // The entity's customer phone property is written to the phone_no column at index 33.
        // Every reader takes phone_no back into the matching constructor slot.
        if (entity.getCustomerPhone() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCustomerPhone());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getRemark());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getSessionId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getSource());
        }
        if (entity.getTableNo() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getTableNo());
        }
        // timestamp at index 38 is the value every range filter and ordering in this DAO works on.
        // The list flows keep rows at or after a bound, deleteOldTransactions drops rows before a
        // cutoff, and the listen flows pick the smallest value.
        statement.bindLong(38, entity.getTimestamp());
        // cutlery is a nullable Boolean, so it has three states: null binds SQL NULL, true binds 1
        // and false binds 0. The intermediate Integer keeps the null case apart from false.
        final Integer _tmp_2;
        if (entity.getCutlery() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCutlery() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_2);
        }
        if (entity.getVehicleType() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getVehicleType());
        }
        // is_pickup_time_updated at index 41 uses the same 1/0 encoding as the other non-null
        // flags.
        final int _tmp_3 = entity.isPickupTimeUpdated() ? 1 : 0;
        statement.bindLong(41, _tmp_3);
        // smart_connect_data at index 42 is stored as text with the usual null-to-NULL handling.
        if (entity.getSmartConnectData() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getSmartConnectData());
        }
        // app_type is bound as a long here and read back with getLong by every reader, so its full
        // range round-trips.
        statement.bindLong(43, entity.getAppType());
        // is_void at index 44 uses the 1/0 encoding, and a stored nonzero value later reads as
        // true.
        final int _tmp_4 = entity.isVoid() ? 1 : 0;
        statement.bindLong(44, _tmp_4);
        // cash_paid holds the value at insert time. updateCashPaidStatus can later rewrite just
        // this column without re-inserting the entity.
        final int _tmp_5 = entity.getCashPaid() ? 1 : 0;
        statement.bindLong(45, _tmp_5);
        // print_status and print_type are int properties widened to long for binding. print_status
        // is the value the three listen flows filter on and the one updatePrintStatusOnOrder
        // rewrites.
        statement.bindLong(46, entity.getPrintStatus());
        statement.bindLong(47, entity.getPrintType());
        // The entity's update time fills updated_timestamp at index 48. updatePrintStatusOnOrder
        // later overwrites this column in the same statement as print_status.
        statement.bindLong(48, entity.getUpdateTimeStamp());
        statement.bindLong(49, entity.getOrderSource());
        // pickup_at at index 50 is a long bound directly. No query in this DAO filters or sorts on
        // it.
        statement.bindLong(50, entity.getPickupAt());
        // need_to_ringing at index 51 is another non-null flag stored as 1 or 0.
        final int _tmp_6 = entity.getNeedToRinging() ? 1 : 0;
        statement.bindLong(51, _tmp_6);
        // data at index 52 is free text stored as given, with null mapped to NULL.
        if (entity.getData() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getData());
        }
        // is_offline fills the 53rd and last placeholder, which closes the match with the column
        // list in createQuery.
        final int _tmp_7 = entity.isOffline() ? 1 : 0;
        statement.bindLong(53, _tmp_7);
      }
    };
    // The statement objects for the write methods follow. Each createQuery returns fixed SQL with
    // ? placeholders, and the methods bind those after acquire. Because the text never changes,
    // one compiled statement can serve every call.
    this.__preparedStmtOfDeleteAllTransaction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in new_transaction is removed, regardless of status or
        // timestamp.
        final String _query = "DELETE FROM new_transaction";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first ? is the status text and the second the order id. An order id that matches no
        // row changes nothing and yields a count of 0.
        final String _query = "UPDATE new_transaction SET status = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashPaidStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // cash_paid is set from a 1 or 0 bound by updateCashPaidStatus. Every other column of the
        // matched rows keeps its value.
        final String _query = "UPDATE new_transaction SET cash_paid = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrintStatusOnOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // updated_timestamp is set in the same UPDATE as print_status. Because one statement is
        // applied atomically, no reader sees one column changed without the other.
        final String _query = "UPDATE new_transaction SET print_status = ?, updated_timestamp = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldTransactions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: with a cutoff of 1000, a row stamped 999 is deleted and a row stamped
        // 1000 is kept.
        final String _query = "DELETE FROM new_transaction WHERE timestamp < ?";
        return _query;
      }
    };
  }

  // Inserts or replaces every entity in one transaction and resumes the caller with one row id per
  // entity, in list order. If any insert throws, endTransaction runs without the success mark and
  // the whole batch is rolled back. An empty list inserts nothing and yields an empty id list.
  @Override
  public Object insertTransaction(final List<NewTransactionEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // The true flag runs the callable on Room's transaction dispatcher rather than its query
    // dispatcher. The continuation receives the callable's return value, or its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The transaction opens before the first insert so that all inserts commit together and
        // open flows see the batch as one change.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the bound insert once per entity, in list order,
          // collecting each new row id. With OR REPLACE a clashing row is removed first, so each
          // id belongs to the row just written.
          final List<Long> _result = __insertionAdapterOfNewTransactionEntity.insertAndReturnIdsList(entities);
          // The batch is marked for commit only after every insert has returned.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits when the batch was marked successful and rolls back otherwise. It runs on both
          // normal and exceptional exit.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties new_transaction in one transaction and resumes with Unit. Open flows re-run afterwards
  // and see an empty table: the list flows emit empty lists and the single-row flows emit null.
  @Override
  public Object deleteAllTransaction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It is taken before the transaction and
        // returned in the outer finally, after endTransaction, so it is released whether the
        // delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransaction.acquire();
        __db.beginTransaction();
        try {
          try {
            // executeUpdateDelete returns the number of deleted rows, but that count is dropped
            // here, so the caller learns only that the delete completed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is the Kotlin no-value result that the suspended caller resumes with.
            return Unit.INSTANCE;
          } finally {
            // The inner finally closes the transaction before the outer finally hands the
            // statement back, so the statement is never returned while its transaction is still
            // open.
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next call reuse its compiled form. This runs even
          // when the delete throws.
          __preparedStmtOfDeleteAllTransaction.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the status text on rows whose order_id equals orderId and resumes with the number of rows
  // changed. The result is 1 when one order matches and 0 when none does; a larger value means
  // several rows share the id.
  @Override
  public Object updateOrderStatus(final String orderId, final String orderStatus,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Parameter 1 is the status and parameter 2 the order id, matching the SQL order. Swapping
        // them would write the order id into status and match on the status text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
        int _argIndex = 1;
        // A null orderStatus writes SQL NULL into status. Afterwards the row still appears in
        // getAllTransaction, whose IS NOT test keeps NULL, but not in the confirmed or unconfirmed
        // flows, whose NOT IN and IN tests are not true for NULL.
        if (orderStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderStatus);
        }
        _argIndex = 2;
        // A null orderId binds NULL, and order_id = NULL is never true in SQL, so the update then
        // changes 0 rows and the caller receives 0.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        // Binding happens before the transaction begins because it only sets parameters on the
        // statement and does not touch the table.
        __db.beginTransaction();
        try {
          try {
            // executeUpdateDelete reports the affected row count, which is boxed into the Integer
            // the continuation receives.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement in the outer finally returns it for reuse even if the update
          // threw.
          __preparedStmtOfUpdateOrderStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets cash_paid on the rows whose order_id equals orderId and resumes with Unit. No count is
  // reported, so an unmatched id completes silently.
  @Override
  public Object updateCashPaidStatus(final boolean cashPaid, final String orderId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired first and released in the outer finally, with the transaction
        // nested inside, so the release happens after commit or rollback.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashPaidStatus.acquire();
        int _argIndex = 1;
        // true becomes 1 and false 0, the same encoding bind uses for cash_paid, so readers turn
        // it back with their nonzero test.
        final int _tmp = cashPaid ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null orderId binds NULL, which the equality test never matches, so no row changes.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          try {
            // The number of changed rows is returned by executeUpdateDelete but not passed on.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is returned to the shared slot whether or not the update succeeded.
          __preparedStmtOfUpdateCashPaidStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes print_status, and the given timestamp into updated_timestamp, for the matching order in
  // one statement, so both change together. The timestamp column itself is untouched, which keeps
  // the order at the same position in every timestamp-ordered query and leaves the range filters
  // unaffected.
  @Override
  public Object updatePrintStatusOnOrder(final String orderId, final int status,
      final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One shared compiled statement serves every call. Each call binds all three parameters,
        // so nothing from an earlier call carries over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintStatusOnOrder.acquire();
        int _argIndex = 1;
        // Bindings follow the SQL: status at 1, timestamp at 2, orderId at 3. Swapping the first
        // two would write the timestamp into print_status and the status into updated_timestamp.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        // A null orderId binds NULL and matches no row, so neither column changes.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          try {
            // After commit, Room marks new_transaction as changed and the listen flows re-run. A
            // row whose print_status moves away from 0, 1 or 4 drops out of the matching flow, and
            // the next oldest row with that value, if any, is emitted instead.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally keeps the shared statement available for the next print
          // update even after a failure.
          __preparedStmtOfUpdatePrintStatusOnOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row stamped before olderThan in one transaction and resumes with Unit, without
  // reporting how many rows were deleted. Deleted rows also leave the list flows, including rows
  // that were kept only because their id was in a requested list.
  @Override
  public Object deleteOldTransactions(final long olderThan,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, the
        // same nesting as the other writes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTransactions.acquire();
        int _argIndex = 1;
        // olderThan is compared raw with the stored timestamp, with no conversion, so it must use
        // the same unit as the values written at index 38 of the insert.
        _stmt.bindLong(_argIndex, olderThan);
        __db.beginTransaction();
        try {
          try {
            // The deleted-row count returned here is discarded, so a cutoff that matches nothing
            // completes the same way as one that deletes many rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldTransactions.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a flow of rows that are recent or explicitly requested and not closed, newest first.
  // Example with lastTimeStamp 500 and ordersToDisplay ["A"]: order A stamped 100 is kept through
  // the list, order B stamped 600 through the range, order C stamped 400 is dropped, and any of
  // them with status STATUS_CLOSED is dropped.
  @Override
  public Flow<List<NewTransactionEntity>> getAllTransaction(final long lastTimeStamp,
      final List<String> ordersToDisplay) {
    // The SQL is built at call time because the IN list needs one placeholder per requested id,
    // which a fixed string cannot provide.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?"); // 1 to 1
    // The parenthesis opened before timestamp and the double one closed after the IN list group
    // the two OR branches, so the status test applies to both. Without them, AND would bind
    // tighter than OR and closed orders would pass through the timestamp branch.
    _stringBuilder.append(" OR order_id IN (");
    // _inputSize sets both the placeholder count and the argument count. An empty list yields IN
    // (), which SQLite accepts and which matches nothing, leaving only the timestamp branch in
    // effect.
    final int _inputSize = ordersToDisplay.size();
    // For three ids this appends three question marks separated by commas, one per id bound in the
    // loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // IS NOT compares NULL as a value, so a row whose status is NULL is kept and only the exact
    // text STATUS_CLOSED is excluded. Sorting by descending timestamp puts the newest row first.
    _stringBuilder.append(")) AND status IS NOT 'STATUS_CLOSED' ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    // With three ids there are four arguments: the time bound at index 1 and the ids at 2, 3 and
    // 4.
    final int _argCount = 1 + _inputSize; // plus 1 for lastTimeStamp
    // acquire takes a query object from Room's shared pool sized for _argCount. It is held for the
    // whole life of this flow and handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The time bound goes to index 1 because its placeholder is the first ? in the built text.
    _statement.bindLong(_argIndex, lastTimeStamp);
    _argIndex = 2;
    // Ids are bound from index 2 upward in list order. A null entry binds NULL, which IN never
    // matches, and a duplicate id takes its own placeholder but still matches its row only once.
    for (String _item : ordersToDisplay) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flow observes new_transaction: each write Room records on that table re-runs call() with
    // the same bound arguments. The time bound and id list are therefore fixed for this flow, and
    // new values need a new call.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"new_transaction"}, new Callable<List<NewTransactionEntity>>() {
      @Override
      public List<NewTransactionEntity> call() throws Exception {
        // The read runs inside a transaction so that every row comes from one state of the table,
        // even if the cursor is filled in several passes.
        __db.beginTransaction();
        try {
          // false means the cursor is not first copied into memory, and null means no cancellation
          // signal is attached. The cursor must be closed, which the inner finally does.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once per run rather than once per row.
            // getColumnIndexOrThrow throws if a name is missing, so renaming a column without
            // changing these names fails at read time.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The list is presized from the cursor's row count. An empty result gives an empty
            // list, never null.
            final List<NewTransactionEntity> _result = new ArrayList<NewTransactionEntity>(_cursor.getCount());
            // Each pass reads one row into locals and builds one entity, so each run produces a
            // fresh list that later runs do not touch.
            while(_cursor.moveToNext()) {
              final NewTransactionEntity _item;
              final String _tmpOrderId;
              // Nullable text columns are checked with isNull first so that SQL NULL becomes a
              // Java null rather than a value read from a null cell.
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              // created_at is read with getLong and no null check, matching the primitive binding
              // on insert.
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotal_price_in_string;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotal_price_in_string = null;
              } else {
                _tmpTotal_price_in_string = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              // Any nonzero stored value reads as true: 1 or 2 both give true, and only 0 gives
              // false.
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              // cutlery reverses the three-state write: a NULL column gives a null Boolean, 0
              // gives false, and any other integer gives true.
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              // app_type is read as a long to match the bindLong used in bind.
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              // print_status and print_type come back as ints, holding whatever the insert or
              // updatePrintStatusOnOrder last wrote.
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              // Constructor arguments follow the entity's parameter order, which matches the
              // column order of the insert. The value read from phone_no lands in the slot that
              // bind filled from the customer phone.
              _item = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotal_price_in_string,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
              _result.add(_item);
            }
            // The read-only transaction is marked successful before returning, so endTransaction
            // commits it instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, and on every path, so no cursor
            // outlives its run.
            _cursor.close();
          }
        } finally {
          // The transaction ends after the cursor is closed. If reading threw, no success mark was
          // set and the transaction rolls back, which changes nothing because nothing was written,
          // and the exception leaves call().
          __db.endTransaction();
        }
      }

      // The bound query is handed back only when this callable is garbage collected, because every
      // re-run of the flow reuses it. Releasing it after one run would return it to the pool while
      // later runs still need its arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same shape as getAllTransaction, but the status filter removes three states. Example with
  // timestamp 500 and orderIds ["A"]: a row stamped 700 with status STATUS_NOT_CONFIRM is dropped,
  // while a row stamped 700 with any other non-null status outside the three is kept.
  @Override
  public Flow<List<NewTransactionEntity>> getAllConfirmedTransaction(final long timestamp,
      final List<String> orderIds) {
    // The builder produces the same WHERE shape as getAllTransaction, with the two OR branches in
    // parentheses. Only the status clause at the end differs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR order_id IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // NOT IN yields NULL, not true, when status is NULL, so rows with no status are excluded here,
    // unlike the IS NOT test in getAllTransaction. Results come newest first.
    _stringBuilder.append(")) AND status NOT IN ('STATUS_CLOSED', 'STATUS_NOT_CONFIRM', 'STATUS_UNPAID_ORDER') ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for the time bound plus one per id. With an empty list only the time bound is
    // bound.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The time bound fills index 1, the first placeholder in the built text.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    // Ids are bound at indexes 2 onward in list order, and a null entry binds NULL, which never
    // matches.
    for (String _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The flow re-runs the same bound query after each recorded write to new_transaction, so a
    // status change that moves an order out of the three excluded states makes it appear on the
    // next run.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"new_transaction"}, new Callable<List<NewTransactionEntity>>() {
      @Override
      public List<NewTransactionEntity> call() throws Exception {
        // A transaction around the read keeps the rows of one run consistent with each other.
        __db.beginTransaction();
        try {
          // The cursor is read directly, without an in-memory copy, and must be closed in the
          // finally below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Lookups by name make the reader independent of the physical column order of SELECT
            // *. A missing name throws before any row is read.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCSOOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRingingBuzzer = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The list is presized from the row count, and an empty result gives an empty list.
            final List<NewTransactionEntity> _result = new ArrayList<NewTransactionEntity>(_cursor.getCount());
            // No local _item is declared here. Each row's entity is built inside the add call at
            // the end of the loop body.
            while (_cursor.moveToNext()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              // is_moved_to_live_order is decoded with the nonzero test, so 0 is false and
              // anything else is true.
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              // This local has a different spelling from the other readers, but it reads the same
              // is_cso_order column into the same constructor slot.
              final boolean _tmpIsCSOOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCSOOrder);
              _tmpIsCSOOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              // cutlery keeps its three states: NULL gives null, 0 gives false, and any other
              // value gives true.
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRingingBuzzer;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRingingBuzzer);
              // need_to_ringing is read into a differently named local here, but it is the same
              // column and goes to the same constructor slot as in the other readers.
              _tmpNeedToRingingBuzzer = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              // The entity is built and added in one step, with arguments in the same order as the
              // other readers use.
              _result.add(new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCSOOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRingingBuzzer,_tmpData,_tmpIsOffline));
            }
            // The success mark lets endTransaction commit the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes on every path, including when a column lookup throws.
            _cursor.close();
          }
        } finally {
          // The transaction ends after the cursor closes, whether or not the read succeeded.
          __db.endTransaction();
        }
      }

      // The pooled query is handed back only when the callable is collected, because each re-run
      // of the flow reuses its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counterpart of getAllConfirmedTransaction: it keeps only rows whose status is
  // STATUS_NOT_CONFIRM or STATUS_UNPAID_ORDER, among rows in range or in the list, newest first. A
  // row with either status appears here and not in the confirmed flow, and a STATUS_CLOSED row
  // appears in neither.
  @Override
  public Flow<List<NewTransactionEntity>> getAllUnConfirmedTransaction(final long lastTimeStamp,
      final List<String> ordersToDisplay) {
    // The SQL is built per call so the IN list has exactly one placeholder per entry of
    // ordersToDisplay.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR order_id IN (");
    final int _inputSize = ordersToDisplay.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // IN is not true for a NULL status, so rows without a status never appear here. Since the
    // confirmed filter excludes them too, a NULL-status row is in neither flow.
    _stringBuilder.append(")) AND status IN ('STATUS_NOT_CONFIRM', 'STATUS_UNPAID_ORDER') ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    // Example: two ids give three arguments, with the time bound at 1 and the ids at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The time bound is bound first because its placeholder comes first in the text.
    _statement.bindLong(_argIndex, lastTimeStamp);
    _argIndex = 2;
    // Each id takes the next index after the time bound. A null id binds NULL and matches no row.
    for (String _item : ordersToDisplay) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flow watches new_transaction and re-runs this callable with the same arguments after
    // each recorded write.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"new_transaction"}, new Callable<List<NewTransactionEntity>>() {
      @Override
      public List<NewTransactionEntity> call() throws Exception {
        // The read transaction keeps all rows of one run from a single table state.
        __db.beginTransaction();
        try {
          // The cursor is not copied and has no cancellation signal. It is closed in the inner
          // finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The indexes are resolved by name once per run. A missing column throws here before
            // the loop starts.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The list is sized to the number of matching rows and is empty, not null, when none
            // match.
            final List<NewTransactionEntity> _result = new ArrayList<NewTransactionEntity>(_cursor.getCount());
            // The loop visits rows in the query's newest-first order, so the list keeps that
            // order.
            while (_cursor.moveToNext()) {
              final NewTransactionEntity _item;
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              // The stored integer is turned into a boolean by the nonzero test.
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                // A non-null cutlery value becomes true for any nonzero integer and false for 0.
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              // The entity is assembled from the 53 locals in constructor order, then appended.
              _item = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
              _result.add(_item);
            }
            // The success mark lets the read transaction commit rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on success and on failure.
            _cursor.close();
          }
        } finally {
          // The transaction ends on every path.
          __db.endTransaction();
        }
      }

      // The query object stays bound for the flow's whole life and returns to the pool only when
      // the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter as getAllConfirmedTransaction but selects only order_id, so each run yields the
  // ids of matching rows rather than entities, and the count is the list's size. Example: three
  // confirmed rows in range give a list of three ids, size 3.
  @Override
  public Flow<List<String>> getAllConfirmedTransactionCount(final long lastTimeStamp,
      final List<String> ordersToDisplay) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selecting one column means the cursor has exactly one column, which is read below at index 0
    // instead of by name.
    _stringBuilder.append("SELECT order_id FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR order_id IN (");
    // The placeholder count follows the list size. An empty list gives IN (), which leaves only
    // the timestamp branch.
    final int _inputSize = ordersToDisplay.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND status NOT IN ('STATUS_CLOSED', 'STATUS_NOT_CONFIRM', 'STATUS_UNPAID_ORDER') ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The pooled query is sized for the time bound plus one slot per id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastTimeStamp);
    _argIndex = 2;
    for (String _item : ordersToDisplay) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flow's element is a list of id strings. Each re-run after a table change builds a new
    // list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"new_transaction"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The read is wrapped in a transaction like the entity readers.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The list is presized from the row count, so an empty result gives an empty list and
            // a size of 0.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item_1;
              // A NULL order_id becomes a null entry, which still counts toward the list's size.
              if (_cursor.isNull(0)) {
                _item_1 = null;
              } else {
                _item_1 = _cursor.getString(0);
              }
              _result.add(_item_1);
            }
            // The success mark lets the read transaction commit before the list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is handed back when the callable is collected, since each re-run reuses
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Id-only counterpart of getAllUnConfirmedTransaction: it emits the order_id of each row in
  // range or in the list whose status is STATUS_NOT_CONFIRM or STATUS_UNPAID_ORDER, newest first.
  // The list size gives the count; rows with a NULL status are not counted.
  @Override
  public Flow<List<String>> getAllUnConfirmedTransactionCount(final long lastTimeStamp,
      final List<String> ordersToDisplay) {
    // The builder is local to this call, and its text is fixed once toString runs below.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT order_id FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR order_id IN (");
    final int _inputSize = ordersToDisplay.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The status IN test and the descending sort match getAllUnConfirmedTransaction, so both flows
    // agree on which rows qualify.
    _stringBuilder.append(")) AND status IN ('STATUS_NOT_CONFIRM', 'STATUS_UNPAID_ORDER') ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The time bound is at index 1, and the ids follow from index 2.
    _statement.bindLong(_argIndex, lastTimeStamp);
    _argIndex = 2;
    for (String _item : ordersToDisplay) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This observes the same database and table as the other flows, so any recorded write to
    // new_transaction re-runs it.
    return CoroutinesRoom.createFlow(this.__db, true, new String[]{"new_transaction"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              // Only one column is selected, so index 0 is order_id, and a NULL there becomes a
              // null entry.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            // The read transaction is committed before the id list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is released when the callable is collected, after its last re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one order by id and resumes with the entity, or with null when no row matches. If
  // several rows share the id, only the first one the cursor returns is used.
  @Override
  public Object getTransaction(final String orderId,
      final Continuation<? super NewTransactionEntity> $completion) {
    // Equality on order_id with one parameter and no status or time filter, so closed and old
    // orders are returned too.
    final String _sql = "SELECT * FROM new_transaction WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId binds NULL, which matches nothing, so the result is null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the flows, this is a one-shot call: the query runs once, and its pooled object is
    // released in the same finally that closes the cursor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        // The read runs in a transaction that commits after the single row is mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The column indexes are resolved by name before moving to the first row.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            // This local's name differs from the other readers, but it reads the same
            // order_items_string column.
            final int _cursorIndexOfOrderItems = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVoucherString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            final NewTransactionEntity _result;
            // moveToFirst is false on an empty result, which takes the null branch below.
            if (_cursor.moveToFirst()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              // The flag decodes with the nonzero test, the same rule the list readers use.
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItems;
              if (_cursor.isNull(_cursorIndexOfOrderItems)) {
                _tmpOrderItems = null;
              } else {
                _tmpOrderItems = _cursor.getString(_cursorIndexOfOrderItems);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchers;
              if (_cursor.isNull(_cursorIndexOfVoucherString)) {
                _tmpVouchers = null;
              } else {
                _tmpVouchers = _cursor.getString(_cursorIndexOfVoucherString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              // The entity is built from the first row only, and any further rows are ignored.
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItems,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchers,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              // No matching row gives null, which the suspend caller receives as its result.
              _result = null;
            }
            // The success mark lets the read transaction commit before the result is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query object is released.
            _cursor.close();
            // Releasing here is possible because this query never runs again after its single
            // execution.
            _statement.release();
          }
        } finally {
          // The transaction ends after the cursor and query are released.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Flow of the single newest row stamped at or after lastTimeStamp, or null when none qualifies.
  // It has no status filter, so a closed order can be returned. Example: rows at 400, 600 and 800
  // with bound 500 give the 800 row, and a bound of 900 gives null.
  @Override
  public Flow<NewTransactionEntity> getLatestTransaction(final long lastTimeStamp) {
    // DESC with LIMIT 1 picks the largest timestamp. When several rows share it, the one SQLite
    // returns first is used.
    final String _sql = "SELECT * FROM new_transaction WHERE timestamp >= ? ORDER BY timestamp DESC LIMIT 1";
    // The fixed text has one parameter, so the pooled query is sized 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastTimeStamp);
    // Every recorded write to new_transaction re-runs the query, so the flow follows the newest
    // qualifying row over time.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"new_transaction"}, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        // The read transaction keeps the single-row read consistent with the list readers.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The column indexes are resolved per run before the first row is read.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The result holds the one mapped row, or null when the cursor is empty.
            final NewTransactionEntity _result;
            // An empty result skips mapping and emits null.
            if(_cursor.moveToFirst()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              // No row at or after the bound gives a null emission.
              _result = null;
            }
            // The read transaction is committed before the row, or null, is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query stays bound to lastTimeStamp for the flow's life and is released when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches the entities for the given ids in one query and resumes with them. There is no ORDER
  // BY, so the list's order is whatever SQLite produces, not the order of orderIds. Ids with no
  // row are simply absent, so the result can be shorter than the input.
  @Override
  public Object getOrders(final List<String> orderIds,
      final Continuation<? super List<NewTransactionEntity>> continuation) {
    // The SQL is built per call so the IN list has one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM new_transaction WHERE order_id IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count, with no leading time bound, so binding starts at
    // index 1. An empty list acquires a query with zero arguments, and IN () matches nothing,
    // giving an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null id binds NULL and matches no row. A repeated id still returns its row only once.
    for (String _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets Room stop the SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is a one-shot read on Room's transaction dispatcher, whose result resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NewTransactionEntity>>() {
      @Override
      public List<NewTransactionEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read without copying and is closed in the finally below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            // This local's spelling differs, but it reads the same is_pickup_time_updated column.
            final int _cursorIndexOfIsPickUpTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The list is presized to the number of matched rows and is empty when none match.
            final List<NewTransactionEntity> _result = new ArrayList<NewTransactionEntity>(_cursor.getCount());
            // Each matched row becomes one entity, in cursor order.
            while (_cursor.moveToNext()) {
              final NewTransactionEntity _item;
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickUpTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              // The entity uses the same constructor order as every other reader.
              _item = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
              _result.add(_item);
            }
            // The read transaction commits before the list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query object goes back to the pool.
            _cursor.close();
            // Releasing after the single run is correct here because this query is not re-run.
            _statement.release();
          }
        } finally {
          // The transaction ends last, on success and on failure alike.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Flow of the oldest row whose print_status is 0, or null when there is none. It re-queries on
  // every recorded change to the table, so once the emitted order's print_status is changed, the
  // next oldest row with 0, if any, is emitted.
  @Override
  public Flow<NewTransactionEntity> listenDownloadedOrder() {
    // Ascending timestamp with LIMIT 1 yields the earliest row. The condition is a literal, so the
    // query takes no arguments.
    final String _sql = "SELECT * FROM new_transaction WHERE print_status = 0 ORDER BY timestamp LIMIT 1";
    // With zero arguments the pooled query carries only the SQL text, and it is still returned to
    // the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, update or delete recorded on new_transaction re-runs this query, even if it did
    // not touch a row with print_status 0.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"new_transaction"}, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        // The single-row read is wrapped in a transaction like every other read here.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The result holds the first row or null.
            final NewTransactionEntity _result;
            // An empty cursor means no row has print_status 0, and null is emitted.
            if (_cursor.moveToFirst()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              // null is emitted when no row matches.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The argumentless query is released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the oldest transaction whose print status is pending (1), or null when
   * there is none, and re-emits whenever the new_transaction table changes.
   */
  @Override
  public Flow<NewTransactionEntity> listenNewPendingOrder() {
    // Same shape as listenDownloadedOrder with print_status 1 as the literal. Ascending timestamp
    // and LIMIT 1 pick the earliest such row, and changing that row's print_status lets the next
    // one through.
    final String _sql = "SELECT * FROM new_transaction WHERE print_status = 1 ORDER BY timestamp LIMIT 1";
    // No parameters, so the pooled query is sized 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs on every recorded write to new_transaction, including the print status
    // updates made by updatePrintStatusOnOrder.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"new_transaction"}, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        // The read transaction brackets the single-row mapping.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The result is either the earliest matching row or null.
            final NewTransactionEntity _result;
            // moveToFirst is false when no row has print_status 1.
            if (_cursor.moveToFirst()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              // No matching row gives null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is handed back when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the oldest row whose print_status is 4, or null when none exists. It follows the same
  // re-query rule as the other listen flows: after the emitted row's print_status changes, the
  // next oldest row with 4 is emitted.
  @Override
  public Flow<NewTransactionEntity> listenDirectPrintOrder() {
    // The earliest timestamp wins, and the literal condition needs no bound argument.
    final String _sql = "SELECT * FROM new_transaction WHERE print_status = 4 ORDER BY timestamp LIMIT 1";
    // The zero-argument pooled query is kept for the flow's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches new_transaction, so inserts of rows with print_status 4 re-run the query and can
    // produce a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"new_transaction"}, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        // The single-row read runs in a transaction like the rest.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The result holds the first matching row or null.
            final NewTransactionEntity _result;
            // An empty cursor leads to a null emission.
            if (_cursor.moveToFirst()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              // null is emitted when no row has print_status 4.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is returned when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a String, a primitive or a boxed Boolean,
  // which Room handles without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
