package com.zenmetec.console.order.data.service;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.console.order.data.entity.NewTransactionEntity;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Sets up the insert adapter and the prepared statements, and implements
// the transaction insert, delete and update methods of the new transaction DAO.
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewTransactionDao_Impl extends NewTransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewTransactionEntity> __insertionAdapterOfNewTransactionEntity;

  // Each prepared statement below is created once per DAO instance and shared across calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransaction;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashPaidStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrintStatusOnOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTransactions;

  public NewTransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewTransactionEntity = new EntityInsertionAdapter<NewTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row whose key clashes with an existing one replaces that row
        // instead of failing. The column list fixes the 1-based bind indices used in bind(), so
        // the 53 columns, the 53 placeholders and the bind calls must stay in the same order.
        return "INSERT OR REPLACE INTO `new_transaction` (`order_id`,`order_no`,`created_at`,`customer_email`,`customer_name`,`order_type`,`item_count`,`total_price`,`total_price_in_string`,`status`,`advance_order_date`,`special_note`,`is_moved_to_live_order`,`queue_no`,`buzzer_no`,`customer_id`,`driver_name`,`driver_phone`,`driver_pickup_time`,`address`,`driver_notes`,`order_items_string`,`is_cso_order`,`vehicle_number`,`vehicle_color`,`vehicle_brand`,`curbside_notes`,`total_voucher`,`vouchers_string`,`message`,`my_date`,`payment_type`,`phone_no`,`remark`,`session_id`,`source`,`table_no`,`timestamp`,`cutlery`,`vehicle_type`,`is_pickup_time_updated`,`smart_connect_data`,`app_type`,`is_void`,`cash_paid`,`print_status`,`print_type`,`updated_timestamp`,`order_source`,`pickup_at`,`need_to_ringing`,`data`,`is_offline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final NewTransactionEntity entity) {
        // Each nullable text field binds NULL explicitly when absent. Passing null to bindString
        // is not allowed.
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
        // Created-at, timestamp, app type, the print fields, order source and pickup time are
        // bound with no null check, so their getters return primitive values.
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
        if (entity.getItemCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getItemCount());
        }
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
        // Non-null booleans are stored as integers, true as 1 and false as 0, because SQLite has
        // no boolean type.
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
        if (entity.getOrderItemsString() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOrderItemsString());
        }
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
        statement.bindLong(38, entity.getTimestamp());
        // Cutlery is the only nullable flag. A null value is stored as SQL NULL rather than 0, so
        // the column keeps three states: unset, false (0) and true (1).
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
        final int _tmp_3 = entity.isPickupTimeUpdated() ? 1 : 0;
        statement.bindLong(41, _tmp_3);
        if (entity.getSmartConnectData() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getSmartConnectData());
        }
        statement.bindLong(43, entity.getAppType());
        final int _tmp_4 = entity.isVoid() ? 1 : 0;
        statement.bindLong(44, _tmp_4);
        final int _tmp_5 = entity.getCashPaid() ? 1 : 0;
        statement.bindLong(45, _tmp_5);
        statement.bindLong(46, entity.getPrintStatus());
        statement.bindLong(47, entity.getPrintType());
        statement.bindLong(48, entity.getUpdateTimeStamp());
        statement.bindLong(49, entity.getOrderSource());
        statement.bindLong(50, entity.getPickupAt());
        final int _tmp_6 = entity.getNeedToRinging() ? 1 : 0;
        statement.bindLong(51, _tmp_6);
        if (entity.getData() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getData());
        }
        final int _tmp_7 = entity.isOffline() ? 1 : 0;
        statement.bindLong(53, _tmp_7);
      }
    };
    this.__preparedStmtOfDeleteAllTransaction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every stored transaction is removed.
        final String _query = "DELETE FROM new_transaction";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE new_transaction SET status = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashPaidStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE new_transaction SET cash_paid = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrintStatusOnOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE new_transaction SET print_status = ?, updated_timestamp = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldTransactions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict. With olderThan = 1000, a row with timestamp 999 is deleted and
        // a row with timestamp 1000 is kept.
        final String _query = "DELETE FROM new_transaction WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertTransaction(final List<NewTransactionEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // The second argument marks the work as transactional, so Room runs the callable on its
    // transaction executor and the caller suspends until it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so either every row is stored or
          // none is. The returned row IDs follow the order of the input list. An empty list gives
          // an empty result.
          final List<Long> _result = __insertionAdapterOfNewTransactionEntity.insertAndReturnIdsList(entities);
          // Commit is reached only when the inserts did not throw. Otherwise endTransaction rolls
          // back every row of the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTransaction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A shared statement is compiled once and reused. Every acquire is paired with a release
        // in the outer finally, so the statement is returned even when the update or the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransaction.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTransaction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOrderStatus(final String orderId, final String orderStatus,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
        // Bind indices follow the placeholder order in the SQL, not the parameter order of the
        // method. The status is index 1 and the order id is index 2.
        int _argIndex = 1;
        if (orderStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderStatus);
        }
        _argIndex = 2;
        // A null order id binds NULL. In SQL, "order_id = NULL" matches no row, so nothing is
        // updated.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          try {
            // The result is the number of rows changed. It is 0 when no order has this id, which
            // lets the caller tell a missing order from an update.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOrderStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCashPaidStatus(final boolean cashPaid, final String orderId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashPaidStatus.acquire();
        int _argIndex = 1;
        // The cash-paid flag is stored as 1 or 0, the same encoding that bind() uses on insert.
        final int _tmp = cashPaid ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCashPaidStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePrintStatusOnOrder(final String orderId, final int status,
      final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintStatusOnOrder.acquire();
        int _argIndex = 1;
        // The status and the timestamp are written together in one statement, so a row never gets
        // one without the other. The order id is bound last because its placeholder is last in the
        // SQL.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePrintStatusOnOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldTransactions(final long olderThan,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTransactions.acquire();
        int _argIndex = 1;
        // The cutoff is compared against the timestamp column, not updated_timestamp. Rows are
        // aged by that value alone.
        _stmt.bindLong(_argIndex, olderThan);
        __db.beginTransaction();
        try {
          try {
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
}
