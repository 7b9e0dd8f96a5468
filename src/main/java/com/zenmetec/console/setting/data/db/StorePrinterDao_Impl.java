/*
 * Reads and writes printer rows in the store_printer table through Room. The constructor builds
 * one upsert adapter and one shared DELETE statement on the given database, and every call below
 * reuses them. insertPrinter is a suspend call that upserts a list inside one transaction and
 * returns the row ids. removeAllPrinters and getStorePrinters block the calling thread and refuse
 * to run inside a suspending transaction. deleteAndInsertPrinters runs the parent class's own body
 * inside withTransaction, so its steps commit or roll back together.
 */
package com.zenmetec.console.setting.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to store_printer. The dish ids are kept as one JSON string in dish_ids_string.
 */
@SuppressWarnings("unchecked")
public final class StorePrinterDao_Impl extends StorePrinterDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an entity whose id already has a row overwrites that row instead of
   * failing, so inserting id 3 twice leaves one row holding the second values.
   */
  private final EntityInsertionAdapter<StorePrinterEntity> __insertionAdapterOfStorePrinterEntity;

  /**
   * Compiled once and lent out by acquire; each use must release it so the next caller can reuse
   * the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPrinters;

  public StorePrinterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorePrinterEntity = new EntityInsertionAdapter<StorePrinterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `store_printer` (`id`,`name`,`ip_address`,`dish_ids_string`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StorePrinterEntity entity) {
        // Placeholders 1 to 4 follow the column order of the INSERT text. The id gets no null
        // branch, while each text column maps a Java null to SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIpAddress());
        }
        if (entity.getDishIds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDishIds());
        }
      }
    };
    this.__preparedStmtOfRemoveAllPrinters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_printer";
        return _query;
      }
    };
  }

  @Override
  public Object insertPrinter(final List<StorePrinterEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // true sends the callable to Room's transaction executor, and the continuation resumes with
    // its result or its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per entity, in list order.
          final List<Long> _result = __insertionAdapterOfStorePrinterEntity.insertAndReturnIdsList(entities);
          // If any insert throws, this line is skipped and endTransaction rolls back every row
          // written before it.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertPrinters(final List<StorePrinterEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The lambda calls the parent's deleteAndInsertPrinters with the transaction's continuation,
    // so that body runs unchanged inside one transaction and a failure undoes its earlier writes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StorePrinterDao_Impl.super.deleteAndInsertPrinters(entities, __cont), $completion);
  }

  @Override
  public int removeAllPrinters() {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPrinters.acquire();
    try {
      __db.beginTransaction();
      try {
        // Number of rows deleted; 0 when the table is already empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement goes back even when the delete or
      // the transaction fails.
      __preparedStmtOfRemoveAllPrinters.release(_stmt);
    }
  }

  @Override
  public List<StorePrinterEntity> getStorePrinters() {
    final String _sql = "SELECT * FROM store_printer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a missing column
      // throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
      final int _cursorIndexOfDishIds = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_ids_string");
      final List<StorePrinterEntity> _result = new ArrayList<StorePrinterEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StorePrinterEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each text column is checked with isNull so SQL NULL reaches the entity as null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        final String _tmpDishIds;
        if (_cursor.isNull(_cursorIndexOfDishIds)) {
          _tmpDishIds = null;
        } else {
          _tmpDishIds = _cursor.getString(_cursorIndexOfDishIds);
        }
        _item = new StorePrinterEntity(_tmpId,_tmpName,_tmpIpAddress,_tmpDishIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a plain number or string.
    return Collections.emptyList();
  }
}
