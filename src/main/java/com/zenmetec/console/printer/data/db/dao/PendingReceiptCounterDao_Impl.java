/*
 * Stores and reads rows of the pending_receipt_counter table, each holding an id, an orderId, a
 * request time and a pending time. The constructor builds one insertion adapter and four reusable
 * statements on the shared database; each write method binds its arguments, runs inside a
 * transaction and then returns any statement it acquired for reuse. Reads map each row into a
 * PendingReceiptEntity, once through getPendingReceipt or as a Flow that Room re-runs whenever the
 * table changes. Each blocking method asserts it is not inside a suspending transaction before
 * touching the database.
 */
package com.zenmetec.console.printer.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.console.printer.data.db.entity.PendingReceiptEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class PendingReceiptCounterDao_Impl extends PendingReceiptCounterDao {
  private final RoomDatabase __db;

  /**
   * Writes a PendingReceiptEntity with INSERT OR REPLACE, so a row that collides on a unique key,
   * such as the primary key, is deleted and the new one stored.
   */
  private final EntityInsertionAdapter<PendingReceiptEntity> __insertionAdapterOfPendingReceiptEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire; every
   * method below that acquires one pairs it with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingReceiptCounter;

  private final SharedSQLiteStatement __preparedStmtOfDeletePendingReceipt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldEntries;

  public PendingReceiptCounterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingReceiptEntity = new EntityInsertionAdapter<PendingReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order id, orderId, requestTime, pendingTime must match the bind indexes 1 to
        // 4 below.
        return "INSERT OR REPLACE INTO `pending_receipt_counter` (`id`,`orderId`,`requestTime`,`pendingTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingReceiptEntity value) {
        // Null ids and orderIds are bound as SQL NULL; the two times are primitive longs and never
        // null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        stmt.bindLong(3, value.getRequestTime());
        stmt.bindLong(4, value.getPendingTime());
      }
    };
    this.__preparedStmtOfUpdatePendingReceiptCounter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new pendingTime and parameter 2 the id; if no row has that id,
        // nothing changes and no error is raised.
        final String _query = "UPDATE pending_receipt_counter SET pendingTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePendingReceipt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given orderId, so several rows for one order all go at once.
        final String _query = "DELETE FROM pending_receipt_counter WHERE orderId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_receipt_counter";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Acts on pending_receipt_counter and removes only rows requested strictly before the
        // argument. A row with an equal request time stays.
        final String _query = "DELETE FROM pending_receipt_counter WHERE requestTime < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPendingReceipt(final PendingReceiptEntity queue) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingReceiptEntity.insert(queue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePendingReceiptCounter(final long pendingTime, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingReceiptCounter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pendingTime);
    _argIndex = 2;
    // A null id binds NULL, and id = NULL is never true in SQL, so the update then touches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Arguments are bound before the transaction opens; finally ends the transaction before
    // releasing the statement, so the statement is returned even when the update fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingReceiptCounter.release(_stmt);
    }
  }

  @Override
  public void deletePendingReceipt(final String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingReceipt.acquire();
    int _argIndex = 1;
    // As with the update, a null orderId matches no row because orderId = NULL is never true.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePendingReceipt.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this affects zero rows and still succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteOldEntries(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldEntries.acquire();
    int _argIndex = 1;
    // With timestamp 1000, a row with requestTime 999 is deleted while rows with 1000 or 1001
    // remain.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldEntries.release(_stmt);
    }
  }

  @Override
  public Flow<List<PendingReceiptEntity>> observePendingReceipt() {
    final String _sql = "SELECT * FROM pending_receipt_counter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the table array tells Room which table's
    // changes trigger a re-run of the Callable and a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pending_receipt_counter"}, new Callable<List<PendingReceiptEntity>>() {
      @Override
      public List<PendingReceiptEntity> call() throws Exception {
        // Each emission opens a fresh cursor on the same query object and closes it after mapping;
        // the query itself is kept for later emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so a missing column throws instead of mapping the wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfPendingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTime");
          // An empty table yields an empty list, never null.
          final List<PendingReceiptEntity> _result = new ArrayList<PendingReceiptEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PendingReceiptEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpRequestTime;
            _tmpRequestTime = _cursor.getLong(_cursorIndexOfRequestTime);
            final long _tmpPendingTime;
            _tmpPendingTime = _cursor.getLong(_cursorIndexOfPendingTime);
            _item = new PendingReceiptEntity(_tmpId,_tmpOrderId,_tmpRequestTime,_tmpPendingTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this Callable is finalized, since every re-run of the Flow
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PendingReceiptEntity> getPendingReceipt() {
    final String _sql = "SELECT * FROM pending_receipt_counter";
    // Zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfPendingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTime");
      final List<PendingReceiptEntity> _result = new ArrayList<PendingReceiptEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingReceiptEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final long _tmpRequestTime;
        _tmpRequestTime = _cursor.getLong(_cursorIndexOfRequestTime);
        final long _tmpPendingTime;
        _tmpPendingTime = _cursor.getLong(_cursorIndexOfPendingTime);
        _item = new PendingReceiptEntity(_tmpId,_tmpOrderId,_tmpRequestTime,_tmpPendingTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Here the query is used once, so it is released together with the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps directly to String or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
