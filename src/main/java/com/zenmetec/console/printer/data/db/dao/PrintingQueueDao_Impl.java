/*
 * Implements the printing-queue DAO on Room. The constructor compiles the insert, update and fixed
 * write statements once, and each method binds its arguments, runs the SQL and maps rows back
 * through a single cursor converter. Every write runs inside a transaction that commits only if
 * the statement completes. Suspend variants hand their work to CoroutinesRoom, and the rest block
 * the caller. Flow queries run again whenever printing_queue changes and keep their bound
 * statement until the flow's callable is finalized.
 */
package com.zenmetec.console.printer.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.console.printer.data.db.entity.PrintingQueue;

import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to printing_queue, keyed by (order_id, id) as the database creates the table. Every
 * value a query compares against is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintingQueueDao_Impl extends PrintingQueueDao {
  private final RoomDatabase __db;

  // Writes a whole PrintingQueue row; because of INSERT OR REPLACE, a row whose key already exists
  // is deleted and replaced rather than making the insert fail.
  private final EntityInsertionAdapter<PrintingQueue> __insertionAdapterOfPrintingQueue;

  // Rewrites every column of the row whose order_id and id match the entity; the key values are
  // bound twice, once as new values and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PrintingQueue> __updateAdapterOfPrintingQueue;

  // Compiled once and reused across calls: acquire hands out the statement and release returns it,
  // so each use must release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrinterShown;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPrintingQueue;

  // Adapters and statements are only defined here; none is compiled until its first use.
  public PrintingQueueDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintingQueue = new EntityInsertionAdapter<PrintingQueue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `printing_queue` (`order_id`,`id`,`status`,`receipt_type`,`receipt_source`,`printer_response_code`,`printer_response_message`,`printer_name`,`printer_target`,`message`,`table_no`,`vehicle_type`,`cutlery`,`order_status`,`customer_name`,`customer_email`,`payment_option`,`data`,`is_reprint`,`timestamp`,`is_shown`,`customer_phone`,`order_update_date`,`payment_code`,`refund_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PrintingQueue entity) {
        // Each nullable value goes through bindNull, because bindString and bindDouble are never
        // handed a null.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
        // Placeholder indexes follow the column list in createQuery, so adding a column means
        // shifting every later index in both adapters.
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getStatus());
        statement.bindLong(4, entity.getReceiptType());
        statement.bindLong(5, entity.getReceiptSource());
        statement.bindLong(6, entity.getPrinterResponseCode());
        if (entity.getPrinterResponseMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrinterResponseMessage());
        }
        if (entity.getPrinterName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrinterName());
        }
        if (entity.getPrinterTarget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrinterTarget());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMessage());
        }
        if (entity.getTableNo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTableNo());
        }
        if (entity.getVehicleType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVehicleType());
        }
        // Cutlery has three states: null stays NULL, true binds 1 and false binds 0, so a read can
        // tell an unset value from false.
        final Integer _tmpCutlery = entity.getCutlery() == null ? null : (entity.getCutlery() ? 1 : 0);
        if (_tmpCutlery == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpCutlery);
        }
        if (entity.getOrderStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOrderStatus());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCustomerName());
        }
        if (entity.getCustomerEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCustomerEmail());
        }
        if (entity.getPaymentOption() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPaymentOption());
        }
        if (entity.getData() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getData());
        }
        // Non-null Booleans are stored as 1 or 0, which is how the cursor converter reads them
        // back.
        final int _tmpIsReprint = entity.isReprint() ? 1 : 0;
        statement.bindLong(19, _tmpIsReprint);
        statement.bindLong(20, entity.getTimestamp());
        final int _tmpIsShown = entity.isShown() ? 1 : 0;
        statement.bindLong(21, _tmpIsShown);
        if (entity.getCustomerPhone() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomerPhone());
        }
        statement.bindLong(23, entity.getOrderUpdateDate());
        if (entity.getPaymentCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPaymentCode());
        }
        // A null refund stays NULL rather than becoming 0.0, and is read back as null.
        if (entity.getRefundAmount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getRefundAmount());
        }
      }
    };
    this.__updateAdapterOfPrintingQueue = new EntityDeletionOrUpdateAdapter<PrintingQueue>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `printing_queue` SET `order_id` = ?,`id` = ?,`status` = ?,`receipt_type` = ?,`receipt_source` = ?,`printer_response_code` = ?,`printer_response_message` = ?,`printer_name` = ?,`printer_target` = ?,`message` = ?,`table_no` = ?,`vehicle_type` = ?,`cutlery` = ?,`order_status` = ?,`customer_name` = ?,`customer_email` = ?,`payment_option` = ?,`data` = ?,`is_reprint` = ?,`timestamp` = ?,`is_shown` = ?,`customer_phone` = ?,`order_update_date` = ?,`payment_code` = ?,`refund_amount` = ? WHERE `order_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PrintingQueue entity) {
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getStatus());
        statement.bindLong(4, entity.getReceiptType());
        statement.bindLong(5, entity.getReceiptSource());
        statement.bindLong(6, entity.getPrinterResponseCode());
        if (entity.getPrinterResponseMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrinterResponseMessage());
        }
        if (entity.getPrinterName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrinterName());
        }
        if (entity.getPrinterTarget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrinterTarget());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMessage());
        }
        if (entity.getTableNo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTableNo());
        }
        if (entity.getVehicleType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVehicleType());
        }
        final Integer _tmpCutlery = entity.getCutlery() == null ? null : (entity.getCutlery() ? 1 : 0);
        if (_tmpCutlery == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpCutlery);
        }
        if (entity.getOrderStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOrderStatus());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCustomerName());
        }
        if (entity.getCustomerEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCustomerEmail());
        }
        if (entity.getPaymentOption() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPaymentOption());
        }
        if (entity.getData() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getData());
        }
        final int _tmpIsReprint = entity.isReprint() ? 1 : 0;
        statement.bindLong(19, _tmpIsReprint);
        statement.bindLong(20, entity.getTimestamp());
        final int _tmpIsShown = entity.isShown() ? 1 : 0;
        statement.bindLong(21, _tmpIsShown);
        if (entity.getCustomerPhone() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomerPhone());
        }
        statement.bindLong(23, entity.getOrderUpdateDate());
        if (entity.getPaymentCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPaymentCode());
        }
        if (entity.getRefundAmount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getRefundAmount());
        }
        // Positions 26 and 27 fill the WHERE clause from the same entity, so this update cannot
        // move a row to a new key. A null orderId compares order_id = NULL, which SQL never treats
        // as true, so no row is updated.
        if (entity.getOrderId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOrderId());
        }
        statement.bindLong(27, entity.getId());
      }
    };
    this.__preparedStmtOfUpdatePrinterShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so every row with that id is marked shown, whatever its order_id.
        final String _query = "UPDATE printing_queue SET is_shown = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with time 1000, a row stamped 999 is deleted and a row stamped 1000 is
        // kept.
        final String _query = "DELETE FROM printing_queue WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPrintingQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM printing_queue";
        return _query;
      }
    };
  }

  @Override
  public Object insertPrinterQueue(final PrintingQueue printingQueue,
      final Continuation<? super Long> $completion) {
    // The true flag sends the callable to Room's transaction dispatcher instead of the query
    // dispatcher; the transaction itself is opened explicitly below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id of the row just written, including when REPLACE
          // removed an older row with the same key.
          final Long _result = __insertionAdapterOfPrintingQueue.insertAndReturnId(printingQueue);
          // If the insert throws, this line is skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePrinterQueue(final PrintingQueue printingQueue,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The total is returned to the caller as the number of changed rows.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed: 1 when a row with the entity's key
          // exists and 0 when none does. A constraint failure aborts the statement and throws,
          // because of OR ABORT.
          _total += __updateAdapterOfPrintingQueue.handle(printingQueue);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePrinterShown(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction, and the outer finally returns it
        // even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrinterShown.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePrinterShown.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteOldEntries(final long time) {
    // Blocking call: this throws if the caller is inside a suspending Room transaction, and
    // beginTransaction refuses the main thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldEntries.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored; the caller gets no result.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldEntries.release(_stmt);
    }
  }

  @Override
  public Object deleteAllPrintingQueue(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPrintingQueue.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPrintingQueue.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<PrintingQueue> getPrinterQueue(final int status) {
    final String _sql = "SELECT * FROM printing_queue WHERE status = ?";
    // The second argument is the number of placeholders; the acquired query must be released
    // exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, status);
    // The flow runs this callable again each time printing_queue is written and emits the first
    // match or null. The SQL has no ORDER BY, so when several rows share the status, SQLite
    // decides which row comes first.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printing_queue"}, new Callable<PrintingQueue>() {
      @Override
      public PrintingQueue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PrintingQueue _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each run because the flow may query again, so it is released
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PrintingQueue getPrinterQueueById(final long id, final String orderId) {
    final String _sql = "SELECT * FROM printing_queue WHERE id = ? AND order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    int _argIndex2 = 2;
    // A null orderId binds NULL, and order_id = NULL never matches, so the method then returns
    // null.
    if (orderId == null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, orderId);
    }
    // Blocking read that throws inside a suspending transaction; the cursor and query are freed in
    // the finally block whatever happens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrintingQueue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PrintingQueue getPrinterPendingQueue(final int status) {
    // Same SQL as getPrinterQueue, but read once on the caller's thread, with the first match or
    // null returned.
    final String _sql = "SELECT * FROM printing_queue WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrintingQueue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAutomaticReceipt(final String orderId, final Continuation<? super PrintingQueue> $completion) {
    final String _sql = "SELECT * FROM printing_queue WHERE order_id = ? AND receipt_source = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex1 = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, orderId);
    }
    // The source is not a parameter: only rows whose receipt_source equals ReceiptSource.AUTOMATCH
    // can match.
    _statement.bindLong(2, ReceiptSource.AUTOMATCH);
    // The signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrintingQueue>() {
      @Override
      public PrintingQueue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PrintingQueue _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, because this query runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getKitchenPrinterQueueByOrderId(final String orderId, final Continuation<? super PrintingQueue> $completion) {
    // Status 0 is fixed in the SQL, while the source is bound from ReceiptSource.KITCHEN; only the
    // first matching row is returned, or null.
    final String _sql = "SELECT * FROM printing_queue WHERE status = 0 AND order_id = ? AND receipt_source = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex1 = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, orderId);
    }
    _statement.bindLong(2, ReceiptSource.KITCHEN);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrintingQueue>() {
      @Override
      public PrintingQueue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PrintingQueue _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<PrintingQueue> getLastPrintingStatus() {
    // Only statuses 2, 3 and 4 count, and the newest timestamp wins, with LIMIT 1 keeping a single
    // row. On equal timestamps SQLite picks the row, and an empty match emits null.
    final String _sql = "SELECT * FROM printing_queue WHERE status in (2, 3, 4) ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printing_queue"}, new Callable<PrintingQueue>() {
      @Override
      public PrintingQueue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PrintingQueue _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllActivePrintQueues(final List<Integer> statuses,
      final Continuation<? super List<PrintingQueue>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is sized to the input: three statuses give "in (?,?,?)". An empty list gives "in
    // ()", which SQLite accepts and which matches no row, so the result is an empty list.
    _stringBuilder.append("SELECT * FROM printing_queue WHERE status in (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since this query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : statuses) {
      // A null entry binds NULL, which never equals a status, so that entry matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PrintingQueue>>() {
      @Override
      public List<PrintingQueue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized from the cursor's row count, and rows keep SQLite's order
          // because the SQL has no ORDER BY.
          final List<PrintingQueue> _result = new ArrayList<PrintingQueue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrintingQueue _item_1;
            _item_1 = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PrintingQueue>> observeQrReceipts(final long oneHourAgo) {
    // Keeps rows newer than the cutoff, newest first. The cutoff is bound once and does not
    // advance as the flow runs again: with a cutoff of 1000, a row stamped 1001 stays in later
    // emissions until it is deleted.
    final String _sql = "SELECT * FROM printing_queue WHERE timestamp > ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, oneHourAgo);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printing_queue"}, new Callable<List<PrintingQueue>>() {
      @Override
      public List<PrintingQueue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PrintingQueue> _result = new ArrayList<PrintingQueue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrintingQueue _item;
            _item = __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, since every new emission reuses the bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object existsByOrderIdAndSource(final String orderId, final int receiptSource,
      final Continuation<? super Boolean> $completion) {
    // EXISTS always yields exactly one row holding 0 or 1, so the else branch below is only a
    // fallback.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM printing_queue WHERE order_id = ? AND receipt_source = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, receiptSource);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any non-zero value reads as true.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a String, number or inline Boolean, so no TypeConverter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private PrintingQueue __entityCursorConverter_comZenmetecConsolePrinterDataDbEntityPrintingQueue(
      final Cursor cursor) {
    final PrintingQueue _entity;
    // Columns are looked up by name, so any SELECT * row maps correctly whatever the column order;
    // a missing column gives index -1.
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfReceiptType = CursorUtil.getColumnIndex(cursor, "receipt_type");
    final int _cursorIndexOfReceiptSource = CursorUtil.getColumnIndex(cursor, "receipt_source");
    final int _cursorIndexOfPrinterResponseCode = CursorUtil.getColumnIndex(cursor, "printer_response_code");
    final int _cursorIndexOfPrinterResponseMessage = CursorUtil.getColumnIndex(cursor, "printer_response_message");
    final int _cursorIndexOfPrinterName = CursorUtil.getColumnIndex(cursor, "printer_name");
    final int _cursorIndexOfPrinterTarget = CursorUtil.getColumnIndex(cursor, "printer_target");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfTableNo = CursorUtil.getColumnIndex(cursor, "table_no");
    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndex(cursor, "vehicle_type");
    final int _cursorIndexOfCutlery = CursorUtil.getColumnIndex(cursor, "cutlery");
    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndex(cursor, "order_status");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "customer_name");
    final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndex(cursor, "customer_email");
    final int _cursorIndexOfPaymentOption = CursorUtil.getColumnIndex(cursor, "payment_option");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfIsReprint = CursorUtil.getColumnIndex(cursor, "is_reprint");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfIsShown = CursorUtil.getColumnIndex(cursor, "is_shown");
    final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndex(cursor, "customer_phone");
    final int _cursorIndexOfOrderUpdateDate = CursorUtil.getColumnIndex(cursor, "order_update_date");
    final int _cursorIndexOfPaymentCode = CursorUtil.getColumnIndex(cursor, "payment_code");
    final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndex(cursor, "refund_amount");
    final String _tmpOrderId;
    // A missing or NULL text column becomes null.
    if (_cursorIndexOfOrderId == -1 || cursor.isNull(_cursorIndexOfOrderId)) {
      _tmpOrderId = null;
    } else {
      _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
    }
    final long _tmpId;
    // Primitive fields fall back to 0 or false only when the column is missing; when it is
    // present, they are read without a NULL check.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final int _tmpReceiptType;
    if (_cursorIndexOfReceiptType == -1) {
      _tmpReceiptType = 0;
    } else {
      _tmpReceiptType = cursor.getInt(_cursorIndexOfReceiptType);
    }
    final int _tmpReceiptSource;
    if (_cursorIndexOfReceiptSource == -1) {
      _tmpReceiptSource = 0;
    } else {
      _tmpReceiptSource = cursor.getInt(_cursorIndexOfReceiptSource);
    }
    final int _tmpPrinterResponseCode;
    if (_cursorIndexOfPrinterResponseCode == -1) {
      _tmpPrinterResponseCode = 0;
    } else {
      _tmpPrinterResponseCode = cursor.getInt(_cursorIndexOfPrinterResponseCode);
    }
    final String _tmpPrinterResponseMessage;
    if (_cursorIndexOfPrinterResponseMessage == -1 || cursor.isNull(_cursorIndexOfPrinterResponseMessage)) {
      _tmpPrinterResponseMessage = null;
    } else {
      _tmpPrinterResponseMessage = cursor.getString(_cursorIndexOfPrinterResponseMessage);
    }
    final String _tmpPrinterName;
    if (_cursorIndexOfPrinterName == -1 || cursor.isNull(_cursorIndexOfPrinterName)) {
      _tmpPrinterName = null;
    } else {
      _tmpPrinterName = cursor.getString(_cursorIndexOfPrinterName);
    }
    final String _tmpPrinterTarget;
    if (_cursorIndexOfPrinterTarget == -1 || cursor.isNull(_cursorIndexOfPrinterTarget)) {
      _tmpPrinterTarget = null;
    } else {
      _tmpPrinterTarget = cursor.getString(_cursorIndexOfPrinterTarget);
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1 || cursor.isNull(_cursorIndexOfMessage)) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    }
    final String _tmpTableNo;
    if (_cursorIndexOfTableNo == -1 || cursor.isNull(_cursorIndexOfTableNo)) {
      _tmpTableNo = null;
    } else {
      _tmpTableNo = cursor.getString(_cursorIndexOfTableNo);
    }
    final String _tmpVehicleType;
    if (_cursorIndexOfVehicleType == -1 || cursor.isNull(_cursorIndexOfVehicleType)) {
      _tmpVehicleType = null;
    } else {
      _tmpVehicleType = cursor.getString(_cursorIndexOfVehicleType);
    }
    final Boolean _tmpCutlery;
    // Cutlery keeps its three states when read back: a missing column or NULL gives null, 0 gives
    // false, and any other value, such as 1 or 2, gives true.
    if (_cursorIndexOfCutlery == -1) {
      _tmpCutlery = null;
    } else {
      final Integer _tmp_Cutlery;
      if (cursor.isNull(_cursorIndexOfCutlery)) {
        _tmp_Cutlery = null;
      } else {
        _tmp_Cutlery = cursor.getInt(_cursorIndexOfCutlery);
      }
      _tmpCutlery = _tmp_Cutlery == null ? null : _tmp_Cutlery != 0;
    }
    final String _tmpOrderStatus;
    if (_cursorIndexOfOrderStatus == -1 || cursor.isNull(_cursorIndexOfOrderStatus)) {
      _tmpOrderStatus = null;
    } else {
      _tmpOrderStatus = cursor.getString(_cursorIndexOfOrderStatus);
    }
    final String _tmpCustomerName;
    if (_cursorIndexOfCustomerName == -1 || cursor.isNull(_cursorIndexOfCustomerName)) {
      _tmpCustomerName = null;
    } else {
      _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
    }
    final String _tmpCustomerEmail;
    if (_cursorIndexOfCustomerEmail == -1 || cursor.isNull(_cursorIndexOfCustomerEmail)) {
      _tmpCustomerEmail = null;
    } else {
      _tmpCustomerEmail = cursor.getString(_cursorIndexOfCustomerEmail);
    }
    final String _tmpPaymentOption;
    if (_cursorIndexOfPaymentOption == -1 || cursor.isNull(_cursorIndexOfPaymentOption)) {
      _tmpPaymentOption = null;
    } else {
      _tmpPaymentOption = cursor.getString(_cursorIndexOfPaymentOption);
    }
    final String _tmpData;
    if (_cursorIndexOfData == -1 || cursor.isNull(_cursorIndexOfData)) {
      _tmpData = null;
    } else {
      _tmpData = cursor.getString(_cursorIndexOfData);
    }
    final boolean _tmpIsReprint;
    // Like is_shown below, any non-zero integer reads as true and 0 as false.
    if (_cursorIndexOfIsReprint == -1) {
      _tmpIsReprint = false;
    } else {
      final int _tmp_IsReprint;
      _tmp_IsReprint = cursor.getInt(_cursorIndexOfIsReprint);
      _tmpIsReprint = _tmp_IsReprint != 0;
    }
    final long _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = 0;
    } else {
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    final boolean _tmpIsShown;
    if (_cursorIndexOfIsShown == -1) {
      _tmpIsShown = false;
    } else {
      final int _tmp_IsShown;
      _tmp_IsShown = cursor.getInt(_cursorIndexOfIsShown);
      _tmpIsShown = _tmp_IsShown != 0;
    }
    final String _tmpCustomerPhone;
    if (_cursorIndexOfCustomerPhone == -1 || cursor.isNull(_cursorIndexOfCustomerPhone)) {
      _tmpCustomerPhone = null;
    } else {
      _tmpCustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
    }
    final long _tmpOrderUpdateDate;
    if (_cursorIndexOfOrderUpdateDate == -1) {
      _tmpOrderUpdateDate = 0;
    } else {
      _tmpOrderUpdateDate = cursor.getLong(_cursorIndexOfOrderUpdateDate);
    }
    final String _tmpPaymentCode;
    if (_cursorIndexOfPaymentCode == -1 || cursor.isNull(_cursorIndexOfPaymentCode)) {
      _tmpPaymentCode = null;
    } else {
      _tmpPaymentCode = cursor.getString(_cursorIndexOfPaymentCode);
    }
    // A missing column or NULL gives a null refund, matching how the adapters bind it.
    final Double _tmpRefundAmount;
    if (_cursorIndexOfRefundAmount == -1 || cursor.isNull(_cursorIndexOfRefundAmount)) {
      _tmpRefundAmount = null;
    } else {
      _tmpRefundAmount = cursor.getDouble(_cursorIndexOfRefundAmount);
    }
    // Arguments are positional and must follow the entity constructor's order; swapping two values
    // of the same type here would compile and silently fill the wrong fields.
    _entity = new PrintingQueue(_tmpOrderId,_tmpId,_tmpStatus,_tmpReceiptType,_tmpReceiptSource,_tmpPrinterResponseCode,_tmpPrinterResponseMessage,_tmpPrinterName,_tmpPrinterTarget,_tmpMessage,_tmpTableNo,_tmpVehicleType,_tmpCutlery,_tmpOrderStatus,_tmpCustomerName,_tmpCustomerEmail,_tmpPaymentOption,_tmpData,_tmpIsReprint,_tmpTimestamp,_tmpIsShown,_tmpCustomerPhone,_tmpOrderUpdateDate,_tmpPaymentCode,_tmpRefundAmount);
    return _entity;
  }
}
